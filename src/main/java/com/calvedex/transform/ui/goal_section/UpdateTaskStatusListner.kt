package com.calvedex.transform.ui.goal_section

import com.calvedex.transform.data.network.responses.BasicResponseModel

/**
 * Reports the progress and outcome of a vitamin task status update.
 */
interface UpdateTaskStatusListner {
    fun onUpdateTaskStatusStarted()
    fun onUpdateTaskStatusSuccess(response: BasicResponseModel?)
    fun onUpdateTaskStatusError(message: String)
}
