/*
 * Runs the sign-up form screen: it binds SignUpViewModel to the layout, registers itself as that
 * view model's listener, and moves on to the workout preference screen once the server reports
 * success for a user without access. A Facebook button can fill the form instead. After login, a
 * Graph "me" request fetches the profile, and its fields are copied into the inputs. The sign-up
 * button is then clicked in code so the same validation and server check run. The Facebook token
 * is kept on the activity and forwarded to the next screen.
 */
package com.calvedex.transform.ui.signup

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.calvedex.transform.R
import com.calvedex.transform.data.network.responses.UserPaidStatusModel
import com.calvedex.transform.databinding.ActivitySignupFormBinding
import com.calvedex.transform.ui.settingsSignUpFlow.workoutpref.WorkoutPreferenceActivity
import com.calvedex.transform.util.Facebook
import com.calvedex.transform.util.Util
import com.calvedex.transform.util.hide
import com.calvedex.transform.util.show
import com.calvedex.transform.util.toast
import com.calvedex.transform.util.verifyAvailableNetwork
import com.calvedex.transform.util.Snackbar
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookAuthorizationException
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.gson.Gson
import org.json.JSONObject

class SignupFormActivity : AppCompatActivity(),SignUpSecondListner {
    lateinit var binding: ActivitySignupFormBinding
    private var callbackManager: CallbackManager? = null
    /**
     * Set only after a Facebook profile with both id and email is read; when set, it is passed on
     * as FACEBOOKTOKEN.
     */
    var faceBookToken:String?=null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_signup_form)

        val signUpViewModel = ViewModelProviders.of(this).get(SignUpViewModel::class.java)
        binding.viewmodel = signUpViewModel

        // Without this assignment the view model's callbacks have no target, so no progress, error
        // or navigation would appear.
        signUpViewModel.signUpSecondListner = this

        // Returning false leaves the keyboard's default handling of the action in place.
        binding.edtConfirmPassword.setOnEditorActionListener { v, actionId, event ->
            if (actionId == 6) { //IME_ACTION_DONE
                changeButtonColor()
            }
            false
        }

        // The email goes into the view model and into the visible field.
        if(intent!=null && intent.hasExtra("EMAIL")){
            signUpViewModel.email=intent.getStringExtra("EMAIL").toString()
            binding.edtEmail.setText(signUpViewModel.email)

        }
        // Asks for the profile and email permissions the Graph request below needs to read email
        // and names.
        binding.fbLoginButton1.setReadPermissions(listOf("public_profile", "email"))

        binding.fbLoginButton1.setOnClickListener {
            if(verifyAvailableNetwork(this))
                performFaceBookLogin(signUpViewModel)
            else
                Snackbar(this, Util.NO_NETWORK, binding.rootLayout)
        }

        binding.txtUseFacebookSignUp.setOnClickListener {
            binding.fbLoginButton1.performClick()}
    }



    /**
     * Logs out any existing session first, then creates a new CallbackManager, which
     * onActivityResult relies on, and registers the callbacks that handle the login result.
     */
    private fun performFaceBookLogin(viewModel: SignUpViewModel) {
        if (AccessToken.getCurrentAccessToken() != null) {
            LoginManager.getInstance().logOut()
        }
        callbackManager = CallbackManager.Factory.create()
        LoginManager.getInstance().registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
            override fun onSuccess(loginResult: LoginResult) {
                if (loginResult.accessToken.token != "") {
                    binding.progressBar.show()
                    val accessToken = loginResult.accessToken
                    val request = GraphRequest.newMeRequest(accessToken) { me, response ->
                        findViewById<ProgressBar>(R.id.progress_bar)!!.hide()
                        if (response != null) {
                            try {
                                val obj = JSONObject(response.rawResponse!!)
                                // The access token is added to the profile JSON so Gson maps it
                                // into Facebook.token along with the profile fields.
                                obj.put("token", accessToken.token)
                                val gson = Gson()
                                val facebook = gson.fromJson(obj.toString(), Facebook::class.java)
                                // An empty id counts as a failed lookup. A profile with an id but
                                // no email cannot fill the required email field, so it gets an
                                // error dialog instead.
                                if (!TextUtils.isEmpty(facebook!!.id)) {
                                    if (!TextUtils.isEmpty(facebook.email)) {
                                        viewModel.faceBookToken=facebook.token
                                        faceBookToken=facebook.token
                                        binding.edtEmail.setText(facebook.email)
                                        // The id fills both password fields, so the match check in
                                        // the view model passes.
                                        binding.edtPassword.setText(facebook.id)
                                        binding.edtConfirmPassword.setText(facebook.id)
                                        binding.edtFirstName.setText(facebook.first_name)
                                        binding.edtLastName.setText(facebook.last_name)
                                        // Simulates a tap on the sign-up button so the usual
                                        // submission runs with the filled fields.
                                        binding.rlSignUp.performClick()
                                    } else {
                                        Util.showDialog(this@SignupFormActivity, "Error", "Sorry, there is an error with fb sign in for your account.", false)
                                    }
                                } else {
                                    toast(this@SignupFormActivity,"Something went wrong")
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                                // A parse failure also drops the Facebook session so the next
                                // attempt starts without one.
                                if (AccessToken.getCurrentAccessToken() != null) {
                                    LoginManager.getInstance().logOut()
                                }

                                toast(this@SignupFormActivity,"Something went wrong")
                            }
                        }
                    }
                    val parameters = Bundle()
                    // Limits the reply to the profile fields the success branch reads.
                    parameters.putString("fields", "id,name,email,first_name,last_name")
                    request.parameters = parameters
                    request.executeAsync()
                }
            }

            // A cancelled login hides progress and logs out any session before asking the user to
            // retry.
            override fun onCancel() {
                binding.progressBar.hide()
                if (AccessToken.getCurrentAccessToken() != null) {
                    LoginManager.getInstance().logOut()
                }
                toast(this@SignupFormActivity,"Something went wrong, Please try again later")
            }

            override fun onError(exception: FacebookException) {
                binding.progressBar.hide()
                exception.printStackTrace()
                // Only authorization errors drop the session; other errors leave it.
                if (exception is FacebookAuthorizationException) {
                    if (AccessToken.getCurrentAccessToken() != null) {
                        LoginManager.getInstance().logOut()
                    }
                }
                toast(this@SignupFormActivity,"Something went wrong, Please try again later")
            }
        })
    }


    /**
     * Applies the blue background only when all five inputs are non-empty.
     */
    private fun changeButtonColor() {

        if(!binding.edtFirstName.getText().isNullOrEmpty()&&!binding.edtLastName.getText().isNullOrEmpty()&&
            !binding.edtEmail.getText().isNullOrEmpty()&&!binding.edtPassword.getText().isNullOrEmpty()&&
            !binding.edtConfirmPassword.getText().isNullOrEmpty()){
            binding.rlSignUp.setBackgroundResource(R.drawable.rounded_corner_rectangle_singup_blue)

        }
    }

    override fun onStarted() {
        binding.progressBar.show()
    }

    override fun onSuccess(loginResponse: UserPaidStatusModel?) {
        binding.progressBar.hide()
        // Proceeds only when success is true and hasAccess is false; a null response fails both
        // checks.
        if(loginResponse?.success==true && loginResponse?.hasAccess==false){
            val intent = Intent(this, WorkoutPreferenceActivity::class.java)
            val bundle = Bundle()
            bundle.putString("EMAIL",binding.edtEmail.text.toString())
            bundle.putString("PASSWORD",binding.edtPassword.text.toString())
            bundle.putString("FIRST_NAME",binding.edtFirstName.text.toString())
            bundle.putString("LAST_NAME",binding.edtLastName.text.toString())
                faceBookToken?.let {
                    bundle.putString("FACEBOOKTOKEN",it)
                }
            intent.putExtras(bundle)
            // Clearing the task removes this form from the back stack.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or
                    Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
        }else{
            // Other outcomes show the server's error message when one exists; otherwise only the
            // progress bar disappears.
            loginResponse?.errorMessage?.let { Snackbar(this, it, binding.rootLayout) }
        }
    }

    override fun onFailure(message: String) {
        binding.progressBar.hide()
        // Validation and request errors both end here as a toast.
        toast(this,message)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Hands the login result to the Facebook callback manager, which invokes the callbacks
        // registered in performFaceBookLogin.
        callbackManager!!.onActivityResult(requestCode, resultCode, data)
    }


}
