package com.calvedex.transform.data.network.responses.trainMyPlanModel

/**
 * As a data class, two responses are equal only when all five fields match.
 */
data class SetSquadUserWorkoutSessionIsDoneResponse(
    val ErrorMessage: String,
    val IsHistoric: Boolean,
    val Success: Boolean,
    val UserActionId: Int,
    val UserFriendlyError: String
)
