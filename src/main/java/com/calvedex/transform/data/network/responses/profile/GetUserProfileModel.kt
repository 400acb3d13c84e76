package com.calvedex.transform.data.network.responses.profile

/**
 * Profile envelope; UserFriendlyError is typed Any, so check its runtime type before reading it.
 */
data class GetUserProfileModel(
    val ErrorMessage: String,
    val Success: Boolean,
    val UserDetails: UserDetails,
    val UserFriendlyError: Any
)
