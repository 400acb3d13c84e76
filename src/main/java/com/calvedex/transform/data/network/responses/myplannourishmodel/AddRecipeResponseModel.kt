/*
 * Holds the server's reply to adding a recipe, which Gson decodes from JSON.
 */
package com.calvedex.transform.data.network.responses.myplannourishmodel

import com.google.gson.annotations.SerializedName

/**
 * Fields without an annotation bind to JSON keys with identical names, such as UserActionId.
 */
data class AddRecipeResponseModel(
    @SerializedName("MealId") val mealId: Int,
    val UserActionId: Int,
    @SerializedName("Success") val success: Boolean,
    val ErrorMessage: String,
    val SystemError: String,
)
