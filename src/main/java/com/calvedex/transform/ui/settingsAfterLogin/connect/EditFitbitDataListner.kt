/*
 * Callbacks for editing Fitbit activity data: Started fires first, then Success with the response
 * body or Failure with a message.
 */
package com.calvedex.transform.ui.settingsAfterLogin.connect

import com.calvedex.transform.data.network.responses.BasicResponseModel

interface EditFitbitDataListner {
    fun onEditFitbitDataStarted()
    fun onEditFitbitDataSuccess(response: BasicResponseModel?)
    fun onEditFitbitDataFailure(messge: String)
}
