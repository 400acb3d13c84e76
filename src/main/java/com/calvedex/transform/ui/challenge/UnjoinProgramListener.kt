/*
 * Callbacks that report the start, failure or success of unjoining a program.
 */
package com.calvedex.transform.ui.challenge

import okhttp3.ResponseBody

interface UnjoinProgramListener {
    fun onUnjoinFailure(message: String)
    fun onUnjoinStarted()
    fun onUnjoinSuccess(responseModel: ResponseBody?)
}
