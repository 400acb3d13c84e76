package com.calvedex.transform.util

/**
 * The Graph "me" answer the login and sign-up screens read, plus the access token they add to it.
 */
data class Facebook(
    val id: String? = null,
    val email: String? = null,
    val first_name: String? = null,
    val last_name: String? = null,
    val token: String? = null
)
