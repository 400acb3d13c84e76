package android.vending.billing.util

import android.app.Activity
import android.content.Intent
import com.calvedex.transform.Backend
import com.calvedex.transform.R
import com.calvedex.transform.Screens.app
import com.calvedex.transform.Screens.click
import com.calvedex.transform.Screens.dialogClick
import com.calvedex.transform.Screens.dialogs
import com.calvedex.transform.Screens.follow
import com.calvedex.transform.Screens.idleUntil
import com.calvedex.transform.session
import com.calvedex.transform.Screens.launch
import com.calvedex.transform.Screens.logIn
import com.calvedex.transform.Screens.next
import com.calvedex.transform.Screens.seen
import com.calvedex.transform.Screens.start
import com.calvedex.transform.Screens.type
import com.calvedex.transform.ui.activity.MainActivity
import com.calvedex.transform.ui.activity.MainRepository
import com.calvedex.transform.ui.auth.IsValidUserActivity
import com.calvedex.transform.ui.subscrption.iap.SubscriptionActivity
import com.calvedex.transform.util.SharedPreference
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * Sign-up and purchase, and the access level that gates Nourish and Train. Lives in the billing stand-in's package,
 * the only place from which a test may make the store's payment go through.
 */
@RunWith(RobolectricTestRunner::class)
class PurchaseTest {
    private val prefs get() = SharedPreference(app)

    @Before
    fun backend() = Backend.start()

    @After
    fun unpaid() {
        IabHelper.paid = false
    }

    /** Signs up through the form and both preference screens; returns the subscription screen with its plans. */
    private fun signUp(): Activity {
        launch().click(R.id.btnSignUp)
        val form = start(next()!!)
        form.type(R.id.edtFirstName, "Ada")
        form.type(R.id.edtLastName, "Lane")
        form.type(R.id.edtEmail, "ada@example.com")
        form.type(R.id.edtPassword, "secret1")
        form.type(R.id.edtConfirmPassword, "secret1")
        form.click(R.id.rlSignUp)
        start(next()!!).click(R.id.rlNext)
        start(next()!!).click(R.id.rlNext)
        val subscription = start(next()!!)
        assertTrue(idleUntil { "Billed Quarterly" in subscription.seen() })
        return subscription
    }

    /** Buys the selected plan on the store screen and hands its answer back, as the system does. */
    private fun buy(subscription: Activity) {
        subscription.click(R.id.rlSignMeUp)
        val request = next()!!
        val store = start(request)
        idleUntil { store.isFinishing }
        shadowOf(subscription).receiveResult(request, shadowOf(store).resultCode, shadowOf(store).resultIntent)
    }

    @Test
    fun unpaidPurchaseCreatesNoAccount() {
        buy(signUp())
        assertEquals("Failed to subscribe.", ShadowToast.getTextOfLatestToast())
        assertEquals(null, logIn("ada@example.com", "secret1"))
    }

    @Test
    fun paidPurchaseGivesTheLevelThatOpensNourishAndTrainAndTheCacheIsRefreshed() {
        IabHelper.paid = true
        buy(signUp())
        // Registered: log-in starts by itself, and a first log-on goes through the preferences again.
        follow(next()!!).click(R.id.rlNext)
        start(next()!!).click(R.id.rlNext)
        val main = start(next()!!) as MainActivity
        assertEquals("TRANSFORM_WHOLE", prefs.read("ACCESS_LEVEL", ""))

        idleUntil(3)
        assertNotNull(main.fragmentAdapterTrain)
        assertTrue("All Workouts" in main.seen())
        main.click(R.id.llNourish)
        idleUntil(3)
        assertNotNull(main.fragmentAdapterNourish)
        assertTrue("All Recipes" in main.seen())
        assertTrue(main.seen().none { it.startsWith("Upgrade to unlock") })

        // Goals is the third cached section: once all three have reloaded, the app reports the cache refreshed.
        main.click(R.id.imgLogo)
        dialogClick(R.id.rlGoals)
        assertTrue(idleUntil { runBlocking { MainRepository().IsCacheExpired(session()).body()!!.IsCacheExpired } == false })
        assertNotEquals("", prefs.read("EXERCISE_AUDIO_EXPIRY_DATE", ""))

        // The membership check now finds the access and leads to log-in with the email.
        val check = start(Intent(app, IsValidUserActivity::class.java))
        check.type(R.id.edtEmailValid, "ada@example.com")
        check.click(R.id.rlLogIn)
        assertEquals("ada@example.com", next()!!.getStringExtra("EMAIL"))
    }

    @Test
    fun withoutALevelBothSectionsOfferTheUpgradeThatBuysForTheSignedInMember() {
        val main = start(logIn("member@example.com", "member123")!!)
        assertTrue("Upgrade to unlock nutrition" in main.seen())
        main.click(R.id.llTrain)
        assertTrue("Upgrade to unlock workouts" in main.seen())
        dialogClick(R.id.btnUpgrade)
        val upgrade = start(next()!!)
        assertTrue(upgrade is SubscriptionActivity)
        assertTrue(idleUntil { "Upgrade Now" in upgrade.seen() })
        assertTrue(main.isFinishing)

        buy(upgrade)
        assertEquals("Failed to subscribe.", ShadowToast.getTextOfLatestToast())
        IabHelper.paid = true
        buy(upgrade)
        // Registered for the member's own account: log-in follows, with the level the stand-in now holds.
        val upgraded = follow(next(10)!!)
        assertTrue(upgraded is MainActivity)
        assertEquals("TRANSFORM_WHOLE", prefs.read("ACCESS_LEVEL", ""))
        upgraded.click(R.id.llTrain)
        assertTrue(idleUntil { "All Workouts" in upgraded.seen() })
        // The dialogs of the screen before stay listed; Train would open its upgrade dialog on top.
        assertTrue(dialogs().last().none { it.startsWith("Upgrade to unlock") })
    }
}
