/*
 * Room access to the two cached answer tables. Inserts replace a row with the same primary key,
 * and each lookup returns null when no row matches.
 */
package com.calvedex.transform.data.database.roomdb

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface WaterAndVitaminDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAllVitaminTasks(vararg vitaminTasks: VitaminTask)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAllWaterLevels(vararg waterLevels: WaterLevel)

    /**
     * All four bounds must match exactly; an overlapping range finds nothing.
     */
    @Query("SELECT * FROM VitaminTask WHERE fromMonth = :fromMonth AND toMonth = :toMonth AND fromYear = :fromYear AND toYear = :toYear")
    fun getVitaminTasksFor(fromMonth: Int, toMonth: Int, fromYear: Int, toYear: Int): VitaminTask?

    @Query("SELECT * FROM WaterLevel WHERE month = :month AND year = :year")
    fun getWaterLevelForMonth(month: Int, year: Int): WaterLevel?
}
