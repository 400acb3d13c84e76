package com.calvedex.transform.util

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.GsonBuilder

/**
 * with must run before put or get, otherwise the lateinit preferences throws on access.
 */
object ModelPreferencesManager {
    private const val PREFERENCES_FILE_NAME = "PREFERENCES_FILE_NAME"
    lateinit var preferences: SharedPreferences

    fun with(application: Context) {
        this.preferences = application.getSharedPreferences(PREFERENCES_FILE_NAME, Context.MODE_PRIVATE)
    }

    /**
     * Gson stores the object as JSON under key, replacing any earlier value; apply writes
     * asynchronously.
     */
    fun <T> put(`object`: T, key: String) {
        //Convert object to JSON String.
        val jsonString = GsonBuilder().create().toJson(`object`)
        //Save that String in SharedPreferences
        preferences.edit().putString(key, jsonString).apply()
    }

    /**
     * A missing key makes getString return null, and fromJson then returns null.
     */
    inline fun <reified T> get(key: String): T {
        //We read JSON String which was saved.
        val value = preferences.getString(key, null)
        //We convert this JSON String to model object.
        return GsonBuilder().create().fromJson(value, T::class.java)
    }
}
