/*
 * Three callbacks report an add operation's start, its success with response body and program, or
 * a failure message.
 */
package com.calvedex.transform.ui.challenge

import okhttp3.ResponseBody

interface AddMiniProgramListener {
    fun onAddMiniProgramStarted()
    fun onAddMiniProgramSuccess(responseModel: ResponseBody, availableProgramList: AvailableProgramList)
    fun onAddMiniProgramFailure(message: String)
}
