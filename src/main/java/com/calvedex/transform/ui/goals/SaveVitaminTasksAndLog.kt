/*
 * Performs the same cache write as saveVitaminTasks, then logs a debug line tagged with the
 * fragment's class name.
 */
package com.calvedex.transform.ui.goals

import android.util.Log

import com.calvedex.transform.data.database.roomdb.DBHelper
import com.calvedex.transform.data.database.roomdb.VitaminTask
import com.calvedex.transform.data.network.responses.vitaminAndWater.vitamin.GetVitaminTasksModel
import com.google.gson.Gson

import org.threeten.bp.LocalDate

fun saveVitaminTasksAndLog(
    fromDateString: String,
    toDateString: String,
    fragment: VitaminGoalsFragment,
    vitaminTasksModel: GetVitaminTasksModel
) {
    // A string that doesn't match defaultDateFormatter throws here, before the database is opened.
    val fromDate = LocalDate.parse(fromDateString, fragment.defaultDateFormatter)
    val toDate = LocalDate.parse(toDateString, fragment.defaultDateFormatter)

    val db = DBHelper.initialize(fragment.requireContext().applicationContext).openDB()
    val table = db.waterAndVitaminDao()

    // The day of month is dropped, so a range from the 1st and one from the 15th of the same month
    // produce identical keys.
    table.insertAllVitaminTasks(
        VitaminTask(
            fromYear = fromDate.year,
            toYear = toDate.year,
            fromMonth = fromDate.monthValue,
            toMonth = toDate.monthValue,
            data = Gson().toJson(vitaminTasksModel)
        )
    )
    DBHelper.closeDB(db)

    // Reached only after both the insert and the close have returned without throwing.
    Log.d(
        fragment.javaClass.simpleName,
        "-update local db --get vitamin success ---coroutine.io "
    )
}
