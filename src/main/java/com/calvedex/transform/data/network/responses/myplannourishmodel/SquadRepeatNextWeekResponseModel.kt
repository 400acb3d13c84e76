package com.calvedex.transform.data.network.responses.myplannourishmodel

/**
 * isChecked is lowercase unlike the other properties, and UserFriendlyError is Any, so it needs a
 * type check.
 */
data class SquadRepeatNextWeekResponseModel(
    val ErrorMessage: String,
    val Success: Boolean,
    val UserFriendlyError: Any,
    val isChecked: Boolean
)
