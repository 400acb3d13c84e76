package com.calvedex.transform.ui.nourishmyplan

import com.calvedex.transform.data.network.responses.BasicResponseModel

/**
 * Callbacks for a copy request: start, basic response (null without a body), or failure message.
 */
interface CopyToAnotherListner {
    fun onCopyStarted()
    fun onCopyResponse(responseModel: BasicResponseModel?)
    fun onCopyFailure(message: String)
}
