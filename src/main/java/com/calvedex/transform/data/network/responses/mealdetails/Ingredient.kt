package com.calvedex.transform.data.network.responses.mealdetails

/**
 * Without SerializedName, property names must match the JSON keys exactly. Any-typed fields hold
 * whatever shape Gson parses: map, string or number.
 */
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
    val IngredientDetails: IngredientDetails,
    val IngredientId: Int,
    val IngredientImperialUnits: List<String>,
    val IngredientName: String,
    val IngredientUnits: List<String>,
    val MealIngredientId: Int,
    val QuantityImperial: Double,
    val QuantityMetric: Double,
    val TotalCalories: Double,
    val UnitImperial: String,
    val UnitMetric: String
)
