package com.calvedex.transform.data.network.responses.trainAllWorkoutModel

/**
 * UserFriendlyError is a String here, unlike the Any used by sibling responses.
 */
data class FavouriteSessionToggleResponse(
    val ErrorMessage: String,
    val Success: Boolean,
    val UserFriendlyError: String
)
