// Stand-in for the Google Fit library (com.google.android.gms:play-services-fitness), which no registry
// serves: only what the app calls.
package com.google.android.gms.fitness.request;

import com.google.android.gms.fitness.data.DataSet;

import java.util.concurrent.TimeUnit;

public class DataUpdateRequest {
    public static class Builder {
        public Builder setDataSet(DataSet dataSet) {
            return this;
        }

        public Builder setTimeInterval(long startTime, long endTime, TimeUnit timeUnit) {
            return this;
        }

        public DataUpdateRequest build() {
            return new DataUpdateRequest();
        }
    }
}
