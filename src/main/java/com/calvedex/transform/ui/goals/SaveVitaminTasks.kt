/*
 * Caches a fetched vitamin task response in the local database as one row. The row is keyed by the
 * year and month at each end of the requested range, and the whole model is stored as a Gson JSON
 * string.
 */
package com.calvedex.transform.ui.goals

import com.calvedex.transform.data.database.roomdb.DBHelper
import com.calvedex.transform.data.database.roomdb.VitaminTask
import com.calvedex.transform.data.network.responses.vitaminAndWater.vitamin.GetVitaminTasksModel
import com.google.gson.Gson

import org.threeten.bp.LocalDate

fun saveVitaminTasks(
    fromDateString: String,
    toDateString: String,
    fragment: VitaminGoalsFragment,
    vitaminTasksModel: GetVitaminTasksModel
) {
    // Both strings must match the fragment's defaultDateFormatter, or parse throws and nothing is
    // written.
    val fromDate = LocalDate.parse(fromDateString, fragment.defaultDateFormatter)
    val toDate = LocalDate.parse(toDateString, fragment.defaultDateFormatter)

    val db = DBHelper.initialize(fragment.requireContext().applicationContext).openDB()
    val table = db.waterAndVitaminDao()

    // Only year and month are kept, so ranges that start on different days of the same month get
    // the same keys.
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
}
