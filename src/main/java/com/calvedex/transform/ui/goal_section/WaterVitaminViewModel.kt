/*
 * Builds request maps for the vitamin-task and water-tracking endpoints and sends each one through
 * a new VitaminAndWaterRepository inside Coroutines.main. Results go back through per-operation
 * listener fields. Every call reads the session value from SharedPreference and fires its Started
 * callback before the request is launched. It then reports Success with the response body, or
 * Error/Failure with a message. Most calls fill the shared hasmap and send a copy of it. The
 * water-level call builds its own local map instead.
 */
package com.calvedex.transform.ui.goal_section

import android.content.Context

import androidx.lifecycle.ViewModel

import com.calvedex.transform.data.network.responses.BasicResponseModel
import com.calvedex.transform.data.network.responses.vitaminAndWater.vitamin.GetVitaminTasksModel
import com.calvedex.transform.data.network.responses.vitaminAndWater.water.GetWaterLevelModel
import com.calvedex.transform.ui.goals.DeleteUserVitaminListener
import com.calvedex.transform.util.Coroutines
import com.calvedex.transform.util.SharedPreference
import com.calvedex.transform.util.Util
import com.google.gson.JsonObject

class WaterVitaminViewModel : ViewModel() {


    /**
     * Each listener is optional; callbacks use safe calls, so an operation whose listener is still
     * null runs but its events are dropped.
     */
    var getVitaminTasksListner: GetVitaminTasksListner? = null
    var updateTaskStatusListner: UpdateTaskStatusListner? = null
    var addUpdateUserVitaminListner: AddUpdateUserVitaminListner? = null
    var getWaterLevelListner: GetWaterLevelListner? = null
    var addUpdateWaterTrackListner: AddUpdateWaterTrackListner? = null
    var deleteUserVitaminListener: DeleteUserVitaminListener? = null

    /**
     * Replaced on every call with an instance built from the Context that call receives, so the !!
     * reads that follow rely on this fresh assignment.
     */
    var sharedPreference: SharedPreference? = null
    /**
     * Shared scratch map, cleared at the start of most calls; only copies of it are handed to the
     * repository.
     */
    val hasmap = HashMap<String, Any>()


    /**
     * Sends the user, session and date-range fields and reports through getVitaminTasksListner;
     * any exception becomes the generic Util.something_went_wrong message.
     */
    fun getVitaminTasksApiCall(requireContext: Context, fromDateString: String, toDateString: String) {

        hasmap.clear()
        sharedPreference = SharedPreference(requireContext)
        getVitaminTasksListner?.onGetVitaminTasksStarted()
        hasmap["UserId"] = sharedPreference!!.read("USERID", "")
        hasmap["Key"] = Util.KEY
        hasmap["UserSessionID"] = sharedPreference!!.read("USERSESSIONID", "")
        hasmap["FromDateString"] = fromDateString
        hasmap["ToDateString"] = toDateString


        // The copy keeps this request intact even if another call clears hasmap before the
        // coroutine sends it, for example updateTaskStatusApiCall wiping the date keys.
        val request = HashMap(hasmap)
        Coroutines.main {
            try {
                val responseData =
                    VitaminAndWaterRepository().getVitaminTasksApiCall(request)
                getVitaminTasksListner?.onGetVitaminTasksSuccess(responseData.body())

            } catch (e: Exception) {
                e.stackTrace
                getVitaminTasksListner?.onGetVitaminTasksError(Util.something_went_wrong)

            }
        }
    }

    /**
     * Same request as the overload above, but results go only to the given listener, leaving
     * getVitaminTasksListner untouched, so two screens can load tasks independently.
     */
    fun getVitaminTasksApiCall(requireContext: Context, fromDateString: String, toDateString: String, listener:GetVitaminTasksListner) {

        hasmap.clear()
        sharedPreference = SharedPreference(requireContext)
        listener.onGetVitaminTasksStarted()
        hasmap["UserId"] = sharedPreference!!.read("USERID", "")
        hasmap["Key"] = Util.KEY
        hasmap["UserSessionID"] = sharedPreference!!.read("USERSESSIONID", "")
        hasmap["FromDateString"] = fromDateString
        hasmap["ToDateString"] = toDateString


        val request = HashMap(hasmap)
        Coroutines.main {
            try {
                val responseData =
                    VitaminAndWaterRepository().getVitaminTasksApiCall(request)
                listener.onGetVitaminTasksSuccess(responseData.body())

            } catch (e: Exception) {
                e.stackTrace
                listener.onGetVitaminTasksError(Util.something_went_wrong)

            }
        }
    }


