/*
 * Models a JSON reply that has a success flag and error texts, read by Gson.
 */
package com.calvedex.transform.data.network.responses.myplannourishmodel

import com.google.gson.annotations.SerializedName

/**
 * Gson fills the Any fields with whatever JSON shape arrives.
 */
data class AvoidNutritionMealResponseModel(
    val ErrorMessage: String,
    val Notes: Any,
    @SerializedName("Success") val success: Boolean,
    val UserFriendlyError: Any
)
