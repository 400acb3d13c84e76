package com.calvedex.transform.data.network.responses.mealdetails

/**
 * UserFriendlyError is typed Any, so readers must check its runtime type before use.
 */
data class MealDetailsMainModel(
    val ErrorMessage: String,
    val SquadMealSession: SquadMealSession,
    val Success: Boolean,
    val UserFriendlyError: Any
)
