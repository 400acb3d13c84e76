// Stand-in for the Google Fit library (com.google.android.gms:play-services-fitness), which no registry
// serves: only what the app calls.
package com.google.android.gms.fitness.request;

import com.google.android.gms.fitness.data.DataSource;
import com.google.android.gms.fitness.data.DataType;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** A history query; the stand-in keeps only the sources read. */
public class DataReadRequest {
    private final List<DataSource> dataSources;

    private DataReadRequest(List<DataSource> dataSources) {
        this.dataSources = dataSources;
    }

    public List<DataSource> getDataSources() {
        return dataSources;
    }

    public static class Builder {
        private final List<DataSource> dataSources = new ArrayList<>();

        public Builder read(DataSource dataSource) {
            dataSources.add(dataSource);
            return this;
        }

        /**
         * Both aggregate forms are ignored here, unlike Google Fit, which records the aggregation;
         * a request built only from aggregates reads no sources.
         */
        public Builder aggregate(DataSource dataSource, DataType outputType) {
            return this;
        }

        public Builder aggregate(DataType inputType, DataType outputType) {
            return this;
        }

        public Builder bucketByTime(int duration, TimeUnit timeUnit) {
            return this;
        }

        public Builder setTimeRange(long startTime, long endTime, TimeUnit timeUnit) {
            return this;
        }

        public DataReadRequest build() {
            return new DataReadRequest(dataSources);
        }
    }
}
