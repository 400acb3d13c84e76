/*
 * Program-list reply; the fragment shows AvailableProgramList only when Success is true and the
 * list is non-empty.
 */
package com.calvedex.transform.ui.challenge

data class MiniProgram(
    val AvailableProgramList: List<AvailableProgramList>,
    val Success: Boolean,
    val ErrorMessage: String,
    val SystemError: String
)
