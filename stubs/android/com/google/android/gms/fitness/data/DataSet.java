// Stand-in for the Google Fit library (com.google.android.gms:play-services-fitness), which no registry
// serves: only what the app calls.
package com.google.android.gms.fitness.data;

import java.util.ArrayList;
import java.util.List;

/** The data points of one source. */
public class DataSet {
    private final DataSource dataSource;
    private final List<DataPoint> dataPoints = new ArrayList<>();

    private DataSet(DataSource dataSource) {
        this.dataSource = dataSource;
    }

    public static DataSet create(DataSource dataSource) {
        return new DataSet(dataSource);
    }

    public DataPoint createDataPoint() {
        return new DataPoint(getDataType());
    }

    public void add(DataPoint dataPoint) {
        dataPoints.add(dataPoint);
    }

    public List<DataPoint> getDataPoints() {
        return dataPoints;
    }

    public DataType getDataType() {
        return dataSource.getDataType();
    }
}
