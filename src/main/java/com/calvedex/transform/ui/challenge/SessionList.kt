/*
 * Holds one scheduled session of a squad mini program as read by Gson, pairing the equipment and
 * bodyweight exercise sessions with their intro video links.
 */
package com.calvedex.transform.ui.challenge

import com.google.gson.annotations.SerializedName

/**
 * Capitalised properties without an annotation match their JSON keys by name; isTickDate is the
 * only var and defaults to false.
 */
data class SessionList(

	val SquadMiniProgramId: Int,
	@SerializedName("SquadMiniProgramScheduleId") val squadMiniProgramScheduleId: Int,
	val WeekNumber: Int,
	val WeekDay: Int,
	val SessionDate: String,
	@SerializedName("DayNumber") val dayNumber: Int,
	@SerializedName("EqExerciseSessionId") val eqExerciseSessionId: Int,
	@SerializedName("EqExerciseSessionDesc") val eqExerciseSessionDesc: String,
	@SerializedName("BwExerciseSessionId") val bwExerciseSessionId: Int,
	@SerializedName("BwExerciseSessionDesc") val bwExerciseSessionDesc: String,
	val SessionIntroVideo: String,
	val SessionIntroVideoDownload: String,
	val EqSessionIntroVideo: String,
	val EqSessionIntroVideoDownload: String,
	@SerializedName("SessionIntroVideoDownloadResolved") val sessionIntroVideoDownloadResolved: String,
	val EqSessionIntroVideoDownloadResolved: String,
	@SerializedName("IsTickDate") var isTickDate : Boolean = false
)
