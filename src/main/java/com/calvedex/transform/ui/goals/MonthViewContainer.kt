/*
 * Holds the views of a calendar month header, found by id once per container: the month label and
 * the forward and backward arrow images.
 */
package com.calvedex.transform.ui.goals

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.calvedex.transform.R
import com.kizitonwose.calendarview.ui.ViewContainer

class MonthViewContainer(view: View) : ViewContainer(view) {
    val monthTxt = view.findViewById<TextView>(R.id.month)
    val imgForward = view.findViewById<ImageView>(R.id.imgMonthForward)
    val imgBackward = view.findViewById<ImageView>(R.id.imgMonthBackward)
}
