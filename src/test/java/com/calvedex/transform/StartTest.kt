package com.calvedex.transform

import android.content.Context
import android.content.Intent
import com.calvedex.transform.Screens.app
import com.calvedex.transform.Screens.click
import com.calvedex.transform.Screens.dialogClick
import com.calvedex.transform.Screens.dialogType
import com.calvedex.transform.Screens.dialogs
import com.calvedex.transform.Screens.follow
import com.calvedex.transform.Screens.idleUntil
import com.calvedex.transform.Screens.launch
import com.calvedex.transform.Screens.logIn
import com.calvedex.transform.Screens.next
import com.calvedex.transform.Screens.seen
import com.calvedex.transform.Screens.start
import com.calvedex.transform.Screens.type
import com.calvedex.transform.ui.activity.MainActivity
import com.calvedex.transform.ui.activity.SplashActivity
import com.calvedex.transform.ui.challenge.ChallengeRepository
import com.calvedex.transform.ui.login.LoginActivity
import com.calvedex.transform.ui.settingsSignUpFlow.workoutpref.WorkoutPreferenceActivity
import com.calvedex.transform.ui.signup.SignUpActivity
import com.calvedex.transform.ui.signup.SignupFormActivity
import com.calvedex.transform.util.SharedPreference
import com.facebook.FacebookActivity
import com.facebook.internal.FacebookInitProvider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The start and the account jobs, through the screens, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    /**
     * A getter, so each use reads the stored values through a new SharedPreference over the app.
     */
    private val prefs get() = SharedPreference(app)

    @Before
    fun backend() = Backend.start()

    /**
     * Logs in as the default member and starts the screen the log-in opened; !! fails the test if
     * the log-in screen stayed.
     */
    private fun member() = start(logIn("member@example.com", "member123")!!)

    @Test
    fun opensSignUpThenMainWithASessionAndLogsInAgainOnceItExpired() {
        // A first launch with no stored account ends on the sign-up screen.
        assertTrue(launch() is SignUpActivity)
        // Left before its delay runs out, the launcher opens nothing.
        Robolectric.buildActivity(SplashActivity::class.java).setup().pause().stop().destroy()
        assertNull(next())

        assertTrue(member() is MainActivity)
        // After a log-in the stored session makes a launch go straight to the main screen.
        assertTrue(launch() is MainActivity)

        // Moving the stored expiry into the past makes the next launch open the log-in screen
        // instead of the main one.
        prefs.write("TOKEN_EXPIRY_DATE", "", "2000-01-01T00:00:00")
        start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        val login = next()!!
        assertEquals(LoginActivity::class.java.name, login.component!!.className)
        assertTrue(follow(login) is MainActivity)
        // The dates are compared as strings: "2000-01-01T00:00:00" sorts below "2001", so only a
        // renewed, later expiry passes.
        assertTrue(prefs.read("TOKEN_EXPIRY_DATE", "") > "2001")
    }

    @Test
    fun wrongPasswordShowsTheServersMessage() {
        // A refused log-in leaves the log-in screen in place, so next() returns null and the
        // server's message must appear in a dialog.
        assertNull(logIn("member@example.com", "nope"))
        assertTrue("Invalid email or password." in dialogs().flatten())
    }

    @Test
    fun forcedPasswordChangeLeadsThroughThePreferencesToMain() {
        // This account's log-in also stays on the log-in screen and asks for a new password in a
        // dialog instead.
        assertNull(logIn("newmember@example.com", "welcome1"))
        dialogType(R.id.edtPasswordNew, "changed1")
        dialogClick(R.id.rlPassword)
        val workout = start(next()!!)
        assertTrue(workout is WorkoutPreferenceActivity)
        // The new password replaces the one typed at log-in in the stored USERPASSWORD.
        assertEquals("changed1", prefs.read("USERPASSWORD", ""))
        workout.click(R.id.rlNext)
        // The second preference screen's next button must open the main screen.
        start(next()!!).click(R.id.rlNext)
        assertEquals(MainActivity::class.java.name, next()!!.component!!.className)
    }

    @Test
    fun forgotPasswordIsSubmitted() {
        val login = start(Intent(app, LoginActivity::class.java))
        login.click(R.id.txtForgotPassword)
        dialogType(R.id.edtForgotPassword, "member@example.com")
        dialogClick(R.id.rlSubmit)
        // The answer arrives on another thread, so the test polls the screen's and dialogs' texts
        // until the message shows.
        assertTrue(idleUntil { "Successfully Submitted" in login.seen() })

        login.click(R.id.txtForgotPassword)
        dialogType(R.id.edtForgotPassword, "nobody@example.com")
        dialogClick(R.id.rlSubmit)
        // An unknown email gets its own message in the same place.
        assertTrue(idleUntil { "We could not find an account with this email." in login.seen() })
    }

    @Test
    fun membershipCheckWithoutAccessShowsWhy() {
        // Without a stored account the launch ends on sign-up, whose already-member button opens
        // the check screen.
        launch().click(R.id.btnAlreadyMember)
        val check = start(next()!!)
        check.type(R.id.edtEmailValid, "member@example.com")
        check.click(R.id.rlLogIn)
        assertTrue(idleUntil { "This membership has no active subscription." in check.seen() })
    }

    @Test
    fun facebookLogInAndSignUpOpenFacebooksLogInScreen() {
        // A device creates the SDK's init provider as the app starts; Robolectric creates providers on demand.
        Robolectric.setupContentProvider(FacebookInitProvider::class.java)
        start(Intent(app, LoginActivity::class.java)).click(R.id.txtUseFacebook)
        assertEquals(FacebookActivity::class.java.name, next()!!.component!!.className)
        start(Intent(app, SignupFormActivity::class.java)).click(R.id.txtUseFacebookSignUp)
        assertEquals(FacebookActivity::class.java.name, next()!!.component!!.className)
    }

    @Test
    fun logOutForgetsTheAccount() {
        val main = member()
        assertTrue(idleUntil { prefs.read("COMMUNITY_ACCESS_TOKEN", "") != "" })
        main.click(R.id.imgLogo)
        dialogClick(R.id.rlLogout)
        assertEquals(SignUpActivity::class.java.name, next()!!.component!!.className)
        // Log-out empties the stored email, and a new launch then ends on sign-up again.
        assertEquals("", prefs.read("USEREMAIL", ""))
        assertTrue(launch() is SignUpActivity)
    }

    @Test
    fun challengeReminderShowsOnceADayAndItsJoinGoesThroughTheTrainGate() {
        val main = member()
        // The reminder dialog greets the member by name; joining from it leads to the training
        // gate, which shows the upgrade text.
        assertTrue(idleUntil { main.seen().any { it.startsWith("Hey Mia") } })
        dialogClick(R.id.btnJoinNow)
        assertTrue("Upgrade to unlock workouts" in main.seen())

        val again = member()
        // With no condition, idleUntil gives the reminder three seconds of app time to show; it
        // must not, as it already showed once today.
        idleUntil(3)
        assertTrue(again.seen().none { it.startsWith("Hey Mia") })

        // A day later, enrolled in a challenge that is not about to end: nothing to remind of.
        runBlocking { ChallengeRepository().AddMiniProgram(session("MiniProgramScheduleId" to 22)) }
        // Clearing this store lets the reminder become due again, so its absence below comes from
        // the enrollment alone.
        app.getSharedPreferences("PREFERENCE", Context.MODE_PRIVATE).edit().clear().commit()
        val enrolled = member()
        idleUntil(3)
        assertTrue("Don't show again" !in enrolled.seen())
    }
}
