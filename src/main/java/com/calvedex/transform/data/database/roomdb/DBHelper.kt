package com.calvedex.transform.data.database.roomdb

import android.content.Context
import androidx.room.Room

/**
 * Each openDB gives a connection of its own, which the caller closes with closeDB when done. Room
 * refuses queries on the main thread, so callers use them from a background thread.
 */
class DBHelper private constructor(private val context: Context) {

    fun openDB(): BalanceDB =
        Room.databaseBuilder(context, BalanceDB::class.java, "BalanceDB").build()

    companion object {
        fun initialize(context: Context) = DBHelper(context)

        fun closeDB(db: BalanceDB) = db.close()
    }
}
