/*
 * Top-level response wrapper holding a success flag, error texts, the workout details and an
 * optional list of alternate workouts, the only nullable field.
 */
package com.calvedex.transform.data.network.responses.workoutdetails

import com.google.gson.annotations.SerializedName

data class WorkoutDetailsMainModel(
    @SerializedName("AlternateWorkouts") val alternateWorkouts: List<AlternateWorkout>?,
    val ErrorMessage: String,
    @SerializedName("Success") val success: Boolean,
    val UserFriendlyError: Any,
    @SerializedName("WorkoutDetails") val workoutDetails: WorkoutDetails
)
