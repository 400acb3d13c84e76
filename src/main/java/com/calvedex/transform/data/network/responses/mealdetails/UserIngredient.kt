/*
 * One user ingredient: two integer ids, plus text read from the IngredientText key.
 */
package com.calvedex.transform.data.network.responses.mealdetails

import com.google.gson.annotations.SerializedName

data class UserIngredient(
    val MealUserIngredientId: Int,
    val UserIngredientNo: Int,
    @SerializedName("IngredientText") val ingredientText: String
)
