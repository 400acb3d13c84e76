package com.calvedex.transform.ui.signup

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.calvedex.transform.R
import com.calvedex.transform.ui.auth.IsValidUserActivity
import com.calvedex.transform.ui.login.LoginActivity

/**
 * The first screen when no one is signed in: sign up, check an existing membership by email, or log in.
 */
class SignUpActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sign_up)
        open(R.id.btnSignUp, SignupFormActivity::class.java)
        open(R.id.btnAlreadyMember, IsValidUserActivity::class.java)
        open(R.id.btnLogIn, LoginActivity::class.java)
    }

    private fun open(id: Int, screen: Class<*>) {
        findViewById<View>(id).setOnClickListener { startActivity(Intent(this, screen)) }
    }
}
