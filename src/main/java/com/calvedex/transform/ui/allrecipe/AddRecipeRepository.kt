/*
 * Thin network layer for the recipe screen: each call builds a new TransformApi and returns its
 * Retrofit Response as is, so the caller must check the status and body.
 */
package com.calvedex.transform.ui.allrecipe

import com.calvedex.transform.data.network.TransformApi
import com.calvedex.transform.data.network.responses.BasicResponseModel
import com.calvedex.transform.data.network.responses.myplannourishmodel.AddRecipeResponseModel
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Part

class AddRecipeRepository() {
    suspend fun AddUpdateMealRecipeWithPhoto(
        mFile: MultipartBody.Part?,
        @Part("jsonString") json: RequestBody
    ): Response<AddRecipeResponseModel> {
        // The current time in milliseconds is passed as the third argument, so each request
        // carries a fresh value.
        return TransformApi().AddUpdateMealRecipeWithPhoto(mFile, json, System.currentTimeMillis())
    }

    suspend fun SquadSwapMealSessions(hasmap: HashMap<String, Any>): Response<BasicResponseModel> {
        return TransformApi().SquadSwapMealSessions(hasmap)
    }
}
