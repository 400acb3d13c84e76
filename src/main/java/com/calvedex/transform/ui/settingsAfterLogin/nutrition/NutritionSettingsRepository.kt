/*
 * Suspend wrappers that forward a caller-built parameter map to TransformApi to read user flags,
 * add or update them, or avoid an ingredient group, returning the raw Retrofit Response.
 */
package com.calvedex.transform.ui.settingsAfterLogin.nutrition

import com.calvedex.transform.data.network.TransformApi
import com.calvedex.transform.data.network.responses.BasicResponseModel
import com.calvedex.transform.data.network.responses.nutritionSettingsModel.GetUserFlagsModel

import java.util.HashMap

import retrofit2.Response

class NutritionSettingsRepository {
    /**
     * Each call creates a new TransformApi, and checking the status and body is left to the
     * caller.
     */
    suspend fun getUserFlagsApiCall( hasmap: HashMap<String, Any>): Response<GetUserFlagsModel> {
        return TransformApi().getUserFlagsApicall(hasmap)
    }
    suspend fun addUpdateUserFlagsApiCall( hasmap: HashMap<String, Any>): Response<BasicResponseModel> {
        return TransformApi().addUpdateUserFlagsApiCall(hasmap)
    }
    suspend fun avoidIngredientGroupApiCall( hasmap: HashMap<String, Any>): Response<BasicResponseModel> {
        return TransformApi().AvoidIngredientGroup(hasmap)
    }
}
