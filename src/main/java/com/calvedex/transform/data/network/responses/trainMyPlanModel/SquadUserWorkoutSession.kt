/*
 * Holds one workout session record that Gson fills from a JSON response. Properties without
 * @SerializedName are matched by their own capitalized names, so renaming them would change which
 * keys they read.
 */
package com.calvedex.transform.data.network.responses.trainMyPlanModel

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a key missing from the JSON leaves it null. isDone keeps
 * getIsDone and setIsDone as its JVM accessor names. The var properties, such as dayName and
 * strSteps, can be reassigned after parsing.
 */
data class SquadUserWorkoutSession(
    val DateUpdated: String?,
    val DurationMinutes: Int?,
    val ExerciseLocationId: Int?,
    @SerializedName("ExerciseSessionDetails") val exerciseSessionDetails: ExerciseSessionDetails?,
    @SerializedName("ExerciseSessionId") val exerciseSessionId: Int?,
    @SerializedName("Id") val id: Int?,
    @SerializedName("IsDone") @get:JvmName("getIsDone") @set:JvmName("setIsDone") var isDone: Boolean?,
    val IsFavourite: Boolean?,
    val IsSquadMiniProgram: Boolean?,
    val IsSystemGenerated: Boolean?,
    val OrderNumber: Any?,
    val RepeatNextWeek: Boolean?,
    val RowTimeStamp: Any?,
    val SessionName: Any?,
    val SessionTypeId: Int?,
    val StartDateTime: String?,
    @SerializedName("StartDateTimeStr") val startDateTimeStr: String?,
    @SerializedName("Steps") val steps: Int?,
    val UserId: Int?,
    var dayName: String?,
    var isCurrentDay: Boolean?,
    var sessionTypeName: String?,
    var bodyType: String?,
    var strSteps:String?,
    var isRecovery:Boolean?
)
