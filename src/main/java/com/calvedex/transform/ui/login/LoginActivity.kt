/*
 * Drives the sign-in screen: it takes credentials from intent extras, stored preferences or a
 * Facebook Graph lookup, puts them in the email and password fields, and starts a login by
 * clicking the login button, which hands off to LoginViewModel. The activity registers itself as
 * the view model's login, password-update and forgot-password listener, so results come back
 * through those callbacks, and each one toggles the shared progress bar. A successful login writes
 * the user's identity, access level, device, join date and flag values to SharedPreference. It
 * then routes to a store-update prompt, a forced password change, the workout preference flow or
 * MainActivity. Facebook results reach the SDK only because onActivityResult forwards them to the
 * callback manager that performFaceBookLogin creates.
 */
package com.calvedex.transform.ui.login

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.Window
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders

import com.calvedex.transform.R
import com.calvedex.transform.data.network.responses.BasicResponseModel
import com.calvedex.transform.data.network.responses.login.LoginResponse
import com.calvedex.transform.data.network.responses.login.UserFlag
import com.calvedex.transform.data.network.squad.SquadServiceImpl
import com.calvedex.transform.databinding.ActivityLogInBinding
import com.calvedex.transform.databinding.DialogUpdatePasswordBinding
import com.calvedex.transform.ui.activity.MainActivity
import com.calvedex.transform.ui.settingsSignUpFlow.workoutpref.WorkoutPreferenceActivity
import com.calvedex.transform.util.AlertDialogCustom
import com.calvedex.transform.util.Facebook
import com.calvedex.transform.util.SharedPreference
import com.calvedex.transform.util.Util
import com.calvedex.transform.util.Snackbar
import com.calvedex.transform.util.hide
import com.calvedex.transform.util.show
import com.calvedex.transform.util.toast
import com.calvedex.transform.util.verifyAvailableNetwork
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookAuthorizationException
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.firebase.FirebaseApp
import com.google.firebase.iid.FirebaseInstanceId
import com.google.gson.Gson
import com.google.gson.JsonObject

import java.text.SimpleDateFormat
import java.util.Arrays
import java.util.Calendar

import org.json.JSONArray
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Implements the three listener interfaces so LoginViewModel can report each request back to this
 * screen; onCreate stores this activity in the view model as all three listeners.
 */
