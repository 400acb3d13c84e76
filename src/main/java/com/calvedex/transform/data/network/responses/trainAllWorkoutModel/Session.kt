/*
 * Holds one workout session parsed from JSON by Gson, where annotated properties read capitalised
 * keys and unannotated ones must match their key names exactly.
 */
package com.calvedex.transform.data.network.responses.trainAllWorkoutModel

import com.google.gson.annotations.SerializedName

/**
 * isFavourite gets JVM accessors getIsFavourite and setIsFavourite instead of Kotlin's default
 * isFavourite and setFavourite, and it and the last two properties are var, so they can change
 * after parsing.
 */
data class Session(
    val AllowSubmit: Boolean,
    @SerializedName("BodyArea") val bodyArea: String,
    val DoneCount: Int,
    @SerializedName("Duration") val duration: Int,
    @SerializedName("ExerciseSessionId") val exerciseSessionId: Int,
    @SerializedName("IsFavourite") @get:JvmName("getIsFavourite") @set:JvmName("setIsFavourite") var isFavourite: Boolean,
    val IsPersonalised: Boolean,
    val PersonlisedSessionId: Any,
    val ReviewedDate: Boolean,
    val SessionCode: String,
    val SessionFlowId: Int,
    val SessionNickName: Any,
    val SessionTitle: String,
    val SessionTypeRaw: Int,
    val Tags: List<String>,
    val Time: Int,
    val UserId: Any,
    @SerializedName("WorkoutType") val workoutType: String,
    var durationWithTime: String,
    var workoutTypeAndArea: String
)
