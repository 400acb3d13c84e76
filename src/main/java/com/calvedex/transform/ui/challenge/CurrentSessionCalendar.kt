package com.calvedex.transform.ui.challenge

/**
 * Session list response for the current mini program, with a success flag and error texts.
 */
data class CurrentSessionCalendar(
    val SessionList: List<SessionList>,
    val Success: Boolean,
    val ErrorMessage: String,
    val SystemError: String
)
