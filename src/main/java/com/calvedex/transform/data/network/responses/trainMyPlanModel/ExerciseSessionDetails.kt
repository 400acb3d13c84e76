/*
 * Holds one exercise session read by Gson, which matches each unannotated property by its exact
 * capitalized JSON key.
 */
package com.calvedex.transform.data.network.responses.trainMyPlanModel

import com.google.gson.annotations.SerializedName

/**
 * Properties typed Any take whatever Gson builds for that JSON value, such as a string, number or
 * map, so callers must check the type.
 */
data class ExerciseSessionDetails(
    @SerializedName("BodyArea") val bodyArea: Int,
    val Duration: Int,
    val EquipmentRequired: Int,
    val ExcludeInAutoSession: Boolean,
    val ExerciseLocationId: Int,
    val Id: Int,
    val IsAbbbcOnlineSession: Boolean,
    val IsSquadSession: Boolean,
    val MinFitness: Int,
    val Program: String,
    @SerializedName("SessionCategory") val sessionCategory: Int,
    val SessionCode: String,
    val SessionFlowId: Int,
    val SessionOverviewText: Any,
    val SessionSrNumber: Int,
    @SerializedName("SessionTitle") val sessionTitle: String,
    @SerializedName("SessionType") val sessionType: Int,
    val UserId: Any,
    val VideoId: Any,
    val WeekNumber: Int
)
