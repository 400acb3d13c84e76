package com.calvedex.transform.data.network.responses.workoutdetails

/**
 * AlternateWorkouts is the only nullable field here; callers must handle null apart from empty.
 */
data class WorkoutDetailsMainModel(
    val AlternateWorkouts: List<AlternateWorkout>?,
    val ErrorMessage: String,
    val Success: Boolean,
    val UserFriendlyError: Any,
    val WorkoutDetails: WorkoutDetails
)
