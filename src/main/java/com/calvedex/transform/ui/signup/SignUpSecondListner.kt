/*
 * Callbacks for the start, a possibly null user-check result, or an error message.
 */
package com.calvedex.transform.ui.signup

import com.calvedex.transform.data.network.responses.UserPaidStatusModel

interface SignUpSecondListner {
    fun onStarted()
    fun onSuccess(loginResponse: UserPaidStatusModel?)
    fun onFailure(message: String)
}
