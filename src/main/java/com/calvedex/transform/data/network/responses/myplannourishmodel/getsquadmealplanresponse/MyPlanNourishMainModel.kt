/*
 * Holds a squad meal plan response read by Gson: regular and custom meal sessions, week number,
 * success flag and error fields.
 */
package com.calvedex.transform.data.network.responses.myplannourishmodel.getsquadmealplanresponse

import com.google.gson.annotations.SerializedName

/**
 * Unannotated fields bind to JSON keys spelled exactly as their names.
 */
data class MyPlanNourishMainModel(
    val ErrorMessage: String,
    val ProgramId: Any,
    val ProgramImageUrl: Any,
    val ProgramName: Any,
    val RewardActionId: Int,
    @SerializedName("SquadMealSessions") val squadMealSessions: List<SquadMealSession>,
    @SerializedName("SquadCustomMealSessions") val squadCustomMealSessions: List<SquadCustomMealSession>,
    val Success: Boolean,
    val UserFriendlyError: Any,
    val UserProgramId: Any,
    val WeekNumber: Int
)
