/*
 * Groups one meal's details with the user's favorite and avoid-flag records. Fields typed Any
 * receive whatever generic maps, lists or primitives Gson builds.
 */
package com.calvedex.transform.data.network.responses.myplannourishmodel.changeMeal

import com.google.gson.annotations.SerializedName

data class Meal(
    val IngredientDetail: Any,
    val MealRatingModel: Any,
    @SerializedName("UserFavoriteMealdetail") val userFavoriteMealdetail: UserFavoriteMealdetail,
    @SerializedName("UserMealFlagdetail") val userMealFlagdetail: UserMealFlagdetail,
    val mealdetail: Mealdetail
)
