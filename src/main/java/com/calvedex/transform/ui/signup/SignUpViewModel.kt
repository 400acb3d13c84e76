/*
 * Holds the sign-up form fields and checks them when the sign-up button is tapped, reporting
 * progress, validation errors and the server's answer through signUpSecondListner. The checks run
 * in order and stop at the first failure, so only one message is reported. If no listener is set,
 * each safe call does nothing and nothing is reported.
 */
package com.calvedex.transform.ui.signup

import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModel
import com.calvedex.transform.data.network.responses.UserPaidStatusModel
import com.calvedex.transform.data.repositories.SignUpRepository
import com.calvedex.transform.util.Coroutines
import com.calvedex.transform.util.Util
import retrofit2.Response

class SignUpViewModel : ViewModel() {
    var email: String?=null
    var password: String?=null
    var confirmpassword:String?=null
    var firstName:String?=null
    var lastName:String?=null
    var faceBookToken:String?=null

    var signUpFirstListener: SignUpFirstListener?=null
    var signUpSecondListner: SignUpSecondListner?=null


    fun onSignUpButtonClick(view: View){
        // onStarted fires before validation, so the listener sees it even when a check then fails.
        signUpSecondListner?.onStarted()

        if(firstName.isNullOrEmpty() || lastName.isNullOrEmpty() || email.isNullOrEmpty() || password.isNullOrEmpty() || confirmpassword.isNullOrEmpty()){
            signUpSecondListner?.onFailure("All Filed Required")
            return
        }

        if (!Util.isValidEmail(email)){
            signUpSecondListner?.onFailure("Please enter valid email address")
            return
        }
        if(password!=confirmpassword){
            signUpSecondListner?.onFailure("Password did not match")
            return
        }

        Coroutines.main {
            try {
                val signupRepository= SignUpRepository()
                // The !! holds because the empty check above already returned on a null email.
                val response : Response<UserPaidStatusModel> = signupRepository.userValid(email!!,Util.KEY)

                // Retrofit's body() is null for a non-2xx response, so the listener may receive
                // null.
                signUpSecondListner?.onSuccess(response.body())
            }
            catch(e: Exception) {
                // Falls back to toString when the exception has no message.
                signUpSecondListner?.onFailure(e.message ?: e.toString())
            }
        }

    }
    fun onBackButtonClick(view: View){
        val intent = Intent(view.context,SignUpActivity::class.java)
        // The target starts as a fresh task and the current back stack is cleared.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or
                Intent.FLAG_ACTIVITY_NEW_TASK
        view.context.startActivity(intent)
    }
}
