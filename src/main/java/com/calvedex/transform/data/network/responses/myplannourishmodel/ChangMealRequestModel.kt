/*
 * Holds every filter a meal-change request sends as one Gson-serialized JSON object: meal-type
 * flags, diet and allergen exclusions, preparation-time buckets, meal-balance choices, ingredient
 * search strings, and Min/Max bounds for calories, carbs, fat and protein. Gson takes each JSON
 * key from the @SerializedName value where one is given, and otherwise from the property name
 * exactly as written. So unannotated PascalCase properties such as MaxCalories or UserId produce
 * keys spelled the same way. The class holds no logic, and callers must supply every constructor
 * argument, since none has a default.
 */
package com.calvedex.transform.data.network.responses.myplannourishmodel

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Renaming an unannotated property changes its JSON key, while renaming an annotated one does not.
 * Vegetarian is an Int, so it is written as a JSON number, unlike Boolean diet flags such as
 * boolVegeterian. Nothing here checks that each Min value stays at or below its Max. Because this
 * is a data class with only var properties, equals and hashCode cover all fields and change when
 * any field is reassigned. java.io.Serializable allows whole instances to go through Java object
 * serialization.
 */
data class ChangMealRequestModel(
    @SerializedName("AnyMeal") var anyMeal: Boolean,
    @SerializedName("Breakfast") var breakfast: Boolean,
    var CarbSearchIngredients: String,
    @SerializedName("DairyFree") var dairyFree: Boolean,
    @SerializedName("Dinner") var dinner: Boolean,
    @SerializedName("FodmapFriendly") var fodmapFriendly: Boolean,
    @SerializedName("GlutenFree") var glutenFree: Boolean,
    var IngredientIDonotlike: String,
    var IngredientIlike: String,
    @SerializedName("IsFavourite") var isFavourite: Boolean,
    var IsMyRecipe: Boolean,
    var Key: String,
    var LowCardKetogenic: Boolean,
    @SerializedName("AllMeal") var allMeal: Boolean,
    @SerializedName("Lunch") var lunch: Boolean,
    var MaxCalories: Int,
    var MaxCarb: Int,
    var MaxFat: Int,
    var MaxProtein: Int,
    @SerializedName("MaxTimeToPrepare") var maxTimeToPrepare: Int,
    var MeasurementType: Int,
    var MinCalories: Int,
    var MinCarb: Int,
    var MinFat: Int,
    var MinProtein: Int,
    @SerializedName("MyRecipes") var myRecipes: Boolean,
    @SerializedName("NoEggs") var noEggs: Boolean,
    @SerializedName("NoLegumes") var noLegumes: Boolean,
    @SerializedName("NoNuts") var noNuts: Boolean,
    @SerializedName("NoRedMeat") var noRedMeat: Boolean,
    @SerializedName("NoSeaFood") var noSeaFood: Boolean,
    var OnlyAbbbcOnline: Boolean,
    var OnlySquad: Boolean,
    @SerializedName("PaleoFriendly") var paleoFriendly: Boolean,
    var ProteinSearchIngredients: String,
    var SearchIngredients: String,
    var SearchText: String,
    @SerializedName("Snack") var snack: Boolean,
    var UserId: Int,
    var UserSessionID: Int,
    @SerializedName("Vegetarian") var vegetarian: Int,
    @SerializedName("BoolLess5Min") var boolLess5Min:Boolean ,
    @SerializedName("Bool5To15") var bool5To15 :Boolean,
    @SerializedName("Bool15To30Min") var bool15To30Min:Boolean ,
    @SerializedName("Bool30To60Min") var bool30To60Min : Boolean,
    @SerializedName("BoolIamHappyWithAnyTime") var boolIamHappyWithAnyTime:Boolean ,
    @SerializedName("BoolProteinDietPref") var boolProteinDietPref:Boolean ,
    @SerializedName("BoolLactoOvo") var boolLactoOvo:Boolean ,
    var BoolProtein:Boolean ,
    @SerializedName("BoolPescatarian") var boolPescatarian:Boolean ,
    @SerializedName("BoolVegeterian") var boolVegeterian :Boolean ,
    @SerializedName("BoolPCOS") var boolPCOS:Boolean ,
    @SerializedName("BoolNOTHANKSIAMLLGOOD") var boolNOTHANKSIAMLLGOOD:Boolean ,
    @SerializedName("BoolMealBalanceLow") var boolMealBalanceLow:Boolean ,
    @SerializedName("BoolMealBalanceModerate") var boolMealBalanceModerate:Boolean ,
    @SerializedName("BoolMealBalanceHigh") var boolMealBalanceHigh:Boolean ,
    @SerializedName("BoolProteinMealBalance") var boolProteinMealBalance:Boolean ,
    @SerializedName("BooleanCarbsBalance") var booleanCarbsBalance:Boolean ,
    @SerializedName("BooleanFatBalance") var booleanFatBalance:Boolean ,
    @SerializedName("BooleanNoThanksMealBalance") var booleanNoThanksMealBalance:Boolean ,
    @SerializedName("BoolSmoothie") var boolSmoothie:Boolean ,
    @SerializedName("BoolKeto") var boolKeto:Boolean ,
    @SerializedName("IsRecent") var isRecent:Boolean
) : Serializable
