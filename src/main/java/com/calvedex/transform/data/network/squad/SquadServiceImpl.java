package com.calvedex.transform.data.network.squad;

import android.content.Context;

import com.calvedex.transform.util.Util;
import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The Squad membership service, a host of its own (the purchase tells it the app's SERVERURL). Its base
 * URL is the system property transform.squad.server, by default Util.SERVERURL. Each method returns a
 * Call that has not run yet.
 */
public class SquadServiceImpl {
    private static final String BASE_URL = System.getProperty("transform.squad.server", Util.SERVERURL);

    interface SquadService {
        @POST("squad/ForgotPassword")
        Call<JsonObject> forgotPassword(@Body JsonObject body);

        @POST("squad/InAppPurchase")
        Call<JsonObject> inAppPurchase(@Body JsonObject body);

        @POST("squad/InAppPurchaseErrorReport")
        Call<JsonObject> inAppPurchaseErrorReport(@Body JsonObject body);
    }

    private final SquadService service;

    public SquadServiceImpl(Context context) {
        service = new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .client(Util.getHTPPCLIENT())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(SquadService.class);
    }

    /** {EmailId}; answers Success. */
    public Call<JsonObject> forgotPassword(JsonObject body) {
        return service.forgotPassword(body);
    }

    /** The buyer's details and Play purchase token; answers Success and ErrorMessage. */
    public Call<JsonObject> inAppPurchase(JsonObject body) {
        return service.inAppPurchase(body);
    }

    /** A support mail about a purchase that failed to register; answers SuccessFlag. */
    public Call<JsonObject> inAppPurchaseErrorReport(JsonObject body) {
        return service.inAppPurchaseErrorReport(body);
    }
}
