package com.calvedex.transform.data.database.roomdb

import androidx.room.Entity

/**
 * One cached GetWaterLevel answer, as JSON in data, for one month. A new answer for the same month
 * replaces the row.
 */
@Entity(primaryKeys = ["year", "month"])
data class WaterLevel(
    val year: Int,
    val month: Int,
    val data: String
)
