/*
 * Pairs the Meal with session fields read from a nested same-named key.
 */
package com.calvedex.transform.data.network.responses.mealdetails

import com.google.gson.annotations.SerializedName

data class SquadMealSession(
    @SerializedName("Meal") val meal: Meal,
    val SquadMealSession: SquadMealSessionX
)