class LoginActivity : AppCompatActivity(), LoginListner,
    UpdatePasswordListner, ForgotPasswordListner {

    lateinit var binding: ActivityLogInBinding
    lateinit var viewModel: LoginViewModel
    /**
     * Nullable, but onCreate assigns it before any handler runs; later code uses both !! and ?. on
     * it, and some writes create a fresh SharedPreference(this) instead.
     */
    var sharedPreference : SharedPreference? = null
    /**
     * Null until the Facebook button is first clicked; onActivityResult uses a safe call, so
     * results that arrive before that are dropped.
     */
    private var callbackManager: CallbackManager? = null
    /**
     * An empty value means no token; onSuccess passes it to MainActivity only when it is
     * non-empty.
     */
    var fitbitAccessToken = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_log_in)
        viewModel = ViewModelProviders.of(this).get(LoginViewModel::class.java)
        binding.viewmodel = viewModel

        viewModel.loginListner = this
        viewModel.updatePasswordListner = this
        viewModel.forgotPasswordListner = this

        sharedPreference = SharedPreference(this)

        // EMAIL is wrapped in a string template, so a null extra would become the text "null";
        // PASSWORD is only read when EMAIL is present.
        if (intent != null && intent.hasExtra("EMAIL")) {
            viewModel.email = "${intent.getStringExtra("EMAIL")}"
            binding.edtEmail.setText(viewModel.email)
            if (intent.hasExtra("PASSWORD")) {
                viewModel.password = intent.getStringExtra("PASSWORD")
                binding.edtPassword.setText(viewModel.password)
            }

        }

        FirebaseApp.initializeApp(applicationContext)
        // The token may be null before Firebase has issued one. In that case an empty string is
        // stored, and the view model gets the same value.
        val firebaseToken = FirebaseInstanceId.getInstance().token ?: ""
        viewModel.FIREBASE_TOKEN = firebaseToken
        SharedPreference(this).write("FIREBASE_TOKEN", "", firebaseToken)

        // Only public_profile and email are requested; the Graph callback below treats a missing
        // email as an error.
        binding.fbLoginButton.setReadPermissions(Arrays.asList("public_profile", "email"))

        // Network is checked before Facebook login starts; when offline, a snackbar is shown on
        // root_layout and nothing else happens.
        binding.fbLoginButton.setOnClickListener {
            if (verifyAvailableNetwork(this))
                performFaceBookLogin(viewModel)
            else
                Snackbar(
                    this,
                    Util.NO_NETWORK,
                    findViewById(R.id.root_layout)
                )
        }

        // Every login path, whether manual, stored or Facebook, ends up here through a click, so
        // this network check applies to all of them.
        binding.rlLogIn.setOnClickListener {
            if (verifyAvailableNetwork(this))
                viewModel.onLoginButtonClicked(binding.rlLogIn)
            else
                Snackbar(
                    this,
                    Util.NO_NETWORK,
                    findViewById(R.id.root_layout)
                )
        }

        binding.txtUseFacebook.setOnClickListener {
            binding.fbLoginButton.performClick()
        }

        // Returning false lets the keyboard handle Done normally; the listener only refreshes the
        // button color.
        binding.edtPassword.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                changeButtonColor()
            }
            false
        }

        binding.txtForgotPassword.setOnClickListener {
            openDialogForForgotPassword()
        }

        // Log in automatically with the stored credentials
        if (sharedPreference!!.read("USEREMAIL", "") != "") {
            // Both stored values must be non-empty. The fields are filled first and copied into
            // the view model, so the programmatic click submits them as if the user had typed
            // them.
            if (sharedPreference!!.read("USERPASSWORD", "") != "") {
                binding.edtEmail.setText(sharedPreference!!.read("USEREMAIL", ""))
                binding.edtPassword.setText(sharedPreference!!.read("USERPASSWORD", ""))
                viewModel.email = binding.edtEmail.text.toString()
                viewModel.password = binding.edtPassword.text.toString()
                changeButtonColor()
                binding.rlLogIn.performClick()
            }
        }

        // This value is consumed only when onSuccess routes to MainActivity.
        if(intent != null && intent.hasExtra("FITBITACCESSTOKEN")){
            fitbitAccessToken = "${intent.getStringExtra("FITBITACCESSTOKEN")}"
        }

    }

    /**
     * Any existing Facebook session is logged out first, so each click starts with no current
     * token. A new CallbackManager is created on every click and the callback is registered on it;
     * onActivityResult forwards results to the latest one.
     */
    private fun performFaceBookLogin(viewModel: LoginViewModel) {
        if (AccessToken.getCurrentAccessToken() != null) {
            LoginManager.getInstance().logOut()
        }
        callbackManager = CallbackManager.Factory.create()
        LoginManager.getInstance()
            .registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
                override fun onSuccess(loginResult: LoginResult) {
                    if (loginResult.accessToken.token != "") {
                        show(binding.progressBar)
                        val accessToken = loginResult.accessToken
                        // The /me request runs asynchronously; its callback hides the progress bar
                        // shown just above, whatever the response.
                        val request = GraphRequest.newMeRequest(
                            accessToken
                        ) { obj, response ->
                            hide(binding.progressBar)
                            if (response != null) {
                                try {
                                    // The raw JSON gets the access token added under "token", so a
                                    // single Gson parse fills the whole Facebook object, including
                                    // facebook.token.
                                    val data: JSONObject = JSONObject(response.rawResponse)
                                    data.put("token", accessToken?.token)
                                    val gson = Gson()
                                    val facebook: Facebook = gson.fromJson(data.toString(), Facebook::class.java)
                                    // A Facebook id is required. With an id but no email, an error
                                    // dialog is shown. With both, the email goes into the email
                                    // field and the id into the password field, so the normal
                                    // login request carries the Facebook id as its password, with
                                    // faceBookToken set on the view model.
                                    if (!TextUtils.isEmpty(facebook.id)) {
                                        if (!TextUtils.isEmpty(facebook.email)) {
                                            viewModel.faceBookToken = facebook.token
                                            binding.edtEmail.setText(facebook.email)
                                            binding.edtPassword.setText(facebook.id)
                                            binding.rlLogIn.performClick()
                                        } else
                                            Util.showDialog(
                                                this@LoginActivity,
                                                "Error",
                                                "Sorry, there is an error with fb sign in for your account.",
                                                false
                                            )
                                    } else {
                                        toast(this@LoginActivity, "Something went wrong")
                                    }
                                } catch (e: Exception) {
                                    // A parse failure also logs out the Facebook session, so the
                                    // next attempt starts without a current token.
                                    e.printStackTrace()
                                    if (AccessToken.getCurrentAccessToken() != null) {
                                        LoginManager.getInstance().logOut()
                                    }
                                    toast(this@LoginActivity, "Something went wrong")
                                }
                            }
                        }
                        val parameters = Bundle()
                        // Limits the Graph response to the fields that the Facebook model reads.
                        parameters.putString("fields", "id,name,email,first_name,last_name")
                        request.parameters = parameters
                        request.executeAsync()
                    }
                }

                override fun onCancel() {
                    hide(binding.progressBar)
                    if (AccessToken.getCurrentAccessToken() != null) {
                        LoginManager.getInstance().logOut()
                    }
                    toast(this@LoginActivity, "Something went wrong, Please try again later");
                }

                override fun onError(exception: FacebookException) {
                    hide(binding.progressBar)
                    exception.printStackTrace()
                    // Only authorization errors clear the session; other errors leave any current
                    // token in place.
                    if (exception is FacebookAuthorizationException) {
                        if (AccessToken.getCurrentAccessToken() != null) {
                            LoginManager.getInstance().logOut()
                        }
                    }
                    toast(this@LoginActivity, "Something went wrong, Please try again later")
                }
            })
    }

    override fun onStarted() {
        show(binding.progressBar)
    }

    /**
     * Handles the view model's login result. A null response only shows a toast, and a response
     * whose success is not true shows its errorMessage in a dialog. On success, every preference
     * is written before any navigation, so the next screen can read them.
     */
    override fun onSuccess(loginResponse: LoginResponse?) {
        hide(binding.progressBar)

        if (loginResponse == null) {
            toast(this, "Something Went Wrong")
            return
        }

        if (loginResponse.success != null && loginResponse.success == true) {
            sharedPreference?.write("USERID", "", "${loginResponse.userId}")
            sharedPreference?.write("USERSESSIONID", "", "${loginResponse.userSessionId}")
            // Credentials are taken from the edit fields, not the response, so a Facebook login
            // stores the email and the Facebook id. These stored values feed the auto-login in
            // onCreate.
            sharedPreference?.write("USEREMAIL", "", findViewById<EditText>(R.id.edtEmail).text.toString())
            sharedPreference?.write("USERPASSWORD", "", findViewById<EditText>(R.id.edtPassword).text.toString())
            sharedPreference?.write("SIGNUP_TYPE", "", "${loginResponse.signupType}")
            sharedPreference?.write("FIRST_NAME", "", loginResponse.firstName)
            sharedPreference?.write("LAST_NAME", "", loginResponse.lastName)

            // userFlags must be non-null when success is true; the !! here and the one before the
            // flag loop below throw otherwise.
            saveTypeBWorEQ(loginResponse.userFlags!!)

            // && binds tighter than ||, so each line tests one constant, and two server levels map
            // to each stored label. If accessLevel is null or matches none of the six constants,
            // ACCESS_LEVEL keeps its previous value.
            if (loginResponse.accessLevel != null && loginResponse.accessLevel == Util.ACCESS_LEVEL_TRANSFORM_WHOLE ||
                loginResponse.accessLevel != null && loginResponse.accessLevel == Util.ACCESS_LEVEL_SQUAD_WHOLE
            ) {
                SharedPreference(this).write("ACCESS_LEVEL", "", "TRANSFORM_WHOLE")
            } else if (loginResponse.accessLevel != null && loginResponse.accessLevel == Util.ACCESS_LEVEL_TRAIN_SQUAD ||
                loginResponse.accessLevel != null && loginResponse.accessLevel == Util.ACCESS_LEVEL_TRAIN_TRANSFORM
            )
                SharedPreference(this).write("ACCESS_LEVEL", "", "TRANSFORM_TRAIN_ONLY")
            else if (loginResponse.accessLevel != null && loginResponse.accessLevel == Util.ACCESS_LEVEL_NOURISH_SQUAD ||
                loginResponse.accessLevel != null && loginResponse.accessLevel == Util.ACCESS_LEVEL_NOURISH_TRANSFORM
            )
                SharedPreference(this).write("ACCESS_LEVEL", "", "TRANSFORM_NOURISH_ONLY")

            if (loginResponse.tokenExpiry != null) {
                sharedPreference?.write("TOKEN_EXPIRY_DATE", "", loginResponse?.tokenExpiry)
            }

            // Only the first device decides the step source. Fitbit clears GOOGLE_FIT_SYNC_DATE,
            // and Google Fit sets it to today as yyyy-MM-dd in the device's default time zone.
            // Other device types write neither key.
            if (loginResponse.userDevices != null) {
                if (loginResponse.userDevices!!.size > 0) {
                    if (loginResponse.userDevices!![0] != null && loginResponse.userDevices!![0]!!.deviceTypeId != null && loginResponse.userDevices!![0]!!.deviceTypeId == Util.FITBIT_DEVICE_TYPE_ID) {
                        SharedPreference(this).write(
                            "SELECTED_STEP_DEVICE",
                            "",
                            "FITBIT"
                        )
                        SharedPreference(this).write(
                            "GOOGLE_FIT_SYNC_DATE",
                            "",
                            ""
                        )
                    } else if (loginResponse.userDevices!![0] != null && loginResponse.userDevices!![0]!!.deviceTypeId != null && loginResponse.userDevices!![0]!!.deviceTypeId == Util.GOOGLE_FIT_DEVICE_TYPE_ID) {
                        SharedPreference(this).write(
                            "SELECTED_STEP_DEVICE",
                            "",
                            "GOOGLE_FIT"
                        )
                        val c = Calendar.getInstance()
                        val df = SimpleDateFormat("yyyy-MM-dd")
                        val date = df.format(c.time)
                        SharedPreference(this).write(
                            "GOOGLE_FIT_SYNC_DATE",
                            "",
                            "$date"
                        )
                    }
                }
            }

            if (loginResponse.joinDate != null) {
                if (loginResponse.joinDate != "") {
                    // Keeps only the date part of the server timestamp, which has seconds
                    // precision and no zone. Trailing text such as fractional seconds is ignored,
                    // but a value that does not start in this pattern makes parse throw
                    // ParseException.
                    val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                    val date = inputFormat.parse(loginResponse.joinDate)
                    val outputFormat = SimpleDateFormat("yyyy-MM-dd")
                    val joinDate = outputFormat.format(date)
                    sharedPreference?.write("SESSIONJOININGDATE", "", joinDate)
                }
            }

            if (loginResponse.userFlags!!.size > 0) {

                // Flags are scanned in list order, so later entries overwrite earlier ones. For
                // example, if flag 83 and then flag 85 both have value 1, SessionEquipmentType
                // ends as "2". A value other than 1 for either flag leaves the key unchanged.
                for (i in loginResponse.userFlags!!.indices) {
                    // Flag 78 holds the unit preference
                    if (loginResponse.userFlags?.get(i)?.flagId == 78) {
                        sharedPreference?.write("UNIT_PREFERENCE", "", "${loginResponse.userFlags!![i]?.value}")
                    }

                    // Flags 83 and 85 select the session equipment type
                    if (loginResponse.userFlags?.get(i)?.flagId == 83) {
                        if (loginResponse.userFlags?.get(i)?.value == 1) {
                            sharedPreference?.write("SessionEquipmentType", "", "1")
                        }
                    }

                    if (loginResponse.userFlags?.get(i)?.flagId == 85) {
                        if (loginResponse.userFlags?.get(i)?.value == 1) {
                            sharedPreference?.write("SessionEquipmentType", "", "2")
                        }
                    }
                }
            }

            // A version mismatch stops the login flow here: only the update dialog is shown and no
            // screen is opened, whatever the other fields say. Cancel does nothing.
            if (loginResponse?.isVersionMismatch == true) {
                val dialog = AlertDialogCustom(this)
                dialog.ShowDialog(
                    "UPDATE AVAILABLE",
                    "Hey Gorgeous,\nA new version of BALANCE App is available in app store. Please update to latest version now.",
                    true)
                dialog.setAlertAction(object : AlertDialogCustom.AlertResponse {
                    override fun onCancel(title: String) {
                    }

                    override fun onDone(title: String) {
                        val intent = Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=$packageName")
                        )
                        // These flags open the store in its own task and keep it out of this
                        // activity's back stack.
                        intent.addFlags(
                            Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_NEW_DOCUMENT or Intent.FLAG_ACTIVITY_MULTIPLE_TASK
                        )
                        try {
                            startActivity(intent)
                        } catch (e: ActivityNotFoundException) {
                            startActivity(
                                Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse("http://play.google.com/store/apps/details?id=$packageName")
                                )
                            )
                        }
                    }
                })

            } else {
                // isPasswordUpdated must be non-null on this path. When it is false, the password
                // currently in the field becomes the old password, and the dialog's submit leads
                // to onUpdateUserPasswordSuccess.
                if (!loginResponse.isPasswordUpdated!!) {
                    SharedPreference(this@LoginActivity).write("PASSWORD_UPDATED", "", "FALSE")
                    openDialogForPasswordUpdate(binding.edtPassword.text.toString())
                } else {
                    if (loginResponse.isFirstLogon != null && loginResponse.isFirstLogon!!) {
                        // A first logon goes to the workout preference flow, carrying the
                        // credentials, names and flags as JSON; this activity then finishes.
                        val intent = Intent(this, WorkoutPreferenceActivity::class.java)
                        intent.flags =
                            Intent.FLAG_ACTIVITY_NEW_TASK
                        val bundle = Bundle()
                        bundle.putString("EMAIL", binding.edtEmail.text.toString())
                        bundle.putString("PASSWORD", binding.edtPassword.text.toString())
                        bundle.putString("FIRST_NAME", loginResponse.firstName)
                        bundle.putString("LAST_NAME", loginResponse.lastName)
                        bundle.putString("PASSWORD_UPDATE", "TRUE")

                        val jsonForServer: JSONArray = makeJsonArrayOfFlagsForSave(loginResponse)
                        Log.e("USERFLAGS_LOGIN", "$jsonForServer>>>>")
                        bundle.putString("USERFLAGSJSON", "$jsonForServer")

                        intent.putExtras(bundle)
                        startActivity(intent)
                        finish()
                    } else {

                        // CLEAR_TASK combined with NEW_TASK replaces the whole task with
                        // MainActivity, which removes this activity without a call to finish().
                        val intent = Intent(this, MainActivity::class.java)

                        if(fitbitAccessToken != ""){
                            intent.putExtra("FITBITACCESSTOKEN", fitbitAccessToken)
                        }

                        intent.putExtra("FROM_LOGIN", "TRUE")
                        intent.flags =
                            Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                        startActivity(intent)
                    }
                }
            }
        } else {
            Util.showDialog(this, "Alert!", loginResponse.errorMessage, false)
        }
    }

    /**
     * Writes exactly one of two keys: CHALLENGE_SESSION_BW when any flag titled "Body Weight Only"
     * has value 1, otherwise CHALLENGE_SESSION_EQ. The other key is never cleared here. For
     * example, two such flags with values 0 and then 1 still set BW, because a later match is not
     * undone.
     */
    private fun saveTypeBWorEQ(userflags : List<UserFlag?>) {
        var bodyWeightOnly = false
        for (i in userflags) {
            if (i?.flagTitle == "Body Weight Only" && i?.value == 1) {
                bodyWeightOnly = true
            }
        }
        if (bodyWeightOnly) {
            sharedPreference?.write("CHALLENGE_SESSION_BW", "", "TRUE")
        } else {
            sharedPreference?.write("CHALLENGE_SESSION_EQ", "", "TRUE")
        }
    }

    /**
     * Builds the array sent on as USERFLAGSJSON, with one object per flag under the keys FlagId
     * and Value. A flag with flagId 5 and value 0 becomes {"FlagId":5,"Value":0}. A null or empty
     * list gives [], while a null element throws at the !!.
     */
    fun makeJsonArrayOfFlagsForSave(loginResponse: LoginResponse?): JSONArray {
        var jsonArrayFlags = JSONArray()
        if (loginResponse?.userFlags != null && !loginResponse.userFlags!!.isEmpty()) {
            for (i in loginResponse.userFlags!!.indices) {
                val flagData = JSONObject()
                flagData.put("FlagId", loginResponse.userFlags!![i]!!.flagId)
                flagData.put("Value", loginResponse.userFlags!![i]!!.value)
                jsonArrayFlags.put(flagData)
            }
        }
        return jsonArrayFlags
    }


    /**
     * Back presses and outside taps cannot dismiss the dialog; only the close icon or a non-empty
     * submit closes it. Submit dismisses first, then asks the view model to change oldPassword to
     * the new value, with results reported through the update-password listener.
     */
    private fun openDialogForPasswordUpdate(oldPassword: String) {
        var dialog = Dialog(this, R.style.DialogThemeAnother)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)

        var binding: DialogUpdatePasswordBinding =
            DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_update_password, null, false)

        dialog.setContentView(binding.root)

        binding.imgClose.setOnClickListener {
            dialog.dismiss()
        }
        binding.rlPassword.setOnClickListener {
            if (binding.edtPasswordNew.text.toString() == "") {
                Snackbar(this, "Please enter new password", this@LoginActivity.binding.rootLayout)
            } else {
                dialog.dismiss()
                viewModel.onUpdatePasswordUpdateUpdateClick(
                    oldPassword,
                    binding.edtPasswordNew.text.toString(),
                    this
                )
            }
        }

        dialog.show()
    }


    /**
     * Shared failure path for login; shows the view model's message as a toast.
     */
    override fun onFailure(message: String) {
        hide(binding.progressBar)
        toast(this, message)
    }

    /**
     * Only switches to the blue style when both fields have text; it never restores the previous
     * style when a field is cleared.
     */
    private fun changeButtonColor() {
        if (!binding.edtEmail.text.isNullOrEmpty() && !binding.edtPassword.text.isNullOrEmpty())
            binding.rlLogIn.setBackgroundResource(R.drawable.rounded_corner_rectangle_singup_blue)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The Facebook LoginManager result arrives here and reaches the registered callback only
        // through this forwarding.
        callbackManager?.onActivityResult(requestCode, resultCode, data)

    }

    //Update Password

    override fun onUpdateUserPasswordStarted() {
        show(binding.progressBar)
    }

    override fun onUpdateUserPasswordSuccess(
        basicResponseModel: BasicResponseModel?,
        newPassword: String
    ) {
        hide(binding.progressBar)
        // success must be non-null when the model is present. The new password replaces the stored
        // one, so auto-login in onCreate uses it, and navigation goes to the workout preference
        // flow with only PASSWORD_UPDATE. A failed result just hides the progress bar.
        if (basicResponseModel != null && basicResponseModel.success!!) {
            SharedPreference(this@LoginActivity).write("USERPASSWORD", "", newPassword)

            var intent = Intent(this, WorkoutPreferenceActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.putExtra("PASSWORD_UPDATE", "TRUE")
            startActivity(intent)
            finish()
        }
    }

    override fun onUpdateUserPasswordFailure(message: String) {
        hide(binding.progressBar)
        toast(this, message)
    }

    /**
     * The submit check is an exact empty-string test, so whitespace-only input is sent. Cancel
     * closes the dialog without any request.
     */
    private fun openDialogForForgotPassword() {
        var dFirstLoginYesNo = Dialog(this)
        dFirstLoginYesNo.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dFirstLoginYesNo.setContentView(R.layout.dialog_forgot_passowrd)

        val edtEmail: EditText = dFirstLoginYesNo.findViewById(R.id.edtForgotPassword)
        val rlCancel: RelativeLayout = dFirstLoginYesNo.findViewById(R.id.rlCancel)
        val rlSubmit: RelativeLayout = dFirstLoginYesNo.findViewById(R.id.rlSubmit)
        rlCancel.setOnClickListener {
            dFirstLoginYesNo.dismiss()
        }

        rlSubmit.setOnClickListener {
            if (edtEmail.text.toString() != "") {
                dFirstLoginYesNo.dismiss()
                forgotPasswordApiCall(edtEmail.text.toString())
            }else{
                Toast.makeText(this, "Please enter Email Id", Toast.LENGTH_SHORT).show()
            }
        }

        dFirstLoginYesNo.show()
    }

    /**
     * Calls the service directly rather than through the view model, so the forgot-password
     * listener callbacks play no part here; the Retrofit callback below handles the result.
     */
    private fun forgotPasswordApiCall(emailId: String) {
        val impl = SquadServiceImpl(this)
        val jsonObject = JsonObject()
        jsonObject.addProperty("EmailId", emailId)

        impl.forgotPassword(jsonObject).enqueue(object : Callback<JsonObject> {
            override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                Log.i(LoginActivity::class.java.simpleName, call?.request().toString())
                hide(binding.progressBar)
                t.printStackTrace()
                toast(this@LoginActivity, "Something went wrong, Please try again later")
            }

            override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                hide(binding.progressBar)
                Log.i(LoginActivity::class.java.simpleName, "${response.body()}")
                if (response.body() != null) {
                    // The body's Success field decides the outcome. On false, the same body is
                    // parsed as BasicResponseModel to show its errorMessage. A null body shows
                    // nothing.
                    if (response.body()!!.get("Success").asBoolean) {
                        Snackbar(
                            this@LoginActivity,
                            "Successfully Submitted",
                            binding.rootLayout
                        )
                    } else {
                        Util.showDialog(
                            this@LoginActivity,
                            "Alert!",
                            Gson().fromJson(response.body(), BasicResponseModel::class.java).errorMessage,
                            false
                        )
                    }
                }
            }
        })
    }

    override fun onForgotPasswordStarted() {
        show(binding.progressBar)
    }

    /**
     * Handles the view model's forgot-password result. A null model only hides the progress bar;
     * otherwise success shows a snackbar and failure shows errorMessage in a dialog. success must
     * be non-null when the model is present.
     */
    override fun onForgotPasswordSuccess(basicResponseModel: BasicResponseModel?) {
        hide(binding.progressBar)

        if (basicResponseModel != null) {
            if (basicResponseModel.success!!) {
                Snackbar(this, "Email sent successfully", binding.rootLayout)
            } else {
                Util.showDialog(this, "Alert!", basicResponseModel.errorMessage, false)
            }
        }
    }

    /**
     * Only hides the progress bar; the message is not shown.
     */
    override fun onForgotPasswordFailure(message: String) {
        hide(binding.progressBar)
    }

}
