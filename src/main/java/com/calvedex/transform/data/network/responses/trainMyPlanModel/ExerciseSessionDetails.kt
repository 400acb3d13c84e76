package com.calvedex.transform.data.network.responses.trainMyPlanModel

/**
 * SessionOverviewText, UserId and VideoId are typed Any, so check their runtime type before use;
 * the other fields have fixed types.
 */
data class ExerciseSessionDetails(
    val BodyArea: Int,
    val Duration: Int,
    val EquipmentRequired: Int,
    val ExcludeInAutoSession: Boolean,
    val ExerciseLocationId: Int,
    val Id: Int,
    val IsAbbbcOnlineSession: Boolean,
    val IsSquadSession: Boolean,
    val MinFitness: Int,
    val Program: String,
    val SessionCategory: Int,
    val SessionCode: String,
    val SessionFlowId: Int,
    val SessionOverviewText: Any,
    val SessionSrNumber: Int,
    val SessionTitle: String,
    val SessionType: Int,
    val UserId: Any,
    val VideoId: Any,
    val WeekNumber: Int
)
