package com.calvedex.transform.data.network.responses.mealdetails

/**
 * As a data class, equality compares all three fields, including IngredientText.
 */
data class UserIngredient(
    val MealUserIngredientId: Int,
    val UserIngredientNo: Int,
    val IngredientText: String
)
