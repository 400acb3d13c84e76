/*
 * Callbacks the login view model fires around one login attempt.
 */
package com.calvedex.transform.ui.login

import com.calvedex.transform.data.network.responses.login.LoginResponse
import org.json.JSONException
import java.text.ParseException

interface LoginListner {
    fun onStarted()
    /**
     * Exceptions thrown from onSuccess are caught by the view model, which then calls onFailure.
     */
    @Throws(ParseException::class, JSONException::class)
    fun onSuccess(loginResponse: LoginResponse?)
    fun onFailure(message : String)
}
