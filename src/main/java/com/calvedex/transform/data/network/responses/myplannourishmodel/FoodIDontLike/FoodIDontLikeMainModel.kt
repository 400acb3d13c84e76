/*
 * Holds a parsed ingredient-list response with a success flag and two error fields, which Gson
 * matches to capitalized JSON keys.
 */
package com.calvedex.transform.data.network.responses.myplannourishmodel.FoodIDontLike

import com.google.gson.annotations.SerializedName

data class FoodIDontLikeMainModel(
    val ErrorMessage: String,
    @SerializedName("Ingredients") val ingredients: List<Ingredient>,
    @SerializedName("Success") val success: Boolean,
    val UserFriendlyError: Any
)
