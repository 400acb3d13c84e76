/*
 * Holds an id and name pair for an exercise, which Gson fills from the BodyWeightAltExercise JSON
 * keys.
 */
package com.calvedex.transform.data.network.responses.workoutdetails

import com.google.gson.annotations.SerializedName

data class AltBodyWeightExercise(
    @SerializedName(value = "BodyWeightAltExerciseId")
    val bodyWeightAltExerciseId: Int,
    @SerializedName(value ="BodyWeightAltExerciseName")
    val bodyWeightAltExerciseName: String,
)
