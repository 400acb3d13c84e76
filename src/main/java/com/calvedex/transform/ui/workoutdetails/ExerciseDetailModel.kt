package com.calvedex.transform.ui.workoutdetails

import com.calvedex.transform.data.network.responses.workoutdetails.AltBodyWeightExercise
import com.calvedex.transform.data.network.responses.workoutdetails.SubstituteExercise
import com.google.gson.annotations.SerializedName

/**
 * Answer of the single-exercise fetch behind a substitute row.
 */
data class ExerciseDetailModel(
    @SerializedName("Success") val success: Boolean,
    @SerializedName("ExerciseDetail") val exerciseDetail: ExerciseDetail
)

/**
 * The exercise's video, equipment and alternatives.
 */
data class ExerciseDetail(
    @SerializedName("ExerciseName") val exerciseName: String,
    @SerializedName("PublicUrl") val publicUrl: String?,
    @SerializedName("Equipments") val equipments: List<String>?,
    @SerializedName("SubstituteExercises") val substituteExercises: List<SubstituteExercise>?,
    @SerializedName("AltBodyWeightExercises") val altBodyWeightExercises: List<AltBodyWeightExercise>
)
