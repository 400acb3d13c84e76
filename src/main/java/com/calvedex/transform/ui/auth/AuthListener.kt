/*
 * Callbacks that a screen implements to learn when an access check starts, returns a result or
 * fails.
 */
package com.calvedex.transform.ui.auth

import com.calvedex.transform.data.network.responses.UserPaidStatusModel

interface AuthListener {
    fun onStarted()
    fun onSuccess(loginResponse:UserPaidStatusModel?,callError : Boolean)
    fun onFailure(message: String)
}
