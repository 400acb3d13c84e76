package com.calvedex.transform.data.database.roomdb

import androidx.room.Entity

/**
 * One cached GetVitaminTasks answer, as JSON in data, for a range of months. A new answer for the
 * same range replaces the row.
 */
@Entity(primaryKeys = ["fromYear", "toYear", "fromMonth", "toMonth"])
data class VitaminTask(
    val fromYear: Int,
    val toYear: Int,
    val fromMonth: Int,
    val toMonth: Int,
    val data: String
)
