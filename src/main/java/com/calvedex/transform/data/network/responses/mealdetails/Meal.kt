/*
 * Holds one meal as Gson reads it, mapping capitalized JSON keys to three lists and one MealData
 * object.
 */
package com.calvedex.transform.data.network.responses.mealdetails

import com.google.gson.annotations.SerializedName

data class Meal(
    @SerializedName("UserIngredients") val userIngredients: List<UserIngredient>,
    @SerializedName("Ingredients") val ingredients: List<Ingredient>,
    @SerializedName("Instructions") val instructions: List<Instruction>,
    @SerializedName("MealData") val mealData: MealData
)
