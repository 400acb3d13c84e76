/*
 * Each public method calls its listener's start callback, clears and refills the shared hashmap
 * with Util.KEY, session values read through SharedPreference and its own fields, then runs a new
 * MonthlyGoalsRepository call inside Coroutines.main. The response body goes to the listener's
 * success callback, and any exception's message goes to its failure callback.
 */
package com.calvedex.transform.ui.goals

import android.content.Context
import androidx.lifecycle.ViewModel
import com.calvedex.transform.ui.goal_section.AddUpdateUserVitaminListner
import com.calvedex.transform.util.Coroutines
import com.calvedex.transform.util.SharedPreference
import com.calvedex.transform.util.Util
import com.google.gson.JsonObject

class VitaminGoalsViewModel : ViewModel() {

    /**
     * Rebuilt from the passed Context on every call and dereferenced with !! right after, so it is
     * never read before assignment here.
     */
    var sharedPreference: SharedPreference? = null

    /**
     * Single request map shared by all four methods; each method clears it first so fields such as
     * FromDateString or TaskStatuses from an earlier request are not sent with a later one.
     */
    val hashmap: HashMap<String, Any> = HashMap()

    fun getVitaminTask(
        fromDateString: String,
        toDateString: String,
        requireContext: Context,
        taskListener: VitaminTaskListener
    ) {
        taskListener.onStarted()
        hashmap.clear()

        sharedPreference = SharedPreference(requireContext)

        // Add To Hashmap
        hashmap["Key"] = Util.KEY
        hashmap["UserId"] = sharedPreference!!.read("USERID", "")
        hashmap["UserSessionID"] = sharedPreference!!.read("USERSESSIONID", "")
        hashmap["FromDateString"] = fromDateString
        hashmap["ToDateString"] = toDateString

        Coroutines.main {

            try {
                val authUser = MonthlyGoalsRepository()
                val response = authUser.getVitaminTasks(hashmap)

                // body()!! throws on a null body, and the catch below turns that into a failure
                // callback; the date range is passed back so the listener knows which range the
                // tasks belong to.
                taskListener.onGetVitaminTaskSuccess(response.body()!!, fromDateString, toDateString)

            } catch (e: Exception) {
                e.printStackTrace()
                // If the exception has no message, toString() on the null yields the text "null".
                taskListener.onGetVitaminTaskFailure(e.message.toString())
            }
        }
    }

    fun updateVitaminTask(
        currentDateString: String,
        requireContext: Context,
        taskIdToHashMap: HashMap<Int?, Boolean>,
        taskListener: VitaminTaskListener
    ) {
        taskListener.onStarted()
        hashmap.clear()

        sharedPreference = SharedPreference(requireContext)

        // Add To Hashmap
        hashmap["Key"] = Util.KEY
        hashmap["UserId"] = sharedPreference!!.read("USERID", "")
        hashmap["UserSessionID"] = sharedPreference!!.read("USERSESSIONID", "")

        val list = ArrayList<JsonObject>()

        // Each entry becomes one object, e.g. {3=true, 7=false} gives
        // [{"TaskId":3,"IsDone":true},{"TaskId":7,"IsDone":false}] in HashMap iteration order; a
        // null key adds TaskId as JSON null.
        for ((key, value) in taskIdToHashMap) {
            val jsonObject = JsonObject()
            jsonObject.addProperty("TaskId", key)
            jsonObject.addProperty("IsDone", value)
            list.add(jsonObject)
        }

        hashmap["TaskStatuses"] = list

        Coroutines.main {

            try {
                val authUser = MonthlyGoalsRepository()
                val response = authUser.updateVitaminTasks(hashmap)

                // currentDateString is echoed back so the listener can refresh that date.
                taskListener.onVitaminTaskUpdateSuccess(currentDateString, response.body()!!)

            } catch (e: Exception) {
                e.printStackTrace()
                taskListener.onGetVitaminTaskFailure(e.message.toString())
            }
        }
    }

    fun deleteVitamin(
        requireContext: Context,
        userVitaminID: Int,
        taskListener: DeleteUserVitaminListener,
    ) {
        taskListener.onDeleteUserVitaminStarted()
        hashmap.clear()

        sharedPreference = SharedPreference(requireContext)

        // Add To Hashmap
        hashmap["Key"] = Util.KEY
        // Unlike the task methods, no UserId is sent, only the session id and the vitamin id.
        hashmap["UserSessionID"] = sharedPreference!!.read("USERSESSIONID", "")
        hashmap["UserVitaminId"] = userVitaminID

        Coroutines.main {

            try {
                val authUser = MonthlyGoalsRepository()
                val response = authUser.deleteUserVitamin(hashmap)

                taskListener.onDeleteUserVitaminSuccess(response.body()!!)

            } catch (e: Exception) {
                e.printStackTrace()
                taskListener.onDeleteUserVitaminFailure(e.message.toString())
            }
        }
    }

    fun updateVitamin(
        requireContext: Context,
        userVitaminAddUpdateModel: JsonObject,
        taskListener: AddUpdateUserVitaminListner
    ) {
        taskListener.onAddUpdateUserVitaminStarted()
        hashmap.clear()

        sharedPreference = SharedPreference(requireContext)

        // Add To Hashmap
        hashmap["Key"] = Util.KEY
        hashmap["UserSessionID"] = sharedPreference!!.read("USERSESSIONID", "")
        hashmap["Model"] = userVitaminAddUpdateModel

        Coroutines.main {

            try {
                val authUser = MonthlyGoalsRepository()
                val response = authUser.updateUserVitamin(hashmap)

                // No !! here, so a null body is passed to the listener as null instead of reaching
                // the catch.
                taskListener.onAddUpdateUserVitaminSuccess(response.body())

            } catch (e: Exception) {
                e.printStackTrace()
                taskListener.onAddUpdateUserVitaminError(e.message.toString())
            }
        }
    }

}
