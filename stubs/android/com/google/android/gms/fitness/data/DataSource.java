// Stand-in for the Google Fit library (com.google.android.gms:play-services-fitness), which no registry
// serves: only what the app calls.
package com.google.android.gms.fitness.data;

import android.content.Context;

/** Where a stream of data of one type comes from. */
public class DataSource {
    public static final int TYPE_RAW = 0;
    public static final int TYPE_DERIVED = 1;

    private final DataType dataType;

    private DataSource(DataType dataType) {
        this.dataType = dataType;
    }

    public DataType getDataType() {
        return dataType;
    }

    public static class Builder {
        private DataType dataType;

        public Builder setDataType(DataType dataType) {
            this.dataType = dataType;
            return this;
        }

        public Builder setAppPackageName(Context context) {
            return this;
        }

        public Builder setAppPackageName(String packageName) {
            return this;
        }

        public Builder setName(String name) {
            return this;
        }

        public Builder setStreamName(String streamName) {
            return this;
        }

        public Builder setType(int type) {
            return this;
        }

        public DataSource build() {
            return new DataSource(dataType);
        }
    }
}
