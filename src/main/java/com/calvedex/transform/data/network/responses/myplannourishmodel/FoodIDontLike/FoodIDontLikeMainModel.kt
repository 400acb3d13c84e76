package com.calvedex.transform.data.network.responses.myplannourishmodel.FoodIDontLike

/**
 * Every property is non-null; UserFriendlyError is typed Any, so its value is kept in whatever
 * shape it arrives.
 */
data class FoodIDontLikeMainModel(
    val ErrorMessage: String,
    val Ingredients: List<Ingredient>,
    val Success: Boolean,
    val UserFriendlyError: Any
)
