package com.calvedex.transform.data.network.responses.myplannourishmodel.getsquadmealplanresponse

import com.google.gson.annotations.SerializedName

/**
 * NoofServe and isCheckedForServe are var and count in equals and hashCode, so changing them
 * breaks lookups in hash-based collections.
 */
data class SquadMealSession(
    val AvoidMeal: Boolean,
    val CalorieType: Any,
    val CalorieValue: Any,
    val Calories: Double,
    val Carbohydrates: Double,
    val Fat: Double,
    val IsAdditional: Boolean,
    val IsFavorite: Boolean,
    val IsSquadMiniProgram: Boolean,
    @SerializedName("MealDate") val mealDate: String,
    @SerializedName("MealDetails") val mealDetails: MealDetails,
    val MealId: Int,
    val MealName: Any,
    val MealOrder: Int,
    @SerializedName("MealSessionId") val mealSessionId: Int,
    val MealType: Int,
    @SerializedName("NoofServe") var noofServe: Int,
    val Protein: Double,
    val Quantity: Double,
    val RepeatNextWeek: Boolean,
    var isCheckedForServe: Boolean
)
