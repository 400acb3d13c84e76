/*
 * Callbacks the login view model fires for a forgot-password request: started first, then success
 * or failure.
 */
package com.calvedex.transform.ui.login

import com.calvedex.transform.data.network.responses.BasicResponseModel

interface ForgotPasswordListner {
    fun onForgotPasswordStarted()
    fun onForgotPasswordSuccess(basicResponseModel: BasicResponseModel?)
    fun onForgotPasswordFailure(message : String)
}
