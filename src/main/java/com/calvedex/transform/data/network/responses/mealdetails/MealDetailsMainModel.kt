/*
 * Top-level Gson model of the meal details response: a success flag, error fields and the session.
 */
package com.calvedex.transform.data.network.responses.mealdetails

import com.google.gson.annotations.SerializedName

data class MealDetailsMainModel(
    val ErrorMessage: String,
    @SerializedName("SquadMealSession") val squadMealSession: SquadMealSession,
    @SerializedName("Success") val success: Boolean,
    val UserFriendlyError: Any
)
