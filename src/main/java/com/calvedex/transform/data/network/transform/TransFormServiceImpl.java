/*
 * Wraps a Retrofit proxy of TransFormServiceInterface so callers can reach each endpoint as an
 * instance method. The constructor builds the proxy once from the Retrofit instance supplied by
 * the superclass. Every method passes its map straight to the matching proxy method and returns
 * the Call without running it, so the caller chooses execute or enqueue and handles the response
 * or failure.
 */
package com.calvedex.transform.data.network.transform;

import android.content.Context;

import com.calvedex.transform.data.network.responses.BasicResponseModel;
import com.calvedex.transform.data.network.responses.nourishShoppingList.GetSquadCustomShoppingListModel;
import com.calvedex.transform.ui.playscreen.CountDoneModel;
import com.calvedex.transform.ui.workoutdetails.ExerciseDetailModel;
import com.google.gson.JsonObject;

import java.util.HashMap;

import retrofit2.Call;

public class TransFormServiceImpl extends TransformServiceMain {
    TransFormServiceInterface transFormService;

    public TransFormServiceImpl(Context context) {
        super(context);
        // getRetrofit() is inherited and must return a configured instance by the time
        // super(context) returns. The proxy is built once per instance and shared by every method
        // below. Each Call it returns can run only once, so a retry needs call.clone() or a fresh
        // method call.
        transFormService=getRetrofit().create(TransFormServiceInterface.class);
    }

    public Call<GetSquadCustomShoppingListModel> getSquadCustomShoppingListSettings(HashMap<String,Object> data){
        return transFormService.getSquadCustomShoppingListSettings(data);
    }

    public Call<JsonObject> updateSquadShoppingList(HashMap<String,Object> data){
        return transFormService.updateSquadShoppingList(data);
    }

    public Call<JsonObject> addFitbitDevice(HashMap<String,Object> data){
        return transFormService.addFitbitDevice(data);
    }

    public Call<JsonObject> saveIwatchData(HashMap<String, Object> data) {
        return transFormService.saveIwatchData(data);
    }
    public Call<CountDoneModel> countSessionDone(HashMap<String, Object> data) {
        return transFormService.countSessionDone(data);
    }

    public Call<BasicResponseModel> favouriteSessionToggle(HashMap<String, Object> data) {
        return transFormService.favouriteSessionToggle(data);
    }

    public Call<BasicResponseModel> updateDeviceId(HashMap<String, Object> data) {
        return transFormService.updateDeviceId(data);
    }
    public Call<JsonObject> setSquadUserWorkoutSessionIsDone(HashMap<String, Object> data) {
        return transFormService.setSquadUserWorkoutSessionIsDone(data);
    }

    public Call<ExerciseDetailModel> getExercise(HashMap<String, Object> data) {
        return transFormService.getExercise(data);
    }

}
