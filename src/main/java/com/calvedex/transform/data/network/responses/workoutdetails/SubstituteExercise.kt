/*
 * Gson reads one substitute exercise's numeric id and display name from JSON into this immutable
 * value.
 */
package com.calvedex.transform.data.network.responses.workoutdetails

import com.google.gson.annotations.SerializedName

data class SubstituteExercise(
    @SerializedName("SubstituteExerciseId") val substituteExerciseId: Int,
    @SerializedName("SubstituteExerciseName") val substituteExerciseName: String
)
