/*
 * Holds one exercise of a circuit as read from a workout-details JSON response by Gson. Properties
 * with @SerializedName map a capitalised JSON key to a camelCase name, while the rest use the JSON
 * key itself as the property name. Alternatives arrive as nested BodyWeightAltExerciseModel and
 * SubstituteExercise lists.
 */
package com.calvedex.transform.data.network.responses.workoutdetails

import com.google.gson.annotations.SerializedName

import com.calvedex.transform.ui.workoutdetails.BodyWeightAltExerciseModel

/**
 * Gson may build instances without running this constructor, so a key missing from the JSON can
 * leave a non-null-typed property null. Properties typed Any keep whatever JSON value appears
 * there. Only middle is a var, so it can be reassigned after parsing.
 */
data class CircuitExercise(
    @SerializedName("AltBodyWeightExercises") val altBodyWeightExercises: List<BodyWeightAltExerciseModel>,
    val AltBodyWeights: List<String>,
    val AtHome: Boolean,
    val CardioHigh: Boolean,
    val CardioLow: Boolean,
    val CircuitExerciseTips: Any,
    val Core: Boolean,
    @SerializedName("Equipments") val equipments: List<String>,
    val ExerciseId: Int,
    @SerializedName("ExerciseName") val exerciseName: String,
    val FBW: Boolean,
    val FullBody: Boolean,
    val FunctionalFitness: Boolean,
    val Gym: Boolean,
    val HIIT: Boolean,
    val Instructions: List<Any>,
    @SerializedName("IsSuperSet") val isSuperSet: Int,
    val LabelOnly: Boolean,
    val LowerBody: Boolean,
    val MinimumFitness: Int,
    val Park: Boolean,
    @SerializedName("PhotoList") val photoList: List<String>,
    val Pilates: Boolean,
    @SerializedName("RepGoal") val repGoal: String,
    val RepsUnit: Int,
    val RepsUnitText: String,
    val RestComment: String,
    val RestUnit: Any,
    val RestUnitId: Int,
    val RestUnitText: Any,
    val Round: String,
    val SequenceNo: Int,
    @SerializedName("SetCount") val setCount: Int,
    val SmallPhotoList: List<String>,
    val Sport: Boolean,
    val Station: Any,
    @SerializedName("SubstituteEquipments") val substituteEquipments: List<String>,
    @SerializedName("SubstituteExercises") val substituteExercises: List<SubstituteExercise>,
    @SerializedName("SuperSetPosition") val superSetPosition: Int,
    val Tips: List<String>,
    val UpperBody: Boolean,
    val UserId: Int,
    val VideoId: Int,
    val VideoUrl: String,
    @SerializedName("VideoUrlPublic") val videoUrlPublic: String,
    val Weights: Boolean,
    val YogaFlex: Boolean,
    @SerializedName("Middle") var middle: String
)
