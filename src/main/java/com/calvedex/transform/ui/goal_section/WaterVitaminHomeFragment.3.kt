package com.calvedex.transform.ui.goal_section

import android.view.View
import androidx.fragment.app.Fragment
import com.calvedex.transform.data.network.responses.vitaminAndWater.vitamin.GetVitaminTasksModel
import com.calvedex.transform.data.network.responses.vitaminAndWater.water.Track
import com.calvedex.transform.ui.activity.MainActivity
import com.calvedex.transform.ui.goals.DeleteUserVitaminListener
import com.calvedex.transform.ui.goals.WaterGoalsFragment
import com.calvedex.transform.ui.goals.WeeklyVitaminGoalsFragment
import com.calvedex.transform.ui.nourishmyplan.MyPlanNourishFragment
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale

// This file is an excerpt of a larger class: it holds the fields, the companion factory methods and
// the click handlers that show or change the daily water and vitamin entries for each weekday.
// Members used here but declared elsewhere in the class:
// var globalGetVitaminTaskModel: GetVitaminTasksModel
// val currentDayWaterAmount: Int
// private fun openDialogForShowConsumedWaterData(date: String, alreadyConsumedWater: Int, conseumedWater: String)
// private fun openDialogForAddSubtractWater(type: String, alreadyConsumedWater: Int, dateAsString: String)
// private fun openDialogForVitaminAdd()
class WaterVitaminHomeFragment : Fragment(), GetVitaminTasksListner, UpdateTaskStatusListner,
    AddUpdateUserVitaminListner, GetWaterLevelListner, AddUpdateWaterTrackListner,
    DeleteUserVitaminListener {

    companion object {

        fun newInstance(): WaterVitaminHomeFragment {
            return WaterVitaminHomeFragment()
        }

        /**
         * Stores the given model on the new instance before it is shown.
         */
        fun newInstance(data: GetVitaminTasksModel): WaterVitaminHomeFragment {

            val waterVitaminHomeFragment = WaterVitaminHomeFragment()
            waterVitaminHomeFragment.globalGetVitaminTaskModel = data
            return waterVitaminHomeFragment
        }
    }


    /**
     * Each weekday field holds that day's date as yyyy-MM-dd and is used both to parse the date
     * and as the waterLevelPerDay key.
     */
    private lateinit var mondate: String
    private lateinit var tuedate: String
    private lateinit var weddate: String
    private lateinit var thrusdate: String
    private lateinit var fridate: String
    private lateinit var satdate: String
    private lateinit var sundate: String
    /**
     * Locale.ENGLISH keeps the digits and the pattern independent of the device locale, so
     * formatted dates match the map keys.
     */
    private var defaultSimpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
    /**
     * Keyed by date strings in the same yyyy-MM-dd form as the weekday fields, so lookups only
     * match when both use that pattern.
     */
    var waterLevelPerDay = HashMap<String, Track>()

private fun onActivityCreatedVitaminAdd(view: View) {
    openDialogForVitaminAdd()
}

private fun onActivityCreatedWaterAdd(view: View) {
    // The change always applies to today's date, starting from the current day's amount.
    openDialogForAddSubtractWater("ADD", currentDayWaterAmount,
        defaultSimpleDateFormat.format(Date()))
}

private fun onActivityCreatedWaterSubtract(view: View) {
    openDialogForAddSubtractWater("SUBTRACT", currentDayWaterAmount,
        defaultSimpleDateFormat.format(Date()))
}

/**
 * Casts the host to MainActivity and throws if the fragment sits in another activity or is
 * detached.
 */
private fun onActivityCreatedOpenNourishPlan(view: View) {
    (activity as MainActivity).loadFragment(MyPlanNourishFragment(), true)
}

private fun onActivityCreatedShowMondayWater(view: View) {
    val currentCalendar = Calendar.getInstance()
    val currentDate = currentCalendar.time
    // Clearing the time of day lets today count as reached, so only today and past weekdays open
    // the dialog; a tapped future day does nothing.
    currentDate.hours = 0
    currentDate.minutes = 0
    currentDate.seconds = 0

    // mondate must be set, in yyyy-MM-dd form, before this runs. Otherwise the lateinit read or
    // the parse throws.
    val mapDate = defaultSimpleDateFormat.parse(mondate)
    if (currentDate == mapDate || currentDate.after(mapDate)) {
        val trees = waterLevelPerDay[mondate]
        // A weekday with no tracked entry counts as 0 consumed.
        val alreadyConsumedWater = trees?.amount ?: 0
        // The stored amount is treated as millilitres and shown in litres to one decimal, so 1500
        // becomes "1.5L" and a missing entry "0.0L". String.format uses the default locale, so the
        // separator may be a comma.
        val conseumedWater =
            String.format("%.1f", alreadyConsumedWater.toDouble() / 1000) + "L"
        val dateAsString = mondate
        openDialogForShowConsumedWaterData(
            dateAsString,
            alreadyConsumedWater,
            conseumedWater
        )
    }
}

private fun onActivityCreatedShowTuesdayWater(view: View) {
    val currentCalendar = Calendar.getInstance()
    val currentDate = currentCalendar.time
    currentDate.hours = 0
    currentDate.minutes = 0
    currentDate.seconds = 0

    val mapDate = SimpleDateFormat("yyyy-MM-dd").parse(tuedate)
    if (currentDate == mapDate || currentDate.after(mapDate)) {
        val trees = waterLevelPerDay[tuedate]
        val alreadyConsumedWater = trees?.amount ?: 0
        val conseumedWater =
            String.format("%.1f", alreadyConsumedWater.toDouble() / 1000) + "L"

        val dateAsString = tuedate
        openDialogForShowConsumedWaterData(
            dateAsString,
            alreadyConsumedWater,
            conseumedWater
        )
    }
}

private fun onActivityCreatedShowWednesdayWater(view: View) {
    val currentCalendar = Calendar.getInstance()
    val currentDate = currentCalendar.time
    currentDate.hours = 0
    currentDate.minutes = 0
    currentDate.seconds = 0

    val mapDate = defaultSimpleDateFormat.parse(weddate)
    if (currentDate == mapDate || currentDate.after(mapDate)) {
        val trees = waterLevelPerDay[weddate]
        val alreadyConsumedWater = trees?.amount ?: 0
        val conseumedWater =
            String.format("%.1f", alreadyConsumedWater.toDouble() / 1000) + "L"
        val dateAsString = weddate
        openDialogForShowConsumedWaterData(
            dateAsString,
            alreadyConsumedWater,
            conseumedWater
        )
    }
}

private fun onActivityCreatedShowThursdayWater(view: View) {
    val currentCalendar = Calendar.getInstance()
    val currentDate = currentCalendar.time
    currentDate.hours = 0
    currentDate.minutes = 0
    currentDate.seconds = 0

    val mapDate = defaultSimpleDateFormat.parse(thrusdate)
    if (currentDate == mapDate || currentDate.after(mapDate)) {
        val trees = waterLevelPerDay[thrusdate]
        val alreadyConsumedWater = trees?.amount ?: 0
        val conseumedWater =
            String.format("%.1f", alreadyConsumedWater.toDouble() / 1000) + "L"
        val dateAsString = thrusdate
        openDialogForShowConsumedWaterData(
            dateAsString,
            alreadyConsumedWater,
            conseumedWater
        )
    }
}

private fun onActivityCreatedShowFridayWater(view: View) {
    val currentCalendar = Calendar.getInstance()
    val currentDate = currentCalendar.time
    currentDate.hours = 0
    currentDate.minutes = 0
    currentDate.seconds = 0

    val mapDate = defaultSimpleDateFormat.parse(fridate)
    if (currentDate == mapDate || currentDate.after(mapDate)) {
        val trees = waterLevelPerDay[fridate]
        val alreadyConsumedWater = trees?.amount ?: 0
        val conseumedWater =
            String.format("%.1f", alreadyConsumedWater.toDouble() / 1000) + "L"
        val dateAsString = fridate
        openDialogForShowConsumedWaterData(
            dateAsString,
            alreadyConsumedWater,
            conseumedWater
        )
    }
}

//on sat clicked
private fun onActivityCreatedShowSaturdayWater(view: View) {
    val currentCalendar = Calendar.getInstance()
    val currentDate = currentCalendar.time
    currentDate.hours = 0
    currentDate.minutes = 0
    currentDate.seconds = 0

    val mapDate = defaultSimpleDateFormat.parse(satdate)
    if (currentDate == mapDate || currentDate.after(mapDate)) {
        val trees = waterLevelPerDay[satdate]
        val alreadyConsumedWater = trees?.amount ?: 0
        val conseumedWater =
            String.format("%.1f", alreadyConsumedWater.toDouble() / 1000) + "L"
        val dateAsString = satdate
        openDialogForShowConsumedWaterData(
            dateAsString,
            alreadyConsumedWater,
            conseumedWater
        )
    }
}

//on sun clicked

private fun onActivityCreatedShowSundayWater(view: View) {
    val currentCalendar = Calendar.getInstance()
    val currentDate = currentCalendar.time
    currentDate.hours = 0
    currentDate.minutes = 0
    currentDate.seconds = 0

    val mapDate = defaultSimpleDateFormat.parse(sundate)
    if (currentDate == mapDate || currentDate.after(mapDate)) {
        val trees = waterLevelPerDay[sundate]
        val alreadyConsumedWater = trees?.amount ?: 0
        val conseumedWater =
            String.format("%.1f", alreadyConsumedWater.toDouble() / 1000) + "L"
        val dateAsString = sundate
        openDialogForShowConsumedWaterData(
            dateAsString,
            alreadyConsumedWater,
            conseumedWater
        )
    }
}

/**
 * requireActivity throws if the fragment is not attached, and the cast fails if the host is not
 * MainActivity.
 */
private fun onActivityCreatedOpenWaterGoals(view: View) {
    (requireActivity() as MainActivity).loadFragment(WaterGoalsFragment.newInstance(), true)
}

private fun onActivityCreatedOpenWeeklyVitaminGoals(view: View) {
    (requireActivity() as MainActivity).loadFragment(
        WeeklyVitaminGoalsFragment.newInstance(),
        true
    )
}
}
