/*
 * Holds one exercise entry of a workout-details network response as Gson maps it from JSON,
 * including its nested circuit exercises and alternative body-weight exercises.
 */
package com.calvedex.transform.data.network.responses.workoutdetails

import com.calvedex.transform.ui.workoutdetails.BodyWeightAltExerciseModel
import com.google.gson.annotations.SerializedName

data class Exercise(
    val AltBodyWeightExercises: List<BodyWeightAltExerciseModel>,
    val AltBodyWeights: List<Any>,
    val BodyType: Int,
    val CircuitExerciseTips: Any,
    @SerializedName("CircuitExercises") val circuitExercises: List<CircuitExercise>,
    val CircuitMinutes: Any,
    val CircuitRepeat: String,
    val Circuittime: Any,
    val Equipments: List<Any>,
    val ExerciseRepGoal: String,
    val Id: Int,
    @SerializedName("Instructions") val instructions: List<String>,
    @SerializedName("IsCircuit") val isCircuit: Boolean,
    @SerializedName("IsSuperSet") val isSuperSet: Int,
    val LabelOnly: Boolean,
    val Location: Int,
    @SerializedName("Name") val name: String,
    val OneFromGroup: Boolean,
    val OrExercisePosition: Int,
    val Phase: String,
    val PhotoList: Any,
    val RepsUnit: Int,
    @SerializedName("RepsUnitText") val repsUnitText: String,
    val RestComment: String,
    val RestUnit: Any,
    val RestUnitId: Int,
    val RestUnitText: Any,
    @SerializedName("SequenceNo") val sequenceNo: Int,
    val SetCount: Int,
    val SmallPhotoList: Any,
    val SrNo: Int,
    val SubstituteEquipments: List<Any>,
    val SubstituteExercises: List<Any>,
    @SerializedName("SuperSetPosition") val superSetPosition: Int,
    @SerializedName("Tips") val tips: List<String>,
    val VideoUrl: String,
    val VideoUrlPublic: Any,
    @SerializedName("Middle") var middle: String
)
