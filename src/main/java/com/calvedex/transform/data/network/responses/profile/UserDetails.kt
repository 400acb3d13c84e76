/*
 * Gson maps the user record inside GetUserProfileModel into this; fields without SerializedName,
 * such as Email and UserId, bind to keys spelled like the property, and Password, typed Any, takes
 * any JSON value.
 */
package com.calvedex.transform.data.network.responses.profile

import com.google.gson.annotations.SerializedName

data class UserDetails(
    @SerializedName("DateofBirth") val dateofBirth: String,
    val Email: String,
    @SerializedName("FirstName") val firstName: String,
    @SerializedName("LastName") val lastName: String,
    @SerializedName("Mobile") val mobile: String,
    val Password: Any,
    @SerializedName("ProfilePhoto") val profilePhoto: String,
    @SerializedName("SignupType") val signupType: Int,
    @SerializedName("TimeZone") val timeZone: String,
    val UserId: Int
)
