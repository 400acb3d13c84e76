// Stand-in for the Google Fit library (com.google.android.gms:play-services-fitness), which no registry
// serves: only what the app calls. No Google Fit service can be reached, so reads answer empty data.
package com.google.android.gms.fitness;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.PendingResults;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.DataSource;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.request.DataDeleteRequest;
import com.google.android.gms.fitness.request.DataUpdateRequest;
import com.google.android.gms.fitness.result.DailyTotalResult;

public class Fitness {
    /** There is no Fit service to connect a GoogleApiClient to, so there is no API to add. */
    public static final Api<Api.ApiOptions.NoOptions> HISTORY_API = null;

    /** Every call answers at once that Google Fit is not connected; a daily total is an empty data set. */
    public static final HistoryApi HistoryApi = new HistoryApi() {
        @Override
        public PendingResult<DailyTotalResult> readDailyTotal(GoogleApiClient client, DataType dataType) {
            DataSet empty = DataSet.create(new DataSource.Builder().setDataType(dataType).build());
            return PendingResults.immediatePendingResult(new DailyTotalResult(empty, notConnected()));
        }

        @Override
        public PendingResult<Status> insertData(GoogleApiClient client, DataSet dataSet) {
            return PendingResults.immediatePendingResult(notConnected());
        }

        @Override
        public PendingResult<Status> updateData(GoogleApiClient client, DataUpdateRequest request) {
            return PendingResults.immediatePendingResult(notConnected());
        }

        @Override
        public PendingResult<Status> deleteData(GoogleApiClient client, DataDeleteRequest request) {
            return PendingResults.immediatePendingResult(notConnected());
        }
    };

    public static HistoryClient getHistoryClient(Context context, GoogleSignInAccount account) {
        return new HistoryClient();
    }

    private static Status notConnected() {
        return new Status(CommonStatusCodes.API_NOT_CONNECTED, "Google Fit is not available");
    }
}
