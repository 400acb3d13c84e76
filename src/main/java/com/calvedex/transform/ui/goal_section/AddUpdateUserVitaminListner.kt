package com.calvedex.transform.ui.goal_section

import com.calvedex.transform.data.network.responses.BasicResponseModel

/**
 * Reports the progress and outcome of adding or renaming a user vitamin.
 */
interface AddUpdateUserVitaminListner {
    fun onAddUpdateUserVitaminStarted()
    fun onAddUpdateUserVitaminSuccess(response: BasicResponseModel?)
    fun onAddUpdateUserVitaminError(message: String)
}
