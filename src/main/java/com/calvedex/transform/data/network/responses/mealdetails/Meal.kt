package com.calvedex.transform.data.network.responses.mealdetails

/**
 * All three lists are declared non-nullable, so an empty meal holds empty lists rather than null.
 */
data class Meal(
    val UserIngredients: List<UserIngredient>,
    val Ingredients: List<Ingredient>,
    val Instructions: List<Instruction>,
    val MealData: MealData
)
