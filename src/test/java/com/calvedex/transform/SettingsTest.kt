package com.calvedex.transform

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.vending.billing.util.Billing
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calvedex.transform.Screens.click
import com.calvedex.transform.ui.activity.MainActivity
import com.calvedex.transform.ui.login.LoginRepository
import com.calvedex.transform.ui.mealdetails.MealdetailsFragment
import com.calvedex.transform.ui.nourishmyplan.MyPlanNourishFragment
import com.calvedex.transform.ui.settingsAfterLogin.help.HelpFragment
import com.calvedex.transform.ui.settingsAfterLogin.nutrition.NutritionSettingsFragment
import com.calvedex.transform.ui.settingsAfterLogin.nutrition.NutritionSettingsRepository
import com.calvedex.transform.ui.settingsAfterLogin.profile.ProfileAccountFragment
import com.calvedex.transform.ui.settingsAfterLogin.profile.ProfileAccountRepository
import com.calvedex.transform.ui.settingsAfterLogin.training.TrainSettingsFragment
import com.calvedex.transform.ui.subscrption.iap.SubscriptionActivity
import com.calvedex.transform.ui.trainMyPlan.TrainMyPlanFragment
import com.calvedex.transform.util.Constant
import com.calvedex.transform.util.ModelPreferencesManager
import com.calvedex.transform.util.Util
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** Settings: the menu and its access gates, nutrition and training preferences, the profile and help. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    @Before
    fun start() {
        Backend.start()
    }

    /**
     * Reads the member's flags straight from the backend, blocking the test thread; body()!! makes
     * an empty answer fail the test at once.
     */
    private fun flags() = runBlocking { NutritionSettingsRepository().getUserFlagsApiCall(session()).body()!! }

    /**
     * The upgrade button of the dialog that the training entry opens must start
     * SubscriptionActivity with the UPGRADE extra set to "TRUE" and finish the main screen.
     */
    @Test
    fun trainingSettingsOfANourishOnlyMemberOfferTheUpgrade() {
        val main = paidMember("nutritionboss")
        main.settings(R.id.rlTraining)
        Screens.dialogClick(R.id.btnUpgrade)
        // Screens.next() waits up to 5 s of app time for a started screen; !! fails the test when
        // none was opened.
        val upgrade = Screens.next()!!
        assertEquals(SubscriptionActivity::class.java.name, upgrade.component!!.className)
        assertEquals("TRUE", upgrade.getStringExtra("UPGRADE"))
        assertTrue(main.isFinishing)
    }

    @Test
    fun nutritionPreferencesAreSavedAndThePlanReloads() {
        val main = paidMember()
        main.settings(R.id.rlNutrition)
        // The foods dialog lists what the screen has loaded when it opens.
        val screen = main.shown<NutritionSettingsFragment> {
            // Waits until the fragment holds the member's flags and the ingredient list is stored
            // in the preferences, so the clicks below change loaded values.
            it.globalUserFlagValue != null && ModelPreferencesManager.preferences.contains(Constant.KEY_INGREDIENT_LIST)
        }
        screen.click(R.id.rlGlutenFree)
        screen.click(R.id.rlImperial)
        screen.click(R.id.rlFoodsIDontLike)
        val foods = ShadowDialog.getLatestDialog()
        // Typing "nut" filters the food list; the filtered rows may arrive later, so the test
        // waits for at least one before clicking the first, which must be Nuts.
        foods.findViewById<TextView>(R.id.edtSearch).text = "nut"
        val rows = foods.findViewById<RecyclerView>(R.id.rvFood)
        Screens.idleUntil { rows.childCount > 0 }
        rows.getChildAt(0).performClick()
        assertEquals("Nuts", screen.requireView().text(R.id.txtFoodName))
        screen.click(R.id.tvSave)
        val plan = main.shown<MyPlanNourishFragment>()
        // The save is answered on another thread, so the flags are polled until the avoided foods
        // come back non-empty; the next call then reads them once for the asserts.
        Screens.idleUntil { flags().avoidedMeals.isNotEmpty() }
        val saved = flags()
        // filter keeps the order in which the server returns the flags, not the order of the id
        // list, so the expected values follow the server's order.
        assertEquals(listOf(1, 2), saved.userFlagValue.filter { it.flagId in listOf(57, 78) }.map { it.value })
        assertEquals(listOf("Nuts"), saved.avoidedMeals)

        // A meal's details now show the saved units.
        val meals = plan.requireView().findViewById<RecyclerView>(R.id.rvList)
        // The plan's rows load after the fragment shows; the click goes to the text part of the
        // first meal row to open its details.
        Screens.idleUntil { meals.childCount > 0 }
        meals.getChildAt(0).findViewById<View>(R.id.llTextPart).performClick()
        val details = main.shown<MealdetailsFragment>()
        // Imperial units were chosen above, so some quantity in the details must end in " oz"; the
        // assert fails if none does within 5 s.
        assertTrue(Screens.idleUntil { Screens.texts(details.requireView()).any { it.endsWith(" oz") } })
    }

    @Test
    fun trainingPreferencesAreSavedAndThePlanReloads() {
        val main = paidMember()
        main.settings(R.id.rlTraining)
        // Waits for the loaded flags before clicking, as on the nutrition screen.
        val screen = main.shown<TrainSettingsFragment> { it.globalUserFlagValue != null }
        screen.click(R.id.rlEnvironment)
        screen.click(R.id.rlEnvironment1)
        screen.click(R.id.rlGo)
        main.shown<TrainMyPlanFragment>()
        // Read once without polling, so these three values must already be stored by the time the
        // plan screen has been shown.
        assertEquals(listOf(0, 1, 60), flags().userFlagValue.filter { it.flagId in listOf(83, 85, 86) }.map { it.value })
    }

    @Test
    fun profileOfAnAccountMadeByAPurchaseGetsItsFirstBirthdayAndKeepsANewPassword() {
        // A purchase creates the account and leaves the test on the preferences screen; the diet
        // screen after it is passed with its defaults, and follow() then runs on to the main
        // screen.
        val preferences = Billing.buy("buyer@example.com", "buyer123")
        preferences.click(R.id.rlHomeWorkout)
        preferences.click(R.id.rlLessThanThirty)
        preferences.click(R.id.rlNext)
        val diet = Screens.start(Screens.next()!!)
        diet.click(R.id.rlNext)
        val main = Screens.follow(Screens.next()!!) as MainActivity
        main.settings(R.id.rlAccount)
        // The shown name proves the profile has loaded; the empty date of birth then shows that
        // this account has none yet.
        val screen = main.shown<ProfileAccountFragment> { it.requireView().text(R.id.txtProfileName) == "Mia Member" }
        assertEquals("", screen.requireView().text(R.id.txtDateOfBirth))
        screen.click(R.id.rlEditProfile)
        screen.requireView().findViewById<TextView>(R.id.edtFirstName).text = "Maya"
        screen.click(R.id.txtDateOfBirth)
        (ShadowDialog.getLatestDialog() as DatePickerDialog).updateDate(1992, 2, 4)
        clickDialogButton(DialogInterface.BUTTON_POSITIVE)
        // No condition is given, so idleUntil just runs ten rounds, one second of app time, for
        // the picked date to reach the form.
        Screens.idleUntil(1)
        screen.click(R.id.rlSave)
        Screens.idleUntil { screen.requireView().text(R.id.txtProfileName) == "Maya Member" }
        val profile = runBlocking { ProfileAccountRepository().getUserProfileApiCall(session()).body()!!.userDetails }
        assertEquals(listOf("Maya", "1992-03-04T00:00:00"), listOf(profile.firstName, profile.dateofBirth))
        assertEquals("04/03/1992", screen.requireView().text(R.id.txtDateOfBirth))

        // A new password, then a save of only another phone number: the new password still logs in.
        val saved = { !screen.requireView().findViewById<View>(R.id.llSaveCancel).isShown }
        screen.click(R.id.editPasswordButton)
        screen.requireView().findViewById<TextView>(R.id.edtPassword).text = "newpass1"
        screen.requireView().findViewById<TextView>(R.id.edtConfirmPassword).text = "newpass1"
        screen.click(R.id.rlSave)
        assertTrue(Screens.idleUntil(done = saved))
        screen.click(R.id.editPhoneNumberButton)
        screen.requireView().findViewById<TextView>(R.id.edtPhoneNumber).text = "0400000009"
        screen.click(R.id.rlSave)
        assertTrue(Screens.idleUntil(done = saved))
        // Logs in through the repository rather than the screen, so success!! reads the server's
        // answer directly; a null body or flag fails the test.
        assertTrue(runBlocking { LoginRepository().userLogin("buyer@example.com", "newpass1", false, 1, "android", Util.KEY, null, "") }
            .body()!!.success!!)
    }

    @Test
    fun helpOffersToCancelTheSubscription() {
        val main = paidMember()
        main.settings(R.id.rlHelp)
        main.shown<HelpFragment>().click(R.id.rlCancelSubscription)
        val dialog = ShadowDialog.getLatestDialog()
        // For this member the dialog hides the downgrade option and shows the cancel one.
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.rlDowngrade).visibility)
        assertTrue(dialog.findViewById<View>(R.id.rlCancel).isShown)

        // A member who bought in the app is told where such a subscription is cancelled.
        dialog.dismiss()
        // SIGNUP_TYPE is set on the shown fragment before the click, so the dialog is built for an
        // in-app purchase; dialogs().last() is the dialog on top.
        main.shown<HelpFragment>().apply { SIGNUP_TYPE = 1 }.click(R.id.rlCancelSubscription)
        assertTrue(Screens.dialogs().last().any { "Google Play" in it })
    }
}
