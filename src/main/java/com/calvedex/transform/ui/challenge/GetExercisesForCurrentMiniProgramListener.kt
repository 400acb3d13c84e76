/*
 * Callbacks reporting the start, parsed result or failure message of a current-program exercises
 * request.
 */
package com.calvedex.transform.ui.challenge

interface GetExercisesForCurrentMiniProgramListener {

    fun onExercisesForCurrentMiniProgramStarted()
    fun onExercisesForCurrentMiniProgramSuccess(responseModel: CurrentSessionCalendar)
    fun onExercisesForCurrentMiniProgramFailure(message: String)
}
