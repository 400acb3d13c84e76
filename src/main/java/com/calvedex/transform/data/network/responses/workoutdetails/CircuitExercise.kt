package com.calvedex.transform.data.network.responses.workoutdetails

import com.calvedex.transform.ui.workoutdetails.BodyWeightAltExerciseModel

/**
 * Middle is the only var, so it can change after construction. A data class includes every
 * constructor property in equals and hashCode, so changing Middle changes both. Don't mutate an
 * instance while it is a map key or set element.
 */
data class CircuitExercise(
    val AltBodyWeightExercises: List<BodyWeightAltExerciseModel>,
    val AltBodyWeights: List<String>,
    val AtHome: Boolean,
    val CardioHigh: Boolean,
    val CardioLow: Boolean,
    val CircuitExerciseTips: Any,
    val Core: Boolean,
    val Equipments: List<String>,
    val ExerciseId: Int,
    val ExerciseName: String,
    val FBW: Boolean,
    val FullBody: Boolean,
    val FunctionalFitness: Boolean,
    val Gym: Boolean,
    val HIIT: Boolean,
    val Instructions: List<Any>,
    val IsSuperSet: Int,
    val LabelOnly: Boolean,
    val LowerBody: Boolean,
    val MinimumFitness: Int,
    val Park: Boolean,
    val PhotoList: List<String>,
    val Pilates: Boolean,
    val RepGoal: String,
    val RepsUnit: Int,
    val RepsUnitText: String,
    val RestComment: String,
    val RestUnit: Any,
    val RestUnitId: Int,
    val RestUnitText: Any,
    val Round: String,
    val SequenceNo: Int,
    val SetCount: Int,
    val SmallPhotoList: List<String>,
    val Sport: Boolean,
    val Station: Any,
    val SubstituteEquipments: List<String>,
    val SubstituteExercises: List<SubstituteExercise>,
    val SuperSetPosition: Int,
    val Tips: List<String>,
    val UpperBody: Boolean,
    val UserId: Int,
    val VideoId: Int,
    val VideoUrl: String,
    val VideoUrlPublic: String,
    val Weights: Boolean,
    val YogaFlex: Boolean,
    var Middle: String
)
