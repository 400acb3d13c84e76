package com.calvedex.transform.data.database.roomdb

import androidx.room.Database
import androidx.room.RoomDatabase

/**
 * The app's local cache of the water and vitamin answers.
 */
@Database(entities = [VitaminTask::class, WaterLevel::class], version = 1, exportSchema = false)
abstract class BalanceDB : RoomDatabase() {
    abstract fun waterAndVitaminDao(): WaterAndVitaminDao
}
