/*
 * Callbacks reporting that an add-or-update goals call has started, has succeeded with a
 * BasicResponseModel, or has failed with a message.
 */
package com.calvedex.transform.ui.goal_section

import com.calvedex.transform.data.network.responses.BasicResponseModel

interface AddUpdateUserMyGoalsListner {
    fun onAddUpdateUserMyGoalsStarted()
    fun onAddUpdateUserMyGoalsSuccess(response: BasicResponseModel)
    fun onAddUpdateUserMyGoalsFailure(message: String)
}
