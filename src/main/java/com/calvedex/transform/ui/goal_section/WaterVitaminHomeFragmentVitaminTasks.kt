/*
 * Adds a fragment extension that turns the vitamin-task response into JSON and stores it as one
 * VitaminTask row. The row also holds the year and month of the fragment's from and to date
 * strings.
 */
package com.calvedex.transform.ui.goal_section

import android.util.Log
import com.calvedex.transform.data.database.roomdb.BalanceDB
import com.calvedex.transform.data.database.roomdb.DBHelper
import com.calvedex.transform.data.database.roomdb.VitaminTask
import com.calvedex.transform.data.database.roomdb.WaterAndVitaminDao
import com.calvedex.transform.data.network.responses.vitaminAndWater.vitamin.GetVitaminTasksModel
import com.google.gson.Gson
import org.threeten.bp.LocalDate

// Stores the fetched vitamin tasks for the current date range in the local database
internal fun WaterVitaminHomeFragment.saveVitaminTasks(response: GetVitaminTasksModel) {
    // Both strings must match defaultDateTimeFormatter or parsing throws; only year and month are
    // kept, so the day is dropped.
    val fromDate = LocalDate.parse(fromDateString, defaultDateTimeFormatter)
    val toDate = LocalDate.parse(toDateString, defaultDateTimeFormatter)

    // The database is opened for each call and closed right after the insert.
    val db: BalanceDB =
        DBHelper.initialize(requireContext().applicationContext).openDB()
    val dao: WaterAndVitaminDao = db.waterAndVitaminDao()
    val jsonValue = Gson().toJson(response)

    val vitaminTask = arrayOf(
        VitaminTask(
            fromDate.year,
            toDate.year,
            fromDate.monthValue,
            toDate.monthValue,
            jsonValue
        )
    )
    // The spread operator passes the one-element array as varargs.
    dao.insertAllVitaminTasks(*vitaminTask)
    DBHelper.closeDB(db)

    Log.d(
        this.javaClass.simpleName,
        "-update local db --get vitamin success ---coroutine.io "
    )
}
