/*
 * Callbacks for fetching user flags: started, then success with a nullable GetUserFlagsModel, or a
 * failure message.
 */
package com.calvedex.transform.ui.settingsAfterLogin.nutrition

import com.calvedex.transform.data.network.responses.nutritionSettingsModel.GetUserFlagsModel

interface GetUserFlagsListner {
    fun onGetUserFlagsStarted()
    fun onGetUserFlagsSuccess(getUserFlagsResponse: GetUserFlagsModel?)
    fun onGetUserFlagsFailure(messge: String)

}
