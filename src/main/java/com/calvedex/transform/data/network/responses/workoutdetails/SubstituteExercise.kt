package com.calvedex.transform.data.network.responses.workoutdetails

/**
 * Id and name are both non-null, so neither can be missing.
 */
data class SubstituteExercise(
    val SubstituteExerciseId: Int,
    val SubstituteExerciseName: String
)
