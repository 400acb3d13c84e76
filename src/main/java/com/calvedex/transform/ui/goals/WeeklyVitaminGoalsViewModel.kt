/*
 * Fetches vitamin tasks for a date range and sends done or not-done updates for tasks, each
 * through MonthlyGoalsRepository inside Coroutines.main, reporting to one VitaminTaskListener.
 * Both methods call onStarted first, then clear and refill the shared hashmap with Util.KEY plus
 * the user and session IDs read from SharedPreference. Failures of either call go to
 * onGetVitaminTaskFailure with the exception message.
 */
package com.calvedex.transform.ui.goals

import android.content.Context

import androidx.lifecycle.ViewModel

import com.calvedex.transform.util.Coroutines
import com.calvedex.transform.util.SharedPreference
import com.calvedex.transform.util.Util
import com.google.gson.JsonObject

class WeeklyVitaminGoalsViewModel : ViewModel() {

    /**
     * Shared request body, cleared at the start of each method so keys from the other request are
     * not sent along.
     */
    val hashmap = HashMap<String, Any>()
    var sharedPreference: SharedPreference? = null

    fun getVitaminTask(
        startDate: String,
        endDate: String,
        requireContext: Context,
        taskListener: VitaminTaskListener
    ) {
        taskListener.onStarted()
        hashmap.clear()
        sharedPreference = SharedPreference(requireContext)
        hashmap["Key"] = Util.KEY
        hashmap["UserId"] = sharedPreference!!.read("USERID", "")
        hashmap["UserSessionID"] = sharedPreference!!.read("USERSESSIONID", "")
        hashmap["FromDateString"] = startDate
        hashmap["ToDateString"] = endDate
        Coroutines.main {
            try {
                val response = MonthlyGoalsRepository().getVitaminTasks(hashmap)
                // startDate and endDate are handed back unchanged with the body, so the listener
                // knows which range the tasks cover.
                taskListener.onGetVitaminTaskSuccess(response.body()!!, startDate, endDate)
            } catch (e: Exception) {
                e.printStackTrace()
                taskListener.onGetVitaminTaskFailure(e.message.toString())
            }
        }
    }

    fun updateVitaminTask(
        extra: String,
        taskIdToHashMap: HashMap<Int, Boolean>,
        requireContext: Context,
        taskListener: VitaminTaskListener
    ) {
        taskListener.onStarted()
        hashmap.clear()
        sharedPreference = SharedPreference(requireContext)
        hashmap["Key"] = Util.KEY
        hashmap["UserId"] = sharedPreference!!.read("USERID", "")
        hashmap["UserSessionID"] = sharedPreference!!.read("USERSESSIONID", "")
        val list = arrayListOf<JsonObject>()
        // Each map entry becomes one object with TaskId and IsDone; for example {12=true,
        // 15=false} gives two objects in TaskStatuses, in HashMap iteration order rather than
        // insertion order.
        taskIdToHashMap.forEach { (s, b) ->
            val jsonObject = JsonObject()
            jsonObject.addProperty("TaskId", s)
            jsonObject.addProperty("IsDone", b)
            list.add(jsonObject)
        }
        hashmap["TaskStatuses"] = list
        Coroutines.main {
            try {
                val response = MonthlyGoalsRepository().updateVitaminTasks(hashmap)
                // extra is never sent to the server; it is only passed through to the success
                // callback.
                taskListener.onVitaminTaskUpdateSuccess(extra, response.body()!!)
            } catch (e: Exception) {
                e.printStackTrace()
                // Update errors go through the same callback as fetch errors.
                taskListener.onGetVitaminTaskFailure(e.message.toString())
            }
        }
    }
}
