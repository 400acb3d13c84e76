package com.calvedex.transform.ui.goals

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.calvedex.transform.R
import com.kizitonwose.calendarview.ui.ViewContainer

/**
 * Holds the month header views: the title and the arrows for the previous and next month.
 */
class MonthViewContainer(view: View) : ViewContainer(view) {
    val monthTxt = view.findViewById<TextView>(R.id.month)
    val imgForward = view.findViewById<ImageView>(R.id.imgMonthForward)
    val imgBackward = view.findViewById<ImageView>(R.id.imgMonthBackward)
}
