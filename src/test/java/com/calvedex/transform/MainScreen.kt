package com.calvedex.transform

import android.app.AlertDialog
import android.vending.billing.util.Billing
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.calvedex.transform.Screens.click
import com.calvedex.transform.ui.activity.MainActivity
import com.calvedex.transform.ui.settingsAfterLogin.settingsMain.SettingsMainMenuFragment
import com.calvedex.transform.util.SharedPreference
import com.calvedex.transform.util.Util
import org.robolectric.shadows.ShadowDialog
import java.util.Calendar
import java.util.Date

// Reaching the screens of the main screen's menus, and the signed-in member's requests and weeks, for the job tests.

/** The main screen of the seed member after buying [sku] through the app. */
internal fun paidMember(sku: String = "transform") = Billing.buy("member@example.com", "member123", sku) as MainActivity

/** Taps [button] of the main screen, then [item] of the menu it opens. */
internal fun MainActivity.menu(button: Int, item: Int) {
    click(button)
    Screens.dialogClick(item)
    Screens.idleUntil(1)
}

/** Opens the settings from the logo menu and taps [row] of it. */
internal fun MainActivity.settings(row: Int) {
    menu(R.id.imgLogo, R.id.rlProfile)
    shown<SettingsMainMenuFragment>().click(row)
}

/** The screen on top of the main screen's current tab, once it is a [T] that is [ready]. */
internal inline fun <reified T : Fragment> MainActivity.shown(seconds: Int = 5, crossinline ready: (T) -> Boolean = { true }): T {
    var found: T? = null
    Screens.idleUntil(seconds) {
        val tab = (fragmentAdapterTrain ?: fragmentAdapterNourish)!!.getItem(findViewById<ViewPager>(R.id.pager).currentItem)
        found = (tab.childFragmentManager.findFragmentById(R.id.hosted_fragment) as? T)?.takeIf { it.isResumed && ready(it) }
        found != null
    }
    return found ?: throw AssertionError("${T::class.simpleName} not shown")
}

internal fun Fragment.click(id: Int) = requireView().findViewById<View>(id).performClick()

internal fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

internal fun clickDialogButton(which: Int) = (ShadowDialog.getLatestDialog() as AlertDialog).getButton(which).performClick()

/** Key, UserId and UserSessionID of the stored session, as the app's calls send them, and [more]. */
internal fun session(vararg more: Pair<String, Any>) = SharedPreference(Screens.app).let {
    hashMapOf<String, Any>("Key" to Util.KEY, "UserId" to it.read("USERID", "").toInt(),
        "UserSessionID" to it.read("USERSESSIONID", "").toInt(), *more)
}

/** The Monday of this week (a Sunday still belongs to the week before), or [weeks] on. */
internal fun monday(weeks: Int = 0): Date = Calendar.getInstance().apply {
    if (get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) add(Calendar.DATE, -7)
    set(Calendar.DAY_OF_WEEK, Calendar.MONDAY)
    add(Calendar.DATE, 7 * weeks)
}.time

