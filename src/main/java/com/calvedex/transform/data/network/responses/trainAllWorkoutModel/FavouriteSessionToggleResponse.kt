/*
 * Gson maps the favourite-session toggle response into this; it carries only the outcome flag and
 * error strings.
 */
package com.calvedex.transform.data.network.responses.trainAllWorkoutModel

import com.google.gson.annotations.SerializedName

data class FavouriteSessionToggleResponse(
    val ErrorMessage: String,
    @SerializedName("Success") val success: Boolean,
    val UserFriendlyError: String
)
