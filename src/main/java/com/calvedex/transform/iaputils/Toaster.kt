package com.calvedex.transform.iaputils

import android.content.Context
import android.widget.Toast

/**
 * Shows messages of the purchase and challenge screens as long toasts.
 */
class Toaster(private val context: Context) {
    fun popBurntToast(message: String?) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
    }
}
