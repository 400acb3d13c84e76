/*
 * Click callbacks from the weekly vitamin view: a day cell, or a vitamin's header.
 */
package com.calvedex.transform.ui.goals

interface OnWeeklyItemInteraction {
        fun onDateClicked(date: String, vitaminId: Int, taskId: Int?, isDone: Boolean?)
        fun onVitaminHeaderClicked(vitaminId: Int)
}
