/*
 * Callbacks for loading workout details: start, then success with a possibly null model or a
 * failure message.
 */
package com.calvedex.transform.ui.workoutdetails

import com.calvedex.transform.data.network.responses.workoutdetails.WorkoutDetailsMainModel

interface GetWorkoutDetailsListner {
    fun onStarted()
    fun onSuccess(responseModel: WorkoutDetailsMainModel?)
    fun onFailure(message: String)
}
