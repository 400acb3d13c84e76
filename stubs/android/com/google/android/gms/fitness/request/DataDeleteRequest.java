// Stand-in for the Google Fit library (com.google.android.gms:play-services-fitness), which no registry
// serves: only what the app calls.
package com.google.android.gms.fitness.request;

import com.google.android.gms.fitness.data.DataType;

import java.util.concurrent.TimeUnit;

public class DataDeleteRequest {
    public static class Builder {
        public Builder setTimeInterval(long startTime, long endTime, TimeUnit timeUnit) {
            return this;
        }

        public Builder addDataType(DataType dataType) {
            return this;
        }

        public DataDeleteRequest build() {
            return new DataDeleteRequest();
        }
    }
}
