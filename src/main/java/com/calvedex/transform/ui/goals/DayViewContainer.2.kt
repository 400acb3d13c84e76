package com.calvedex.transform.ui.goals

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.calvedex.transform.R
import com.kizitonwose.calendarview.ui.ViewContainer

/**
 * Holds the views of one calendar day cell: day number, water level icon and the cell container.
 */
class DayViewContainer(view: View) : ViewContainer(view) {
    val dayTxt = view.findViewById<TextView>(R.id.txtDay)
    val waterLevelIndicatorImg = view.findViewById<ImageView>(R.id.waterLevel)
    val dayContainer = view.findViewById<ConstraintLayout>(R.id.calendarDayContainer)
}
