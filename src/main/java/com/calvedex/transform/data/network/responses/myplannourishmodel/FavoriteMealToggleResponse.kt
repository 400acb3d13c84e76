package com.calvedex.transform.data.network.responses.myplannourishmodel

/**
 * Status and Success are separate flags, and UserFriendlyError is Any, so it needs a type check.
 */
data class FavoriteMealToggleResponse(
    val ErrorMessage: String,
    val Status: Boolean,
    val Success: Boolean,
    val UserFriendlyError: Any
)
