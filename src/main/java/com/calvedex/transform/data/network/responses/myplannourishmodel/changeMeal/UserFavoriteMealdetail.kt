/*
 * Links a user to a meal with a favorite flag; isFavorite is the only mutable field, so it can
 * change after parsing.
 */
package com.calvedex.transform.data.network.responses.myplannourishmodel.changeMeal

import com.google.gson.annotations.SerializedName

data class UserFavoriteMealdetail(
    val Id: Int,
    @SerializedName("IsFavorite") var isFavorite: Boolean,
    val MealId: Int,
    val MealName: Any,
    val UserId: Int
)
