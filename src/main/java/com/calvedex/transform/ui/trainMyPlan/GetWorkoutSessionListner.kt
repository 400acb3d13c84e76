/*
 * Callback contract for loading workout sessions: a start hook, a nullable session model on
 * success, or an error message.
 */
package com.calvedex.transform.ui.trainMyPlan

import com.calvedex.transform.data.network.responses.trainMyPlanModel.GetSquadUserWorkoutSessionModel

interface GetWorkoutSessionListner {
    fun onSessionStarted()
    fun onSessionSuccess(sessionResponse: GetSquadUserWorkoutSessionModel?)
    fun onSessionError(message: String)
}
