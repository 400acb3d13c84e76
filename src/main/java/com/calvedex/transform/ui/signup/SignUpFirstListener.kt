/*
 * Callbacks for the start, a BasicResponseModel result, or an error message of sign-up.
 */
package com.calvedex.transform.ui.signup

import com.calvedex.transform.data.network.responses.BasicResponseModel

interface SignUpFirstListener {
    fun onStarted()
    fun onSuccess(loginResponse: BasicResponseModel)
    fun onFailure(message: String)
}
