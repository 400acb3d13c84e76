package android.vending.billing.util

import android.app.Activity
import android.content.Intent
import com.calvedex.transform.R
import com.calvedex.transform.Screens
import com.calvedex.transform.Screens.click
import com.calvedex.transform.ui.subscrption.iap.SubscriptionActivity
import com.facebook.internal.FacebookInitProvider
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Test code only: the billing stand-in answers paid while a member buys through the app's subscription screens. */
object Billing {
    /**
     * Buys [sku] (the whole program unless told) for the account of [email] and [password] as the sign-up flow's last
     * step does, the app first opened from its launcher and the Facebook SDK started as a device starts it; then
     * follows the app on (log-in, then the main screen) and returns the screen it stays on.
     */
    fun buy(email: String, password: String, sku: String = "transform"): Activity {
        IabHelper.paid = true
        try {
            Robolectric.setupContentProvider(FacebookInitProvider::class.java, "com.calvedex.transform.FacebookInitProvider")
            Screens.start(Screens.app.packageManager.getLaunchIntentForPackage(Screens.app.packageName)!!)
            // The sign-up screen the launcher routes to, so that no route of the launcher's comes after the purchase.
            Screens.start(Screens.next()!!)
            val shop = Screens.start(Intent(Screens.app, SubscriptionActivity::class.java).putExtra("EMAIL", email)
                .putExtra("PASSWORD", password).putExtra("FIRST_NAME", "Mia").putExtra("LAST_NAME", "Member")
                .putExtra("USERFLAGSJSON", "[]").putExtra("UNIT_PREFERENCE", 1))
            Screens.idleUntil { "Balance" in Screens.texts(shop.window.decorView) }
            shop.click(mapOf("transform" to R.id.llTransForm, "nutritionboss" to R.id.llNutritionBoss).getValue(sku))
            shop.click(R.id.rlSignMeUp)
            val request = Screens.next()!!
            val purchase = Screens.start(request)
            Screens.idleUntil { purchase.isFinishing }
            shadowOf(shop).receiveResult(request, shadowOf(purchase).resultCode, shadowOf(purchase).resultIntent)
            return Screens.follow(Screens.next(10)!!)
        } finally {
            IabHelper.paid = false
        }
    }
}
