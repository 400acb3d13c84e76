package com.calvedex.transform

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import org.robolectric.RuntimeEnvironment
import com.calvedex.transform.ui.login.LoginActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * Drives the app as a user does: starts the screens the app opens, runs the main looper while the backend stand-in
 * answers on OkHttp's threads, types and clicks.
 */
object Screens {
    val app: Application get() = RuntimeEnvironment.getApplication()

    /**
     * Runs the main looper, its clock 100 ms a round, until [done] holds; at most [seconds] of the app's time, and
     * 40 % of that in real time for the backend's answers.
     */
    fun idleUntil(seconds: Int = 5, done: () -> Boolean = { false }): Boolean {
        repeat(seconds * 10) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done()) return true
            Thread.sleep(40)
        }
        return false
    }

    @Suppress("UNCHECKED_CAST")
    fun start(intent: Intent): Activity {
        println("Opening " + intent.component!!.className)
        return Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
    }

    /** The next screen the app opened within [seconds], or null. */
    fun next(seconds: Int = 5): Intent? {
        var next: Intent? = null
        idleUntil(seconds) { next = shadowOf(app).nextStartedActivity; next != null }
        return next
    }

    /** Starts [intent], then each screen the app goes on to, and returns the one it stays on. */
    fun follow(intent: Intent): Activity {
        var screen = start(intent)
        while (true) screen = start(next() ?: return screen)
    }

    /** Opens the app from the launcher and follows it to the screen it stays on. */
    fun launch(): Activity = follow(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)

    /** Logs in through the log-in screen and returns the screen it opens next (null: it stayed). */
    fun logIn(email: String, password: String): Intent? {
        val login = start(Intent(app, LoginActivity::class.java))
        login.type(R.id.edtEmail, email)
        login.type(R.id.edtPassword, password)
        login.click(R.id.rlLogIn)
        return next()
    }

    fun Activity.type(id: Int, text: String) = findViewById<TextView>(id).setText(text)

    fun Activity.click(id: Int) = findViewById<View>(id).performClick()

    /** Types into and clicks the views of the dialog on top. */
    fun dialogType(id: Int, text: String) = ShadowDialog.getLatestDialog().findViewById<TextView>(id).setText(text)

    fun dialogClick(id: Int) = ShadowDialog.getLatestDialog().findViewById<View>(id).performClick()

    /** Every text the user sees: the screen's and its dialogs'. */
    fun Activity.seen(): List<String> = texts(window.decorView) + dialogs().flatten()

    fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView && view.text.isNotBlank() -> listOf(view.text.toString())
        else -> emptyList()
    }

    /** The shown fragments, each followed by the ones it hosts. */
    fun fragments(manager: FragmentManager): List<String> = manager.fragments.filter { it.isVisible && it.userVisibleHint }
        .flatMap { listOf(it.javaClass.simpleName) + fragments(it.childFragmentManager).map { name -> "  $name" } }

    /** The texts of each dialog that shows, the top one last. */
    fun dialogs(): List<List<String>> = ShadowDialog.getShownDialogs().filter { it.isShowing }.map { texts(it.window!!.decorView) }

    fun describe(screen: Activity): String = buildString {
        append("Screen: ").append(screen.javaClass.name).append('\n')
        if (screen is FragmentActivity) fragments(screen.supportFragmentManager).forEach { append("Fragment: ").append(it).append('\n') }
        append("Texts: ").append(texts(screen.window.decorView)).append('\n')
        dialogs().forEach { append("Dialog: ").append(it).append('\n') }
    }
}
