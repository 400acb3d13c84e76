/*
 * Gson model of one ingredient in a meal's details; a property without @SerializedName takes its
 * JSON key from its own capitalised name. With no no-arg constructor, Gson typically builds it
 * without running the constructor, so a missing key can leave a non-null property such as
 * ingredientName actually null.
 */
package com.calvedex.transform.data.network.responses.mealdetails

import com.google.gson.annotations.SerializedName

data class Ingredient(
    val ActualMealType: Int,
    val AfterBloat: Any,
    val AfterCraving: Any,
    val AfterEnergy: Any,
    val AssociatedIngredientValue: Any,
    val AverageRating: Double,
    val BeforeCraving: Any,
    val BeforeEnergy: Any,
    val Brand: String,
    val ConversionHint: String,
    val DateAdded: String,
    val DateAddedString: Any,
    @SerializedName("IngredientDetails") val ingredientDetails: IngredientDetails,
    val IngredientId: Int,
    val IngredientImperialUnits: List<String>,
    @SerializedName("IngredientName") val ingredientName: String,
    val IngredientUnits: List<String>,
    val MealIngredientId: Int,
    @SerializedName("QuantityImperial") val quantityImperial: Double,
    @SerializedName("QuantityMetric") val quantityMetric: Double,
    val TotalCalories: Double,
    @SerializedName("UnitImperial") val unitImperial: String,
    @SerializedName("UnitMetric") val unitMetric: String
)
