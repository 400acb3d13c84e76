/*
 * Shows the splash layout and may capture an access token from the launch URL. After a
 * three-second delay it routes the user based on stored credentials. With no stored email or
 * password the user goes to sign-up. A PASSWORD_UPDATED of FALSE, or a missing, unparsable or past
 * TOKEN_EXPIRY_DATE, leads to log-in. Otherwise the user goes to MainActivity. The token is added
 * as an extra only on the log-in and main routes. onDestroy cancels the pending delayed task.
 */
package com.calvedex.transform.ui.activity

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.calvedex.transform.R
import com.calvedex.transform.ui.login.LoginActivity
import com.calvedex.transform.ui.signup.SignUpActivity
import com.calvedex.transform.util.ModelPreferencesManager
import com.calvedex.transform.util.SharedPreference
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar

class SplashActivity : AppCompatActivity() {

    /**
     * Set in onCreate before the delayed task runs; that task relies on it with !!.
     */
    var sharedPreference: SharedPreference? = null
    var fitbitAccessToken : String = ""
    /**
     * Kept so onDestroy can cancel the delayed routing.
     */
    private var splashHandler: Handler? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        if(intent != null && intent.data != null){
            val URL = intent.data.toString()
            Log.e("TOTALURLSTRING 2", ">>>>>")
            if(URL.contains("access_token")) {
                // Callback URL: take the value of the first '&'-separated parameter
                val accessTk: Array<String> =
                    URL!!.split("&").toTypedArray()[0].split("=").toTypedArray()

                if (accessTk.size > 1) {
                    fitbitAccessToken  = accessTk[1];
                }
                Log.e("CALLBACK", ">>>>>>>>>>>")
                Log.e("CALLBACK11", ">>>>>>>>>>>")
            }
        }
        val handler = Handler()
        splashHandler = handler
        sharedPreference = SharedPreference(this@SplashActivity)
        ModelPreferencesManager.with(this@SplashActivity)

        // The routing runs after 3000 ms, unless onDestroy removes it first.
        handler.postDelayed({
            if (sharedPreference!!.read("USEREMAIL", "") !="" && sharedPreference!!.read("USERPASSWORD", "") !="") {
                if(sharedPreference!!.read("PASSWORD_UPDATED", "")=="FALSE"){
                    // This reassigns the activity's own intent property to the target intent,
                    // which the shared code below decorates and starts.
                    intent = Intent(this@SplashActivity,LoginActivity::class.java)
                }else {

                    if(sharedPreference!!.read("TOKEN_EXPIRY_DATE", "")!=""){

                        val calendar=Calendar.getInstance()
                        var inputpattern = "yyyy-MM-dd'T'HH:mm:ss"
                        // Parsing uses the default locale and time zone. parse reads from the
                        // start of the string and ignores trailing text, such as fractional
                        // seconds or a zone suffix.
                        var inputDatePattern = SimpleDateFormat(inputpattern)
                        try{
                            val inputDate=inputDatePattern.parse(sharedPreference!!.read("TOKEN_EXPIRY_DATE", "")!!)
                            // The check is strictly before, so at the exact expiry instant the
                            // user is sent to log-in.
                            if(calendar.time.before(inputDate)) {
                                intent = Intent(this@SplashActivity, MainActivity::class.java)
                            }else{
                                intent = Intent(this@SplashActivity,LoginActivity::class.java)
                            }

                        }catch (e: ParseException) {
                            e.printStackTrace()
                            intent = Intent(this@SplashActivity,LoginActivity::class.java)
                        }

                    }else{
                        intent = Intent(this@SplashActivity,LoginActivity::class.java)
                    }

                }
                // The token is forwarded only when the callback URL yielded one.
                if(fitbitAccessToken !="") {
                    intent .putExtra("FITBITACCESSTOKEN", fitbitAccessToken)
                }
                // Clearing the task, together with finish, keeps the splash screen off the back
                // stack.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                        Intent.FLAG_ACTIVITY_CLEAR_TASK


                startActivity(intent)
                finish()
            }else {

                // This route never carries the access token, even when one was captured.
                val intent = Intent(this@SplashActivity, SignUpActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                        Intent.FLAG_ACTIVITY_CLEAR_TASK

                startActivity(intent)
                finish()
            }

        }, 3000)
    }

    override fun onDestroy() {
        // A null token removes every pending callback, so no activity is started after the splash
        // is destroyed.
        splashHandler?.removeCallbacksAndMessages(null)
        super.onDestroy()
    }
}
