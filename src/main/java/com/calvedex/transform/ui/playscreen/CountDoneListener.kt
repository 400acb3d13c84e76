/*
 * Callbacks reporting a request's start, its non-null response on success, or a failure message.
 */
package com.calvedex.transform.ui.playscreen

import com.calvedex.transform.data.network.responses.BasicResponseModel

interface CountDoneListener {
    fun onStarted()
    fun onSuccess(basicResponseModel: BasicResponseModel)
    fun onFailure(message:String)
}
