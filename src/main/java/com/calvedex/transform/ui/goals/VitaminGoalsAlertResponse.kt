/*
 * Handles the buttons of a custom alert over the vitamin goals screen. Confirming sends the
 * fragment's pending task statuses to its view model, and cancelling swaps in the weekly goals
 * screen.
 */
package com.calvedex.transform.ui.goals

import com.calvedex.transform.ui.activity.MainActivity
import com.calvedex.transform.util.AlertDialogCustom

class VitaminGoalsAlertResponse(private val fragment: VitaminGoalsFragment) : AlertDialogCustom.AlertResponse {

    override fun onDone(title: String) {
        fragment.viewModel.updateVitaminTask(
            "PREVIOUS_PAGE",
            fragment.requireContext(),
            fragment.taskIdToStatusHashMap,
            fragment,
        )
    }

    override fun onCancel(title: String) {
        //when canceled, user will be taken back to weekly goal page
        (fragment.activity as MainActivity).loadFragment(WeeklyVitaminGoalsFragment.newInstance(), true )
    }
}
