package com.calvedex.transform.util

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.calvedex.transform.ui.challenge.AvailableProgramList

/*
 * Plain-call forms of the ViewUtil.kt extensions and setters of its shared vars, for callers that
 * write show(view) or getPreviousArgument(). They live in a file of their own so their JVM names
 * don't clash with the accessors ViewUtil.kt already has.
 */

fun show(view: View) = view.show()

fun hide(view: View) = view.hide()

fun Snackbar(context: Context, message: String?, parentLayout: ViewGroup) =
    context.Snackbar(message ?: "", parentLayout)

fun verifyAvailableNetwork(context: Context) = context.verifyAvailableNetwork()

fun toast(context: Context, message: String) = context.toast(message)

fun getPreviousArgument(): Bundle = previousArgument

fun setPreviousArgument(bundle: Bundle) {
    previousArgument = bundle
}

fun setAvailableProgramListUtil(programList: AvailableProgramList?) {
    availableProgramListUtil = programList
}
