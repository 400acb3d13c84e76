/*
 * Session record in which Gson matches each unannotated property name to its JSON key.
 */
package com.calvedex.transform.data.network.responses.mealdetails

/**
 * Any-typed fields get whatever value Gson builds from the JSON.
 */
data class SquadMealSessionX(
    val ArrayMealSessionId: Any,
    val IsAdditional: Boolean,
    val MealDate: Any,
    val MealDetails: Any,
    val MealId: Int,
    val MealName: Any,
    val MealOrder: Int,
    val MealSessionId: Int,
    val MealType: Int,
    val Quantity: Double,
    val RepeatNextWeek: Boolean,
    val SessionDate: String
)
