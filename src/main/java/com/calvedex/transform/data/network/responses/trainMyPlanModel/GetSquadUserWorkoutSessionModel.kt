/*
 * Carries a week's list of squad workout sessions with a success flag and error texts.
 */
package com.calvedex.transform.data.network.responses.trainMyPlanModel

import com.google.gson.annotations.SerializedName

/**
 * Only the session list and success flag are renamed; other keys must match property names
 * exactly.
 */
data class GetSquadUserWorkoutSessionModel(
    val DailySteps: Any,
    val ErrorMessage: String,
    val NextWeekExerciseSetProgramName: Any,
    val ProgramId: Any,
    val ProgramImageUrl: Any,
    val ProgramName: Any,
    @SerializedName("SquadUserWorkoutSessionList") val squadUserWorkoutSessionList: List<SquadUserWorkoutSession>,
    @SerializedName("Success") val success: Boolean,
    val UserFriendlyError: Any,
    val UserProgramId: Any,
    val WeekNumber: Int
)
