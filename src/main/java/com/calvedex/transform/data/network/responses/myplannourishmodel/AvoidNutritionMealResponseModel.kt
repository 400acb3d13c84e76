package com.calvedex.transform.data.network.responses.myplannourishmodel

/**
 * Notes and UserFriendlyError are typed Any, so readers must check or cast them before use.
 */
data class AvoidNutritionMealResponseModel(
    val ErrorMessage: String,
    val Notes: Any,
    val Success: Boolean,
    val UserFriendlyError: Any
)
