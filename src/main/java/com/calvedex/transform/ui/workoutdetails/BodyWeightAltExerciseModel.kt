/*
 * Holds one alternative bodyweight exercise, with Gson mapping its id and name from capitalized
 * JSON keys.
 */
package com.calvedex.transform.ui.workoutdetails

import com.google.gson.annotations.SerializedName

data class BodyWeightAltExerciseModel(
    @SerializedName("BodyWeightAltExerciseId") val bodyWeightAltExerciseId: Int,
    @SerializedName("BodyWeightAltExerciseName") val bodyWeightAltExerciseName: String,
)
