/*
 * Drives the training settings' Connect screen under Robolectric on a signed-in paid member.
 * connect() navigates there and returns the fragment shown. Results are checked in the
 * SELECTED_STEP_DEVICE preference and in the device list read from ConnectRepository. The Fitbit
 * path opens the sign-in page, reads its redirect, and delivers the deep link to the activity that
 * resolves it.
 */
package com.calvedex.transform

import android.Manifest
import android.app.Activity
import android.app.DatePickerDialog
import android.content.ComponentName
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import com.calvedex.transform.data.network.TransformApi
import com.calvedex.transform.data.network.transform.TransFormServiceImpl
import com.calvedex.transform.ui.activity.MainActivity
import com.calvedex.transform.ui.settingsAfterLogin.connect.ConnectFragment
import com.calvedex.transform.ui.settingsAfterLogin.connect.ConnectRepository
import com.calvedex.transform.ui.settingsAfterLogin.training.TrainSettingsFragment
import com.calvedex.transform.util.SharedPreference
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.net.HttpURLConnection
import java.net.URL
import java.time.DayOfWeek
import java.time.LocalDate

/** Steps and step devices: by hand, Fitbit through its sign-in page and the deep link back, Google Fit, disconnecting. */
@RunWith(RobolectricTestRunner::class)
class WearableTest {
    @Before
    fun start() {
        // Started before each test, since paidMember() and the repository checks run against it.
        Backend.start()
    }

    /**
     * Opens Training settings, then Connect, and returns the ConnectFragment found once it is
     * shown.
     */
    private fun MainActivity.connect(): ConnectFragment {
        settings(R.id.rlTraining)
        shown<TrainSettingsFragment>().click(R.id.rlConnect)
        return shown()
    }

    /**
     * Reads the names of the member's devices from the backend, independent of the screen.
     */
    private fun devices() = runBlocking { ConnectRepository().getMyWearableApiCall(session()).body()!!.deviceDetails.map { it.deviceName } }

    @Test
    fun stepsAddedByHandCountForTheDayPicked() {
        paidMember().connect().click(R.id.rlManual)
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<TextView>(R.id.edtSteps).text = "4321"
        dialog.findViewById<View>(R.id.txtSelectDate).performClick()
        val monday = LocalDate.now().with(DayOfWeek.MONDAY)
        (ShadowDialog.getLatestDialog() as DatePickerDialog).updateDate(monday.year, monday.monthValue - 1, monday.dayOfMonth)
        // Confirms the date picker first; rlOk then saves the steps in the outer dialog.
        clickDialogButton(DialogInterface.BUTTON_POSITIVE)
        Screens.idleUntil(1)
        dialog.findViewById<View>(R.id.rlOk).performClick()
        // The week's plan the app reads counts the steps on the day's workout.
        val week = session("dt" to monday.toString(), "UserStep" to 0)
        assertTrue(Screens.idleUntil {
            runBlocking { TransformApi().getSquadUserWorkoutSession(week).body()!! }.squadUserWorkoutSessionList
                .first { it.startDateTimeStr == monday.toString() }.steps == 4321
        })
    }

    @Test
    fun fitbitConnectsThroughItsSignInPageAndTheDeepLinkBack() {
        paidMember().connect().click(R.id.rlFitbit)
        clickDialogButton(DialogInterface.BUTTON_POSITIVE)
        // The browser's part: the sign-in page answers a redirect to the app's link with the token.
        val page = URL(Screens.next()!!.dataString).openConnection() as HttpURLConnection
        page.instanceFollowRedirects = false
        val link = Intent(Intent.ACTION_VIEW, Uri.parse(page.getHeaderField("Location")))
        // The link is pointed at whichever activity resolves it, as a browser opening the app
        // would do.
        link.component = Screens.app.packageManager.resolveActivity(link, 0)!!.activityInfo.let { ComponentName(it.packageName, it.name) }
        val main = Screens.follow(link) as MainActivity
        // Waits until the connect screen reports Fitbit as connected.
        val connect = main.shown<ConnectFragment> { it.boolFitbit }
        assertEquals(View.VISIBLE, connect.requireView().findViewById<View>(R.id.imgFitbitClose).visibility)
        assertEquals("FITBIT", SharedPreference(main).read("SELECTED_STEP_DEVICE", ""))
        assertEquals(listOf("Fitbit"), devices())
    }

    @Test
    fun googleFitConnectsThroughItsStandIn() {
        // Granted first so that connecting does not stop at a permission prompt.
        shadowOf(Screens.app).grantPermissions(Manifest.permission.ACTIVITY_RECOGNITION)
        val main = paidMember()
        main.connect().click(R.id.rlGoogleFit)
        clickDialogButton(DialogInterface.BUTTON_POSITIVE)
        // Google's account picker answers that the member signed in.
        shadowOf(main).receiveResult(Screens.next()!!, Activity.RESULT_OK, Intent())
        main.shown<ConnectFragment> { it.boolGoogleFit }
        assertEquals("GOOGLE_FIT", SharedPreference(main).read("SELECTED_STEP_DEVICE", ""))
        assertEquals(listOf("I Watch"), devices())
    }

    @Test
    fun theConnectedWearableIsShownAndDisconnected() {
        val main = paidMember()
        // Registers the device directly before the screen opens; the screen then shows Google Fit
        // as connected.
        TransFormServiceImpl(main).addFitbitDevice(HashMap<String?, Any?>(session()).apply { put("DeviceTypeId", 4) }).execute()
        val connect = main.connect()
        main.shown<ConnectFragment> { it.boolGoogleFit }
        assertEquals(View.VISIBLE, connect.requireView().findViewById<View>(R.id.imgGoogleFitClose).visibility)
        assertEquals("GOOGLE_FIT", SharedPreference(main).read("SELECTED_STEP_DEVICE", ""))
        connect.click(R.id.rlGoogleFitClose)
        // Disconnecting shows a new ConnectFragment, clears the preference, and leaves no devices.
        main.shown<ConnectFragment> { it !== connect }
        assertEquals("", SharedPreference(main).read("SELECTED_STEP_DEVICE", ""))
        assertEquals(listOf<String>(), devices())
    }
}
