/*
 * Declares the Retrofit endpoints that TransFormServiceImpl forwards to. Each method is an HTTP
 * POST whose relative path is resolved against the Retrofit base URL, and whose HashMap argument
 * is serialized as the request body. The response is parsed into the declared model, or left as a
 * raw Gson JsonObject. Map keys are sent as given, so the caller owns the request field names.
 */
package com.calvedex.transform.data.network.transform;

import com.calvedex.transform.data.network.responses.BasicResponseModel;
import com.calvedex.transform.data.network.responses.nourishShoppingList.GetSquadCustomShoppingListModel;
import com.calvedex.transform.ui.playscreen.CountDoneModel;
import com.calvedex.transform.ui.workoutdetails.ExerciseDetailModel;
import com.google.gson.JsonObject;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface TransFormServiceInterface {

    @Headers("Content-Type:application/json")
    @POST("transformapi/nourish/GetSquadCustomShoppingListSettings")
    Call<GetSquadCustomShoppingListModel> getSquadCustomShoppingListSettings(@Body HashMap<String,Object> data);

    @Headers("Content-Type:application/json")
    @POST("transformapi/nourish/UpdateSquadShoppingList")
    Call<JsonObject> updateSquadShoppingList(@Body HashMap<String,Object> data);

    @Headers("Content-Type:application/json")
    @POST("transformapi/fitbit/AddFitbitDevice")
    Call<JsonObject> addFitbitDevice(@Body HashMap<String,Object> data);

    @Headers("Content-Type:application/json")
    @POST("transformapi/fitbit/SaveIwatchData")
    Call<JsonObject> saveIwatchData(@Body HashMap<String, Object> data);

    /**
     * Unlike most endpoints here, this one sets no explicit Content-Type header, so the request's
     * content type is whatever the body converter reports. Its path also uses the api/ prefix
     * instead of transformapi/, as do the two endpoints below.
     */
    @POST("api/squadexercise/CountSessionDone")
    Call<CountDoneModel> countSessionDone(@Body HashMap<String, Object> data);

    @Headers("Content-Type:application/json")
    @POST("transformapi/train/FavouriteSessionToggle")
    Call<BasicResponseModel> favouriteSessionToggle(@Body HashMap<String, Object> data);

    @Headers("Content-Type:application/json")
    @POST("transformapi/TransformUser/UpdateDeviceId")
    Call<BasicResponseModel> updateDeviceId(@Body HashMap<String, Object> data);


    @POST("api/Exercise/SetSquadUserWorkoutSessionIsDone")
    Call<JsonObject> setSquadUserWorkoutSessionIsDone(@Body HashMap<String, Object> data);

    @POST("transformapi/train/GetExercise")
    Call<ExerciseDetailModel> getExercise(@Body HashMap<String, Object> data);
}
