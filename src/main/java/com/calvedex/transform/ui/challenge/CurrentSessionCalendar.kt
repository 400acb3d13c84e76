/*
 * Gson reply model for the current program's sessions; the error fields map by their property
 * names.
 */
package com.calvedex.transform.ui.challenge

import com.google.gson.annotations.SerializedName

data class CurrentSessionCalendar(
    @SerializedName("SessionList") val sessionList: List<SessionList>,
    @SerializedName("Success") val success: Boolean,
    val ErrorMessage: String,
    val SystemError: String
)
