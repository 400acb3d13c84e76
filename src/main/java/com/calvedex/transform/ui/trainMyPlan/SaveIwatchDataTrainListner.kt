/*
 * Callback contract for saving watch data: a start hook, a nullable success response, or an error
 * message.
 */
package com.calvedex.transform.ui.trainMyPlan

import com.calvedex.transform.data.network.responses.BasicResponseModel

interface SaveIwatchDataTrainListner {
    fun onSaveIwatchDataTrainStarted()
    fun onSaveIwatchDataTrainSuccess(response: BasicResponseModel?)
    fun onSaveIwatchDataTrainError(message: String)
}
