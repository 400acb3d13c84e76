/*
 * Callback contract for changing a workout's done state: a start hook, a nullable response on
 * success, or an error message.
 */
package com.calvedex.transform.ui.trainMyPlan

import com.calvedex.transform.data.network.responses.trainMyPlanModel.SetSquadUserWorkoutSessionIsDoneResponse

interface WorkoutCheckChangedListner {
    fun onCheckChangedStarted()
    fun onCheckChangedSuccess(checkChangeResponse: SetSquadUserWorkoutSessionIsDoneResponse?)
    fun onCheckChangedError(message: String)
}
