package com.calvedex.transform.data.network.responses.myplannourishmodel.FoodIDontLike

import com.google.gson.annotations.SerializedName

/**
 * Every property is non-null and has no default, so each constructor call must pass all of them.
 * The Any-typed fields accept any non-null value, so readers must check the type before use.
 * Reordering properties shifts the generated componentN functions and the positional order of
 * constructor and copy arguments.
 */
data class Ingredient(
    val AfterBloat: Any,
    val AfterCraving: Any,
    val AfterEnergy: Any,
    val AlcoholPer100: Double,
    val AllowSubmit: Boolean,
    val BeforeCraving: Any,
    val BeforeEnergy: Any,
    val CalsPer100: Double,
    val CarbsPer100: Double,
    val Con_O1: Any,
    val Con_U1: Any,
    val ConversionHint: String,
    val ConversionNum: Double,
    val ConversionUnit: String,
    val ConvertedQuantity: Double,
    val DairyFree: Boolean,
    val FatPer100: Double,
    val Fodmap: Boolean,
    val GlutenFree: Boolean,
    @SerializedName("Group1") val group1: String,
    @SerializedName("Group2") val group2: String,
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
    val UnitMetric: String,
    val Unit_O1: Any,
    val Unit_U1: Any,
    val UserId: Any,
    val Vegan: Boolean,
    val Vegetarian: Boolean
)