    /**
     * Unlike the task query, the body carries no UserId, only the session value and the list of
     * status objects.
     */
    fun updateTaskStatusApiCall(requireContext: Context,lstVitaminUpdate: List<JsonObject>) {

        hasmap.clear()
        sharedPreference = SharedPreference(requireContext)
        updateTaskStatusListner?.onUpdateTaskStatusStarted()
        hasmap["Key"] = Util.KEY
        hasmap["UserSessionID"] = sharedPreference!!.read("USERSESSIONID", "")
        // Copying into a new ArrayList means later edits to the caller's list are not sent with
        // this request.
        hasmap["TaskStatuses"] = ArrayList(lstVitaminUpdate)


        val request = HashMap(hasmap)
        Coroutines.main {
            try {
                val responseData =
                    VitaminAndWaterRepository().updateTaskStatusApiCall(request)
                updateTaskStatusListner?.onUpdateTaskStatusSuccess(responseData.body())

            } catch (e: Exception) {
                e.stackTrace
                updateTaskStatusListner?.onUpdateTaskStatusError(Util.something_went_wrong)

            }
        }
    }

    /**
     * The vitamin JsonObject is wrapped under "Model", and the response body is passed to the
     * listener unchanged.
     */
    fun addUpdateUserVitaminApiCall(requireContext: Context, jsonObject: JsonObject) {

        hasmap.clear()
        sharedPreference = SharedPreference(requireContext)
        addUpdateUserVitaminListner?.onAddUpdateUserVitaminStarted()
        hasmap["Key"] = Util.KEY
        hasmap["UserSessionID"] = sharedPreference!!.read("USERSESSIONID", "")
        hasmap["Model"] = jsonObject


        val request = HashMap(hasmap)
        Coroutines.main {
            try {
                val responseData =
                    VitaminAndWaterRepository().addUpdateUserVitaminApiCall(request)
                addUpdateUserVitaminListner?.onAddUpdateUserVitaminSuccess(responseData.body())

            } catch (e: Exception) {
                e.stackTrace
                addUpdateUserVitaminListner?.onAddUpdateUserVitaminError(Util.something_went_wrong)

            }
        }

    }

    fun getWaterLevelApiCall(requireContext: Context, month: Int, year: Int) {

        // A local map is used here, so this request never touches hasmap and needs no defensive
        // copy.
        val map = HashMap<String, Any>()
        sharedPreference = SharedPreference(requireContext)
        getWaterLevelListner?.onGetWaterLevelStarted()
        map["UserId"] = sharedPreference!!.read("USERID", "")
        map["Key"] = Util.KEY
        map["UserSessionID"] = sharedPreference!!.read("USERSESSIONID", "")
        map["Month"] = month
        map["Year"] = year


        Coroutines.main {
            try {
                val responseData =
                    VitaminAndWaterRepository().getWaterLevelApiCall(map)
                // Month and year are echoed back so the listener can match the response to the
                // period it asked for when several loads overlap.
                getWaterLevelListner?.onGetWaterLevelSuccess(
                    responseData.body(), month, year
                )

            } catch (e: Exception) {
                e.stackTrace
                getWaterLevelListner?.onGetWaterLevelError(Util.something_went_wrong)

            }
        }

    }


    /**
     * Same pattern as addUpdateUserVitaminApiCall, with the payload under "TrackModel" and the
     * repository's addUpdateWaterTrack call.
     */
    fun addUpdateWaterTrackApiCall(requireContext: Context, jsonObject: JsonObject) {

        hasmap.clear()
        sharedPreference = SharedPreference(requireContext)
        addUpdateWaterTrackListner?.onAddUpdateWaterTrackStarted()
        hasmap["Key"] = Util.KEY
        hasmap["UserSessionID"] = sharedPreference!!.read("USERSESSIONID", "")
        hasmap["TrackModel"] = jsonObject


        val request = HashMap(hasmap)
        Coroutines.main {
            try {
                val responseData =
                    VitaminAndWaterRepository().addUpdateWaterTrack(request)
                addUpdateWaterTrackListner?.onAddUpdateWaterTrackSuccess(responseData.body())

            } catch (e: Exception) {
                e.stackTrace
                addUpdateWaterTrackListner?.onAddUpdateWaterTrackError(Util.something_went_wrong)

            }
        }
    }

    /**
     * Unlike the other calls, the failure path reports the exception's own message instead of the
     * generic text.
     */
    fun deleteVitamin(requireContext: Context, userVitaminID: Int) {

        deleteUserVitaminListener?.onDeleteUserVitaminStarted()
        hasmap.clear()
        sharedPreference = SharedPreference(requireContext)

        hasmap["Key"] = Util.KEY
        hasmap["UserSessionID"] = sharedPreference!!.read("USERSESSIONID", "")
        hasmap["UserVitaminId"] = userVitaminID


        val request = HashMap(hasmap)
        Coroutines.main{
            try {
                val responseData = VitaminAndWaterRepository().deleteUserVitamin(request)
                // The !! makes an empty body throw inside the try, so it is reported through
                // onDeleteUserVitaminFailure rather than as a success.
                deleteUserVitaminListener?.onDeleteUserVitaminSuccess(responseData.body()!!)
            }catch (e:Exception){
                e.printStackTrace()
                // String interpolation turns a null message into the text "null" instead of
                // passing null to the listener.
                deleteUserVitaminListener?.onDeleteUserVitaminFailure("${e.message}")
            }
        }
    }
}
