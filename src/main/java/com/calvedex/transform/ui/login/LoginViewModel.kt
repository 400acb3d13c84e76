/*
 * Holds the login screen's input fields and listeners. It checks the credentials and runs login,
 * password-update and forgot-password requests through LoginRepository on Coroutines.main. Each
 * outcome is reported to the matching listener, which the screen assigns before it triggers an
 * action.
 */
package com.calvedex.transform.ui.login

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModel
import com.calvedex.transform.ui.signup.SignUpActivity
import com.calvedex.transform.util.Coroutines
import com.calvedex.transform.util.SharedPreference
import com.calvedex.transform.util.Util

class LoginViewModel : ViewModel() {
    /**
     * The update-password and forgot-password requests share this map. Each clears it before
     * filling in its own keys.
     */
    val hasmap: HashMap<String, Any> = HashMap()
    var  faceBookToken  : String?=null
    var  FIREBASE_TOKEN  : String?=null
    var sharedPreference: SharedPreference? = null
    var loginListner : LoginListner? = null
    var password: String? = null
    var updatePasswordListner : UpdatePasswordListner? = null
    var forgotPasswordListner : ForgotPasswordListner? = null

    var email: String? = null
    fun onLoginButtonClicked(view: View) {


        // onStarted fires before validation, so a null or empty email or password gives onStarted
        // followed by onFailure.
        loginListner?.onStarted()
        if(email.isNullOrEmpty() || password.isNullOrEmpty())
        {
          loginListner?.onFailure("Invalid UserId or Password")
          return
        }


        Coroutines.main {

                try {
                    // Fixed values are sent: IncludeAbbbcOnline true, AppVersion 23 and
                    // AppPlatform "Android".
                    val authResponse=
                        LoginRepository().userLogin(email!!, password!!, true, 23, "Android", Util.KEY,
                            faceBookToken,FIREBASE_TOKEN)
                    // body() is null for an HTTP error response, and that null still goes to
                    // onSuccess rather than onFailure.
                    loginListner?.onSuccess(authResponse.body())
                }
                catch (e: Exception)
                {
                    // When the exception has no message, the generic text is used instead.
                    loginListner?.onFailure( e.message ?: Util.something_went_wrong)
                }



        }
    }

    fun onBackButtonClick (view: View){
        val intent = Intent(view.context, SignUpActivity::class.java)
        // With both flags set, the current task is cleared, so SignUpActivity becomes its only
        // activity.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        view.context.startActivity(intent)

    }
    fun onUpdatePasswordUpdateUpdateClick(oldPassword: String, newPassword: String,
                                          requireContext: Context) {
        hasmap.clear()
        // A new SharedPreference is built on each call. Missing USERID or USERSESSIONID values are
        // sent as empty strings.
        sharedPreference = SharedPreference(requireContext)
        updatePasswordListner?.onUpdateUserPasswordStarted()
        hasmap.put("UserId", sharedPreference!!.read("USERID", ""))
        hasmap.put("Key", Util.KEY)
        hasmap.put("UserSessionID", sharedPreference!!.read("USERSESSIONID", ""))
        hasmap.put("OldPassword", oldPassword)
        hasmap.put("NewPassword", newPassword)
        Coroutines.main {
            try {

                val updatePasswordResponse=    LoginRepository().updateUserPassword(hasmap)
                // newPassword is handed back with the nullable body so the listener can act on it.
                updatePasswordListner!!.onUpdateUserPasswordSuccess(updatePasswordResponse.body(),newPassword)



            }
            catch (e: Exception)
            {
                // The exception's own message is dropped in favour of the generic text.
                updatePasswordListner!!.onUpdateUserPasswordFailure(Util.something_went_wrong)

            }
        }
    }

    fun onForgotPasswordClicked(emailId: String, requireContext: Context) {
        hasmap.clear()
        sharedPreference = SharedPreference(requireContext)
        forgotPasswordListner?.onForgotPasswordStarted()
        hasmap.put("EmailId", emailId)
        Coroutines.main {
            try {

                val forgotPasswordResponse=    LoginRepository().forgotPasswordApi(hasmap)
                // A null body, as on an HTTP error, is still reported as a success.
                forgotPasswordListner!!.onForgotPasswordSuccess(forgotPasswordResponse.body())
            }
            catch (e: Exception)
            {
                forgotPasswordListner!!.onForgotPasswordFailure(Util.something_went_wrong)

            }
        }
    }
}
