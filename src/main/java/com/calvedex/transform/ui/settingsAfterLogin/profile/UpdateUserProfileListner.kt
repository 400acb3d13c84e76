/*
 * Profile-update callbacks: started before the request, then success with a possibly null body, or
 * failure with a message.
 */
package com.calvedex.transform.ui.settingsAfterLogin.profile

import com.calvedex.transform.data.network.responses.BasicResponseModel

interface UpdateUserProfileListner {
    fun onUpdateUserProfileStarted()
    fun onUpdateUserProfileSuccess(basicResponseModel: BasicResponseModel?)
    fun onUpdateUserProfileFailure(messge: String)
}
