/*
 * Callbacks for an add-or-update user flags request: started, then success with a nullable
 * response, or a failure message.
 */
package com.calvedex.transform.ui.settingsAfterLogin.nutrition

import com.calvedex.transform.data.network.responses.BasicResponseModel

interface AddUpdateUserFlagsListner {
    fun onAddUpdateUserFlagsStarted()
    fun onAddUpdateUserFlagsSuccess(response: BasicResponseModel?)
    fun onAddUpdateUserFlagsFailure(messge: String)

}
