/*
 * Fetches a month's water goals and adds or updates a water track entry, running each repository
 * call inside Coroutines.main and reporting start, success or failure to the listener passed in.
 * Both methods reuse the one hashmap field, clearing it first and filling it with Util.KEY and the
 * session ID read from SharedPreference. Only the monthly fetch also sends UserId, Month and Year.
 */
package com.calvedex.transform.ui.goals

import android.content.Context

import androidx.lifecycle.ViewModel

import com.calvedex.transform.ui.goal_section.AddUpdateWaterTrackListner
import com.calvedex.transform.ui.goal_section.VitaminAndWaterRepository
import com.calvedex.transform.util.Coroutines
import com.calvedex.transform.util.SharedPreference
import com.calvedex.transform.util.Util
import com.google.gson.JsonObject

class WaterGoalsViewModel : ViewModel() {

    var sharedPreference: SharedPreference? = null

    /**
     * Request body shared by both methods; each call clears it before adding its own keys, so it
     * holds only what the latest call put in.
     */
    val hashmap = HashMap<String, Any>()
    fun getWaterLevel(month: Int, year: Int, requireContext: Context, waterGoalsListener: WaterGoalsListener) {

        waterGoalsListener.onStarted()
        hashmap.clear()
        // Recreated from the given Context on every call, and the IDs below are read through it.
        sharedPreference = SharedPreference(requireContext)
        hashmap["Key"] = Util.KEY
        hashmap["UserId"] = sharedPreference!!.read("USERID", "")
        hashmap["UserSessionID"] = sharedPreference!!.read("USERSESSIONID", "")
        hashmap["Month"] = month
        hashmap["Year"] = year
        Coroutines.main {
            try {
                val response = MonthlyGoalsRepository().getWaterGoals(hashmap)
                // month and year are handed back unchanged with the body, tying the result to the
                // month that was requested.
                waterGoalsListener.onSuccess(response.body(), month, year)
            } catch (e: Exception) {
                e.printStackTrace()
                waterGoalsListener.onFailure(e.message.toString())
            }
        }
    }

    fun addUpdateWaterTrackApiCall(requireContext: Context, jsonObject: JsonObject, addUpdateWaterTrackListner: AddUpdateWaterTrackListner) {
        hashmap.clear()
        sharedPreference = SharedPreference(requireContext)
        addUpdateWaterTrackListner.onAddUpdateWaterTrackStarted()
        hashmap.put("Key", Util.KEY)
        hashmap.put("UserSessionID", sharedPreference!!.read("USERSESSIONID", ""))
        hashmap.put("TrackModel", jsonObject)

        Coroutines.main {

            try {
                val wrResponse =
                    VitaminAndWaterRepository().addUpdateWaterTrack(hashmap)
                addUpdateWaterTrackListner.onAddUpdateWaterTrackSuccess(wrResponse.body())

            } catch (e: Exception) {
                e.stackTrace
                // Any exception is reported with the fixed Util.something_went_wrong text, whereas
                // getWaterLevel passes on the exception's own message.
                addUpdateWaterTrackListner.onAddUpdateWaterTrackError(Util.something_went_wrong)
            }
        }
    }


}
