package com.calvedex.transform.data.network.responses.profile

import com.google.gson.annotations.SerializedName

/**
 * Password is typed Any and DateofBirth stays a String, unparsed here.
 */
data class UserDetails(
    @SerializedName("DateofBirth") val dateofBirth: String,
    val Email: String,
    val FirstName: String,
    val LastName: String,
    val Mobile: String,
    val Password: Any,
    val ProfilePhoto: String,
    @SerializedName("SignupType") val signupType: Int,
    @SerializedName("TimeZone") val timeZone: String,
    val UserId: Int
)
