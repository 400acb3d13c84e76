/*
 * Callbacks around fetching a replacement session: start, then success with possibly null workout
 * details, or a failure message.
 */
package com.calvedex.transform.ui.workoutdetails

import com.calvedex.transform.data.network.responses.workoutdetails.WorkoutDetailsMainModel

interface GetReplacementSessionListner {
    fun onStartedReplace()
    fun onSuccessReplace(basicResponseModel: WorkoutDetailsMainModel?)
    fun onFailureReplace(msg: String)

}
