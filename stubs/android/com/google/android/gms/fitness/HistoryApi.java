// Stand-in for the Google Fit library (com.google.android.gms:play-services-fitness), which no registry
// serves: only what the app calls. No Google Fit service can be reached, so reads answer empty data.
package com.google.android.gms.fitness;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.request.DataDeleteRequest;
import com.google.android.gms.fitness.request.DataUpdateRequest;
import com.google.android.gms.fitness.result.DailyTotalResult;

public interface HistoryApi {
    PendingResult<DailyTotalResult> readDailyTotal(GoogleApiClient client, DataType dataType);

    PendingResult<Status> insertData(GoogleApiClient client, DataSet dataSet);

    PendingResult<Status> updateData(GoogleApiClient client, DataUpdateRequest request);

    PendingResult<Status> deleteData(GoogleApiClient client, DataDeleteRequest request);
}
