/*
 * Callback contract for adding a Fitbit device: a start hook, a nullable success response and an
 * error message.
 */
package com.calvedex.transform.ui.trainMyPlan

import com.calvedex.transform.data.network.responses.BasicResponseModel

interface AddFitbitDeviceListner {
    fun onAddFitbitDeviceStarted()
    fun onAddFitbitDeviceSuccess(response: BasicResponseModel?)
    fun onAddFitbitDeviceError(message: String)
}
