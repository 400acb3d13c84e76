/*
 * Gson decodes the favourite-toggle reply into this class.
 */
package com.calvedex.transform.data.network.responses.myplannourishmodel

import com.google.gson.annotations.SerializedName

/**
 * Status and Success are separate keys, and both are read from the reply.
 */
data class FavoriteMealToggleResponse(
    val ErrorMessage: String,
    val Status: Boolean,
    @SerializedName("Success") val success: Boolean,
    val UserFriendlyError: Any
)
