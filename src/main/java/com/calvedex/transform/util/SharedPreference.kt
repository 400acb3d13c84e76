package com.calvedex.transform.util

import android.content.Context
import android.content.SharedPreferences
import com.calvedex.transform.data.network.responses.ticks.MyGoals
import com.calvedex.transform.data.network.responses.ticks.TicksModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Each key is a preferences file of its own and name an entry in it (callers mostly use ""), so
 * clear(key) forgets everything stored under that key. An entry never written reads as "" or false.
 */
class SharedPreference(val context: Context?) {

    private fun prefs(key: String): SharedPreferences =
        context!!.getSharedPreferences(key, Context.MODE_PRIVATE)

    fun read(key: String, name: String): String = prefs(key).getString(name, "") ?: ""

    fun write(key: String, name: String, value: String?) {
        prefs(key).edit().putString(name, value).apply()
    }

    fun readBoolean(key: String, name: String): Boolean = prefs(key).getBoolean(name, false)

    fun writeBoolean(key: String, name: String, value: Boolean) {
        prefs(key).edit().putBoolean(name, value).apply()
    }

    /** The list writeListModel stored under the entry "", or an empty one. */
    fun readListModel(key: String): ArrayList<TicksModel> =
        Gson().fromJson(read(key, ""), object : TypeToken<ArrayList<TicksModel>>() {}.type) ?: arrayListOf()

    fun writeListModel(key: String, name: String, list: ArrayList<TicksModel>?) {
        write(key, name, Gson().toJson(list))
    }

    fun writeMyGoalsModel(key: String, name: String, list: ArrayList<MyGoals>?) {
        write(key, name, Gson().toJson(list))
    }

    fun clear(key: String) {
        prefs(key).edit().clear().apply()
    }
}
