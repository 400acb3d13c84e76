package com.calvedex.transform.ui.challenge

/**
 * IsTickDate is the only mutable field and defaults to false; changing it alters equals and
 * hashCode while the object sits in hashed collections.
 */
data class SessionList(

	val SquadMiniProgramId: Int,
	val SquadMiniProgramScheduleId: Int,
	val WeekNumber: Int,
	val WeekDay: Int,
	val SessionDate: String,
	val DayNumber: Int,
	val EqExerciseSessionId: Int,
	val EqExerciseSessionDesc: String,
	val BwExerciseSessionId: Int,
	val BwExerciseSessionDesc: String,
	val SessionIntroVideo: String,
	val SessionIntroVideoDownload: String,
	val EqSessionIntroVideo: String,
	val EqSessionIntroVideoDownload: String,
	val SessionIntroVideoDownloadResolved: String,
	val EqSessionIntroVideoDownloadResolved: String,
	var IsTickDate : Boolean = false
)
