/*
 * Lets a user check by email whether their account has paid access before logging in. A tap on the
 * log-in button passes a network check and an empty-field check, then goes to
 * IsValidUserViewModel, which reports back through the AuthListener methods this activity
 * implements. With access, the screen moves to LoginActivity with the email. Without access, it
 * shows an error dialog or, when the email matches a stored failed purchase registration, sends a
 * failure report to the server and asks the view model to check again.
 */
package com.calvedex.transform.ui.auth

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.util.Log
import android.view.LayoutInflater
import android.view.Window
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView.OnEditorActionListener

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders

import com.calvedex.transform.R
import com.calvedex.transform.data.network.responses.UserPaidStatusModel
import com.calvedex.transform.data.network.squad.SquadServiceImpl
import com.calvedex.transform.databinding.ActivityIsValidUserBinding
import com.calvedex.transform.databinding.DialogIsValidUserBinding
import com.calvedex.transform.ui.login.LoginActivity
import com.calvedex.transform.ui.signup.SignUpActivity
import com.calvedex.transform.util.SharedPreference
import com.calvedex.transform.util.Util
import com.calvedex.transform.util.Snackbar
import com.calvedex.transform.util.hide
import com.calvedex.transform.util.show
import com.calvedex.transform.util.verifyAvailableNetwork
import com.google.gson.JsonObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class IsValidUserActivity : AppCompatActivity(),AuthListener {
    private lateinit var binding: ActivityIsValidUserBinding
    private lateinit var viewModel: IsValidUserViewModel

    override fun onCreate( savedInstanceState:Bundle?) {
        super.onCreate( savedInstanceState)

        binding = DataBindingUtil.setContentView(this,R.layout.activity_is_valid_user)

        // Without this listener, the view model's safe calls would drop every result and the
        // progress bar would never show.
        viewModel = ViewModelProviders.of(this).get(IsValidUserViewModel::class.java)
        binding.viewmodel = viewModel
        viewModel.authListener = this

        // Done on the keyboard only turns the button blue when the field has text; returning false
        // leaves the event unconsumed, so the default Done handling still runs.
        binding.edtEmailValid.setOnEditorActionListener(OnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE){
                changeButtonColor()
            }
            false
        })

        binding.rlLogIn.setOnClickListener {
            // The network check comes before the field check, so an offline tap shows
            // Util.NO_NETWORK even when the field is empty.
            if (verifyAvailableNetwork(this))
            {

                if(binding.edtEmailValid.text.toString().equals("")){
                    Snackbar(this,"Please Enter Email",binding.rootLayout)
                }
                else{
                    val view = findViewById<RelativeLayout>(R.id.rlLogIn)
                    // callError true marks a first attempt, which lets onSuccess report a stored
                    // purchase failure instead of showing the dialog.
                    viewModel.onValidUserButtonClick(view,true)
                }
            }
            else
                Snackbar(this,Util.NO_NETWORK,binding.rootLayout)
        }

    }

    override fun onStarted() {
        binding.progressBar.show()
    }

    /**
     * A null model counts as no access, because the safe call yields null and null == true is
     * false.
     */
    override fun onSuccess(userPaidStatusModel: UserPaidStatusModel?,callError : Boolean) {
        binding.progressBar.hide()
        if(userPaidStatusModel?.hasAccess == true){
            val intent = Intent(this,LoginActivity::class.java)
            intent.putExtra("EMAIL",binding.edtEmailValid.text.toString())
            // Clearing the task leaves LoginActivity as the only screen, so going back from there
            // does not return here.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
        }else{
            if(callError){
                // A report is sent only when the typed email equals the stored failed-purchase
                // email and stored registration details are present.
                if(binding.edtEmailValid.text.toString()==SharedPreference(this).read("SUBSCRIPTION_SUCCES_FAIL_EMAIL","")
                    && SharedPreference(this).read("SUBSCRIPTION_SUCCES_FAIL_NEW_FLOW","")!=""){
                    inAppPurchaseErrorReportApiCall("","${binding.edtEmailValid.text}")
                }else{
                    Log.e("ERROR_MESSAGE",userPaidStatusModel?.errorMessage.toString())
                    openDialogForShowErrorMessage(userPaidStatusModel?.errorMessage)
                }
            }
            else{
                Log.e("ERROR_MESSAGE",userPaidStatusModel?.errorMessage.toString())
                openDialogForShowErrorMessage(userPaidStatusModel?.errorMessage)
            }

        }
    }

    /**
     * The dialog is untitled and not cancelable, so back presses and outside taps leave it open;
     * only the close icon or the sign-up button dismisses it.
     */
    private fun openDialogForShowErrorMessage(errorMessage: String?) {
        val dialog: Dialog = Dialog(this,R.style.DialogThemeAnother)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        val dialogBindinng: DialogIsValidUserBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_is_valid_user, null, false)
        dialog.setContentView(dialogBindinng.root)

        //set message for dialog
        dialogBindinng.txtMessage.text = errorMessage.toString()

        dialogBindinng.imgClose.setOnClickListener{
            dialog.dismiss()
        }
        dialogBindinng.btnSignUp.setOnClickListener{
            dialog.dismiss()
            val intents = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.fitness-app.example/"))
            intents.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // The intent is first pinned to one browser package; if no activity answers, the catch
            // clears the package and retries, letting the system pick any app that can view the
            // link.
            intents.setPackage("com.android.chrome")
            try {
                startActivity(intents)
            } catch (ex: ActivityNotFoundException) {
                intents.setPackage(null)
                startActivity(intents)
            }
        }
        dialog.show()
    }

    /**
     * Hides the spinner shown in onStarted and displays either the view model's empty-email text
     * or an exception message.
     */
    override fun onFailure(message: String) {
        binding.progressBar.hide()
        Snackbar(this,message,binding.rootLayout)
    }

    private fun changeButtonColor() {
        val edtemail: Editable? = findViewById<EditText>(R.id.edtEmailValid).text
        if (!edtemail.isNullOrEmpty())
        {
            binding.rlLogIn.setBackgroundResource(R.drawable.rounded_corner_rectangle_singup_blue);
        }
    }

    /**
     * Back always opens SignUpActivity in a new cleared task instead of the default pop, and
     * finishes this screen.
     */
    override fun onBackPressed() {
        val intent = Intent(this,SignUpActivity::class.java)

        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
        finish()
    }

    /**
     * Queues a failure report through SquadServiceImpl; s is the email placed in the body, and a
     * non-empty errorMsg adds an API error line after the stored receipt token.
     */
    private fun inAppPurchaseErrorReportApiCall(errorMsg: String, s: String) {

        val squadService = SquadServiceImpl(this)
        binding.progressBar.show()
        try {
            val param =  JsonObject()
            param.addProperty("Key", Util.KEY)
            param.addProperty("UserSessionID", -1)
            param.addProperty("AppType", 3)
            param.addProperty("Subject", "Urgent: InAppPurchase API call failed (ANDROID)")
            if(errorMsg!=""){
                param.addProperty("Body", "Please note user with following details failed to be registered via InAppPurchase API on squad.\n" +
                        "\n" +
                        "Email:  "+s+"\n" +
                        "\n" +
                        "Receipt Data: "+SharedPreference(this).read("SUBSCRIPTION_SUCCES_TOKEN","")+"\n" +
                        "\n" +
                        "API Error:: "+ errorMsg )
            }else{
                param.addProperty("Body", "Please note user with following details failed to be registered via InAppPurchase API on squad.\n" +
                        "\n" +
                        "Email:  "+s+"\n" +
                        "\n" +
                        "Receipt Data: "+SharedPreference(this).read("SUBSCRIPTION_SUCCES_TOKEN",""))
            }
            // Attaches the stored registration details whose presence made this report eligible in
            // onSuccess.
            param.addProperty("SquadRegistrationDetails",SharedPreference(this).read("SUBSCRIPTION_SUCCES_FAIL_NEW_FLOW",""));
            val responseCall = squadService.inAppPurchaseErrorReport(param)
            responseCall.enqueue(object : Callback<JsonObject> {
                override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                    binding.progressBar.hide()
                    if (response.body() != null) {
                        if(response.body()!!.has("SuccessFlag")){
                            if(response.body()!!.get("SuccessFlag").asBoolean){
                                Log.e("MAIL SENT SUCCESSFULLY","SENT");
                                // After a confirmed send, the check runs again with callError
                                // false, so a second no-access result goes to the dialog and
                                // cannot trigger another report; a missing body, a missing flag or
                                // a false flag only hides the spinner.
                                viewModel.onValidUserButtonClick(binding.rlLogIn,false)
                            }
                        }
                    }
                }

                // A failed request is only logged, and the user stays on this screen with no
                // automatic retry.
                override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                    binding.progressBar.hide()
                    Log.e("MAIL SENT FAILURE",">>>>>>>>>>>>>");
                }
            })
        } catch (e: Exception) {
            // Exceptions thrown while building or queuing the request are only printed.
            e.printStackTrace()
        }


    }
}
