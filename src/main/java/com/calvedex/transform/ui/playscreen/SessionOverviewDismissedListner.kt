/*
 * One callback that hands the implementer a dismissal status string.
 */
package com.calvedex.transform.ui.playscreen

interface SessionOverviewDismissedListner {
    fun onSessionOverviewDialogDismissed(strDismissStatus:String)
}
