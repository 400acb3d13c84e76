/*
 * Gson maps the profile fetch response into this: a success flag and error strings around one
 * UserDetails record.
 */
package com.calvedex.transform.data.network.responses.profile

import com.google.gson.annotations.SerializedName

data class GetUserProfileModel(
    val ErrorMessage: String,
    @SerializedName("Success") val success: Boolean,
    @SerializedName("UserDetails") val userDetails: UserDetails,
    val UserFriendlyError: Any
)
