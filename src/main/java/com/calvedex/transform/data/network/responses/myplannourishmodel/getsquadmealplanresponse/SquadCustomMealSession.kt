/*
 * Holds one custom meal entry: a meal tied to a session, its serving count and whether it falls
 * next week.
 */
package com.calvedex.transform.data.network.responses.myplannourishmodel.getsquadmealplanresponse

import com.google.gson.annotations.SerializedName

data class SquadCustomMealSession(
    @SerializedName("IsNextWeek") val isNextWeek: Boolean,
    @SerializedName("MealId") val mealId: Int,
    @SerializedName("MealSessionId") val mealSessionId: Int,
    @SerializedName("NoofServe") val noofServe: Int
)
