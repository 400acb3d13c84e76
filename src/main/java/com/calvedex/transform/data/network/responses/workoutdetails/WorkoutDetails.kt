/*
 * Gson fills this model from a JSON response with one workout session's details: titles, media
 * links, timing, flags and the nested exercise list. Properties marked with @SerializedName map
 * capitalised JSON keys to camelCase names. The unmarked properties keep the JSON key's exact
 * spelling, so renaming one changes which key Gson reads under its default naming.
 */
package com.calvedex.transform.data.network.responses.workoutdetails

import com.google.gson.annotations.SerializedName

/**
 * The two Any-typed fields accept any JSON shape, so callers must check the runtime type before
 * using them.
 */
data class WorkoutDetails(
    @SerializedName("BodyArea") val bodyArea: String,
    @SerializedName("DownloadVideoLink") val downloadVideoLink: String,
    @SerializedName("Duration") val duration: Int,
    @SerializedName("EquipmentRequired") val equipmentRequired: Int,
    @SerializedName("ExerciseSessionId") val exerciseSessionId: Int,
    @SerializedName("Exercises") val exercises: List<Exercise>,
    val FitnessLevel: Int,
    val IsAbbbcOnlineSession: Boolean,
    @SerializedName("IsFavourite") val isFavourite: Boolean,
    val IsPersonalised: Boolean,
    val IsSquadSession: Boolean,
    val Location: String,
    val PersonlisedSessionId: Any,
    val Program: String,
    @SerializedName("PublicVideoUrl") val publicVideoUrl: String,
    val SessionCategory: Int,
    val SessionCode: String,
    @SerializedName("SessionFlowId") val sessionFlowId: Int,
    val SessionNickName: String,
    @SerializedName("SessionOverview") val sessionOverview: List<String>,
    @SerializedName("SessionTitle") val sessionTitle: String,
    val Time: Int,
    val VideoLink: String,
    val WeekNumber: Int,
    @SerializedName("WorkoutType") val workoutType: String
)
