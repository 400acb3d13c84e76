package com.calvedex.transform.data.network.responses.myplannourishmodel.changeMeal

/**
 * IsFavorite is the only var, so the favourite state can change while the ids stay fixed.
 */
data class UserFavoriteMealdetail(
    val Id: Int,
    var IsFavorite: Boolean,
    val MealId: Int,
    val MealName: Any,
    val UserId: Int
)
