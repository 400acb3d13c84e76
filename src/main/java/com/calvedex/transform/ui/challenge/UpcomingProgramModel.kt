package com.calvedex.transform.ui.challenge

import com.google.gson.annotations.SerializedName

/**
 * Whether the user is in a challenge, and whether that challenge ends soon.
 */
data class UpcomingProgramModel(
    @SerializedName("Success") val success: Boolean,
    @SerializedName("IsEnrolled") val isEnrolled: Boolean,
    @SerializedName("IsEnrolledAndEndingSoon") val isEnrolledAndEndingSoon: Boolean
)
