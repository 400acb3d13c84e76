/*
 * Start, success and failure callbacks for fetching the upcoming program.
 */
package com.calvedex.transform.ui.challenge

interface GetMiniProgramListener {

    fun onGetMiniProgramStarted()
    fun onGetMiniProgramSuccess(responseModel: UpcomingProgramModel)
    fun onGetMiniProgramFailure(message: String)
}
