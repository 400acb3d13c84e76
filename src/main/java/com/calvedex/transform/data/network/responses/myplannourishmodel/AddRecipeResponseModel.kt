package com.calvedex.transform.data.network.responses.myplannourishmodel

/**
 * Result of adding a recipe: two Int ids, a Success flag and two error strings.
 */
data class AddRecipeResponseModel(
    val MealId: Int,
    val UserActionId: Int,
    val Success: Boolean,
    val ErrorMessage: String,
    val SystemError: String,
)
