/*
 * Same three-stage callback shape: start, then a non-null response on success or a message on
 * failure.
 */
package com.calvedex.transform.ui.playscreen

import com.calvedex.transform.data.network.responses.BasicResponseModel

interface CustomWorkoutDoneListner {

    fun onStarted()
    fun onSuccess(basicResponseModel: BasicResponseModel)
    fun onFailure(message:String)
}
