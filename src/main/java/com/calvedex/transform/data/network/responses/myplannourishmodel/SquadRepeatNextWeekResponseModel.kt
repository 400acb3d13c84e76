/*
 * Gson decodes the repeat-next-week reply into this class.
 */
package com.calvedex.transform.data.network.responses.myplannourishmodel

import com.google.gson.annotations.SerializedName

/**
 * isChecked binds to the lowercase key isChecked, while success maps to "Success".
 */
data class SquadRepeatNextWeekResponseModel(
    val ErrorMessage: String,
    @SerializedName("Success") val success: Boolean,
    val UserFriendlyError: Any,
    val isChecked: Boolean
)
