/*
 * Callbacks ChallengeListFragment implements to follow a program-list request.
 */
package com.calvedex.transform.ui.challenge

interface GetProgramListListener {

    fun onGetProgramListStarted()
    fun onGetProgramListSuccess(responseModel: MiniProgram)
    fun onGetProgramListFailure(message: String)
}
