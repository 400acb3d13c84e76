package com.calvedex.transform.data.network.responses.profile

/**
 * Password is typed Any and DateofBirth stays a String, unparsed here.
 */
data class UserDetails(
    val DateofBirth: String,
    val Email: String,
    val FirstName: String,
    val LastName: String,
    val Mobile: String,
    val Password: Any,
    val ProfilePhoto: String,
    val SignupType: Int,
    val TimeZone: String,
    val UserId: Int
)
