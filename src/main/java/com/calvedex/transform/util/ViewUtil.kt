/*
 * Extension helpers for toasts, snackbars, view visibility and a connectivity check, plus
 * top-level mutable values shared by any code that imports this package.
 */
package com.calvedex.transform.util

import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.calvedex.transform.ui.challenge.AvailableProgramList
import com.google.android.material.snackbar.Snackbar

var availableProgramListUtil:AvailableProgramList?=null
var previousHashMap:HashMap<String,Any> = HashMap()
var previousArgument = Bundle()
fun Context.toast(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

/**
 * Shows a long-duration snackbar in parentLayout with a red CLOSE action that calls
 * onSnackbarAction.
 */
fun Context.Snackbar(message:String,parentLayout:ViewGroup) {

    Snackbar.make(parentLayout,message, Snackbar.LENGTH_LONG)
        .setAction("CLOSE") {
            onSnackbarAction(it)
        }
        .setActionTextColor(resources.getColor(android.R.color.holo_red_light))
        .show()
}

private fun onSnackbarAction(view: View) {

}


fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    // GONE also removes the view from layout, unlike INVISIBLE.
    visibility = View.GONE
}

fun Context.verifyAvailableNetwork():Boolean{
    val connectivityManager= getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val networkInfo=connectivityManager.activeNetworkInfo
    // Returns false when there is no active network, and true only if that network is connected.
    return  networkInfo!= null && networkInfo.isConnected
}
