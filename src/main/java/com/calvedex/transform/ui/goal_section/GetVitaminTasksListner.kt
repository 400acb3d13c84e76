package com.calvedex.transform.ui.goal_section

import com.calvedex.transform.data.network.responses.vitaminAndWater.vitamin.GetVitaminTasksModel

/**
 * Reports the progress and outcome of a vitamin tasks request.
 */
interface GetVitaminTasksListner {
    fun onGetVitaminTasksStarted()
    fun onGetVitaminTasksSuccess(response: GetVitaminTasksModel?)
    fun onGetVitaminTasksError(message: String)
}
