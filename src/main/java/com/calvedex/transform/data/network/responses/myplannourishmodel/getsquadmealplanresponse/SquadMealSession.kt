/*
 * Holds one planned meal from the squad meal plan response: its nutrients, date, order, details
 * and flags, plus two var fields that can be changed after parsing.
 */
package com.calvedex.transform.data.network.responses.myplannourishmodel.getsquadmealplanresponse

import com.google.gson.annotations.SerializedName

/**
 * isCheckedForServe has no annotation, so it binds only to a JSON key spelled the same; fields
 * typed Any hold whatever JSON value type arrives.
 */
data class SquadMealSession(
    @SerializedName("AvoidMeal") val avoidMeal: Boolean,
    val CalorieType: Any,
    val CalorieValue: Any,
    val Calories: Double,
    val Carbohydrates: Double,
    val Fat: Double,
    val IsAdditional: Boolean,
    @SerializedName("IsFavorite") val isFavorite: Boolean,
    val IsSquadMiniProgram: Boolean,
    @SerializedName("MealDate") val mealDate: String,
    @SerializedName("MealDetails") val mealDetails: MealDetails,
    @SerializedName("MealId") val mealId: Int,
    val MealName: Any,
    @SerializedName("MealOrder") val mealOrder: Int,
    @SerializedName("MealSessionId") val mealSessionId: Int,
    @SerializedName("MealType") val mealType: Int,
    @SerializedName("NoofServe") var noofServe: Int,
    val Protein: Double,
    val Quantity: Double,
    @SerializedName("RepeatNextWeek") val repeatNextWeek: Boolean,
    var isCheckedForServe: Boolean
)
