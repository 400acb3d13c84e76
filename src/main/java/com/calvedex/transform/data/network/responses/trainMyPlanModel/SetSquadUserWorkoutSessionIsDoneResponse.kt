/*
 * Carries the reply to marking a squad session done: success flag, error texts and action id.
 */
package com.calvedex.transform.data.network.responses.trainMyPlanModel

import com.google.gson.annotations.SerializedName

data class SetSquadUserWorkoutSessionIsDoneResponse(
    val ErrorMessage: String,
    val IsHistoric: Boolean,
    @SerializedName("Success") val success: Boolean,
    val UserActionId: Int,
    val UserFriendlyError: String
)
