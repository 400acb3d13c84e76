/*
 * Runs the paid-access check for an email that is set from outside. It signals the start, rejects
 * a null or empty email at once, then queries UserRepository inside Coroutines.main and forwards
 * the response body or any error to the listener.
 */
package com.calvedex.transform.ui.auth

import android.view.View

import androidx.lifecycle.ViewModel

import com.calvedex.transform.util.Coroutines
import com.calvedex.transform.util.Util

class IsValidUserViewModel: ViewModel() {
    var email: String? = null

    var authListener: AuthListener?=null
    fun onValidUserButtonClick(view: View,callError: Boolean){
        authListener?.onStarted()
        if(email.isNullOrEmpty())
        {
            authListener?.onFailure("Invalid email or password")
            return
        }

        //init coroutine
        Coroutines.main {
            try {
                val authRepository = UserRepository()
                val response = authRepository.userValid(email!!, Util.KEY)
                // callError is passed through unchanged, so the activity knows whether this is a
                // first check or a recheck after a report.
                authListener?.onSuccess(response.body(),callError)

            }catch (e: Exception){

                // Any exception becomes a failure message, with toString used when the exception
                // has no message.
                authListener?.onFailure(e.message ?: e.toString())
            }

        }

    }
}
