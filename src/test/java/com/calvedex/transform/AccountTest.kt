/*
 * Checks log-in, the membership check and the password change by calling LoginRepository and
 * UserRepository directly and asserting on the decoded answer bodies, with no screen involved.
 * Backend.start runs before each test and resets the backend's accounts, so the password changed
 * in one test is back to its first value in the next.
 */
package com.calvedex.transform

import com.calvedex.transform.ui.auth.UserRepository
import com.calvedex.transform.ui.login.LoginRepository
import com.calvedex.transform.util.Util
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Log-in, the membership check and the password change, through the app's repositories and the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class AccountTest {
    @Before
    fun start() {
        Backend.start()
    }

    /**
     * Blocks on the suspend log-in call and returns its parsed body; the !! fails the test at once
     * when the answer has no body. The remaining arguments are the same for every log-in here.
     */
    private fun logon(email: String, password: String) = runBlocking {
        LoginRepository().userLogin(email, password, true, 23, "Android", Util.KEY, null, "device").body()!!
    }

    @Test
    fun logInWithGoodAndWrongCredentials() {
        val good = logon("member@example.com", "member123")
        assertEquals(true, good.success)
        assertEquals("member@example.com", good.email)

        val wrong = logon("member@example.com", "nope")
        assertEquals(false, wrong.success)
        assertEquals("Invalid email or password.", wrong.errorMessage)
    }

    @Test
    fun membershipCheckHasNoAccessWithoutAPurchase() = runBlocking {
        val answer = UserRepository().userValid("member@example.com", Util.KEY).body()!!
        assertEquals(true, answer.success)
        assertEquals(false, answer.hasAccess)
    }

    @Test
    fun passwordUpdateReplacesTheOldPassword() {
        // This account starts with isPasswordUpdated false. After the change, the old password is
        // refused and the new one logs in with the flag set to true.
        val session = logon("newmember@example.com", "welcome1")
        assertEquals(false, session.isPasswordUpdated)
        // The request reuses the user and session ids from the log-in answer, so the log-in has to
        // come first.
        val request = hashMapOf<String, Any>("Key" to Util.KEY, "UserId" to session.userId!!,
            "UserSessionID" to session.userSessionId!!, "OldPassword" to "welcome1", "NewPassword" to "changed1")
        val updated = runBlocking { LoginRepository().updateUserPassword(request).body()!! }
        assertEquals(true, updated.success)
        assertEquals(false, logon("newmember@example.com", "welcome1").success)
        assertEquals(true, logon("newmember@example.com", "changed1").isPasswordUpdated)
    }
}
