/*
 * Holds the views of one calendar day cell, found by id once when the container is built, so each
 * bind can set the day number, supplement check, water level icon and cell background directly.
 */
package com.calvedex.transform.ui.goals

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.calvedex.transform.R
import com.kizitonwose.calendarview.ui.ViewContainer

class DayViewContainer(view: View) : ViewContainer(view) {
    val dayTxt = view.findViewById<TextView>(R.id.txtDay)
    val checkedImg = view.findViewById<ImageView>(R.id.supplementCheck)
    val waterLevelIndicatorImg = view.findViewById<ImageView>(R.id.waterLevel)
    val dayContainer = view.findViewById<ConstraintLayout>(R.id.calendarDayContainer)
}
