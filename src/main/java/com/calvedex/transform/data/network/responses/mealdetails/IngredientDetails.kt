package com.calvedex.transform.data.network.responses.mealdetails

import com.google.gson.annotations.SerializedName

/**
 * Holds one ingredient entry from the meal-details response. Unannotated names keep the response's
 * key spelling, underscores included, because a name-matching JSON parser binds each key to the
 * property of the same name. The Any-typed fields have no fixed type, so callers must check or
 * cast before use.
 */
data class IngredientDetails(
    val AfterBloat: Any,
    val AfterCraving: Any,
    val AfterEnergy: Any,
    val AlcoholPer100: Double,
    val AllowSubmit: Boolean,
    val BeforeCraving: Any,
    val BeforeEnergy: Any,
    val CalsPer100: Double,
    val CarbsPer100: Double,
    @SerializedName("Con_O1") val con_O1: String,
    @SerializedName("Con_U1") val con_U1: String,
    val ConversionHint: String,
    @SerializedName("ConversionNum") val conversionNum: Double,
    @SerializedName("ConversionUnit") val conversionUnit: String,
    @SerializedName("ConvertedQuantity") val convertedQuantity: Double,
    val DairyFree: Boolean,
    val FatPer100: Double,
    val Fodmap: Boolean,
    val GlutenFree: Boolean,
    val Group1: Any,
    val Group2: Any,
    val IngredientCategoryId: Int,
    val IngredientId: Int,
    val IngredientName: String,
    val IngredientSubCategoryId: Int,
    val IsAfterMeal_BloatingWere: Boolean,
    val IsAfterMeal_CravingsWere: Boolean,
    val IsAfterMeal_EnergyWas: Boolean,
    val IsAvoidIngredients: Boolean,
    val IsBeforeMeal_CravingsWere: Boolean,
    val IsBeforeMeal_EnergyWas: Boolean,
    val IsMinimiseIngredients: Boolean,
    val IsWatchIngredients: Boolean,
    val IsWhereTypeAny: Boolean,
    val NoChicken: Boolean,
    val NoEggs: Boolean,
    val NoLegumes: Boolean,
    val NoNuts: Boolean,
    val NoRedMeat: Boolean,
    val NoSeaFood: Boolean,
    val OriginalQuantityMetric: Double,
    val PaleoFriendly: Boolean,
    val Pescatarian: Boolean,
    val PrimaryNutrition: Int,
    val ProteinPer100: Double,
    val Quantity: Int,
    val SourceOrDressing: Boolean,
    val SubCategory: Any,
    val SumBeforeAndAfterMealActivity: Int,
    val UnitImperial: String,
    @SerializedName("UnitMetric") val unitMetric: String,
    @SerializedName("Unit_O1") val unit_O1: String,
    @SerializedName("Unit_U1") val unit_U1: String,
    val UserId: Any,
    val Vegan: Boolean,
    val Vegetarian: Boolean
)
