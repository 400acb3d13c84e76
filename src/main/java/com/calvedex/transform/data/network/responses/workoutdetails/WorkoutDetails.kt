package com.calvedex.transform.data.network.responses.workoutdetails

/**
 * Exercises and SessionOverview are non-null but may be empty. PersonlisedSessionId is typed Any,
 * so readers must check its runtime type before use.
 */
data class WorkoutDetails(
    val BodyArea: String,
    val DownloadVideoLink: String,
    val Duration: Int,
    val EquipmentRequired: Int,
    val ExerciseSessionId: Int,
    val Exercises: List<Exercise>,
    val FitnessLevel: Int,
    val IsAbbbcOnlineSession: Boolean,
    val IsFavourite: Boolean,
    val IsPersonalised: Boolean,
    val IsSquadSession: Boolean,
    val Location: String,
    val PersonlisedSessionId: Any,
    val Program: String,
    val PublicVideoUrl: String,
    val SessionCategory: Int,
    val SessionCode: String,
    val SessionFlowId: Int,
    val SessionNickName: String,
    val SessionOverview: List<String>,
    val SessionTitle: String,
    val Time: Int,
    val VideoLink: String,
    val WeekNumber: Int,
    val WorkoutType: String
)
