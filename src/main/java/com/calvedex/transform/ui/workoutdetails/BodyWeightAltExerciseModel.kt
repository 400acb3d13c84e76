package com.calvedex.transform.ui.workoutdetails

/**
 * Pairs an alternative bodyweight exercise's id with its display name.
 */
data class BodyWeightAltExerciseModel(
    val BodyWeightAltExerciseId: Int,
    val BodyWeightAltExerciseName: String,
)
