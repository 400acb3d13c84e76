package com.calvedex.transform.data.network.responses.myplannourishmodel.getsquadmealplanresponse

/**
 * All fields are val, so changing a serving count needs copy().
 */
data class SquadCustomMealSession(
    val IsNextWeek: Boolean,
    val MealId: Int,
    val MealSessionId: Int,
    val NoofServe: Int
)
