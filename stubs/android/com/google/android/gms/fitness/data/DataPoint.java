// Stand-in for the Google Fit library (com.google.android.gms:play-services-fitness), which no registry
// serves: only what the app calls.
package com.google.android.gms.fitness.data;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/** One reading over a time interval; its timestamp is the interval's end. */
public class DataPoint {
    private final DataType dataType;
    private final Map<Field, Value> values = new HashMap<>();
    private long startNanos;
    private long endNanos;

    DataPoint(DataType dataType) {
        this.dataType = dataType;
    }

    public DataPoint setTimeInterval(long startTime, long endTime, TimeUnit timeUnit) {
        startNanos = timeUnit.toNanos(startTime);
        endNanos = timeUnit.toNanos(endTime);
        return this;
    }

    public Value getValue(Field field) {
        Value value = values.get(field);
        if (value == null) {
            value = new Value();
            values.put(field, value);
        }
        return value;
    }

    public long getTimestamp(TimeUnit timeUnit) {
        return timeUnit.convert(endNanos, TimeUnit.NANOSECONDS);
    }

    public long getStartTime(TimeUnit timeUnit) {
        return timeUnit.convert(startNanos, TimeUnit.NANOSECONDS);
    }

    public long getEndTime(TimeUnit timeUnit) {
        return timeUnit.convert(endNanos, TimeUnit.NANOSECONDS);
    }

    public DataType getDataType() {
        return dataType;
    }
}
