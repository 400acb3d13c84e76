package com.calvedex.transform.data.network.responses.mealdetails

/**
 * The inner type is SquadMealSessionX because SquadMealSession already names this wrapper class.
 */
data class SquadMealSession(
    val Meal: Meal,
    val SquadMealSession: SquadMealSessionX
)
