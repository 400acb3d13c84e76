package com.calvedex.transform.data.network.responses.trainAllWorkoutModel

/**
 * Sessions carries the returned page; check Success before relying on it.
 */
data class SearchExerciseSessionsPaginateModel(
    val ErrorMessage: String,
    val Sessions: List<Session>,
    val Success: Boolean,
    val UserFriendlyError: Any
)
