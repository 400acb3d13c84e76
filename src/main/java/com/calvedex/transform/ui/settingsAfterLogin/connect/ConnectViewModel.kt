/*
 * Sends wearable requests for the signed-in user and reports each outcome to an optional listener.
 * Each of the three calls clears the shared map, fires its Started callback, fills the map with
 * the key, session id and user id read from preferences plus any call arguments, then runs a fresh
 * ConnectRepository request inside Coroutines.main. A successful response passes its body to the
 * Success callback, while an unsuccessful response or any thrown Exception sends the same
 * Util.something_went_wrong text to Failure.
 */
package com.calvedex.transform.ui.settingsAfterLogin.connect

import android.content.Context
import androidx.lifecycle.ViewModel
import com.calvedex.transform.data.network.responses.BasicResponseModel
import com.calvedex.transform.data.network.responses.connect.GetMyWearableModel
import com.calvedex.transform.util.Coroutines
import com.calvedex.transform.util.SharedPreference
import com.calvedex.transform.util.Util

class ConnectViewModel : ViewModel() {

    /**
     * The caller sets each listener before making a call; while a listener is null, that call's
     * callbacks are skipped but the request still goes out.
     */
    var getMyWearableListner: GetMyWearableListner? = null
    var editFitbitDataListner: EditFitbitDataListner? = null
    var deleteMyWearableListner: DeleteMyWearableListner? = null

    /**
     * One map serves as the request body for all three calls, so each call clears it first;
     * without that, a get after an edit would still carry ActivityType, CallDate and Value.
     */
    var hasmap = HashMap<String, Any>()

    fun getMyWearableApiCall(context: Context) {

        hasmap.clear()
        getMyWearableListner?.onGetMyWearableListnerStarted()

        var sharedPreference = SharedPreference(
            context
        )

        hasmap["Key"] = Util.KEY
        hasmap["UserSessionID"] =
            (sharedPreference.read("USERSESSIONID", "")).toInt()
        hasmap["UserId"] = (sharedPreference.read("USERID", "")).toInt()

        Coroutines.main {

            try {
                var response = ConnectRepository().getMyWearableApiCall(hasmap)

                // A null body reaches the listener as null.
                if (response.isSuccessful) {
                    getMyWearableListner?.onGetMyWearableListnerSuccess(response.body())
                } else {
                    getMyWearableListner?.onGetMyWearableListnerFailure(Util.something_went_wrong)
                }

            } catch (e: Exception) {

                var strLogs = e.stackTrace

                // Failures thrown inside the try end here and are reported with the same message
                // as an unsuccessful HTTP status, so the listener cannot tell the two apart.
                getMyWearableListner?.onGetMyWearableListnerFailure(Util.something_went_wrong)

            }
        }
    }

    /**
     * Adds the activity type, date string, value and device type id to the identity fields and
     * sends them to the server unchanged.
     */
    fun editFitbitDataApiCall(context: Context, activityType: Int, callDate: String, value: Int, deviceTypeId: Int) {

        hasmap.clear()
        editFitbitDataListner?.onEditFitbitDataStarted()

        var sharedPreference = SharedPreference(
            context
        )

        hasmap["Key"] = Util.KEY
        hasmap["UserSessionID"] =
            (sharedPreference.read("USERSESSIONID", "")).toInt()
        hasmap["UserId"] = (sharedPreference.read("USERID", "")).toInt()

        hasmap["ActivityType"] = activityType
        hasmap["CallDate"] = callDate
        hasmap["Value"] = value
        hasmap["DeviceTypeId"] = deviceTypeId

        Coroutines.main {

            try {
                var response = ConnectRepository().editFitbitDataApiCall(hasmap)

                if (response.isSuccessful) {
                    editFitbitDataListner?.onEditFitbitDataSuccess(response.body())
                } else {
                    editFitbitDataListner?.onEditFitbitDataFailure(Util.something_went_wrong)
                }

            } catch (e: Exception) {

                var strLogs = e.stackTrace

                editFitbitDataListner?.onEditFitbitDataFailure(Util.something_went_wrong)

            }
        }
    }

    /**
     * Only DeviceTypeId is added to the identity fields, and the success callback receives the
     * BasicResponseModel body, which may be null.
     */
    fun deleteMyWearableApiCall(context: Context, deviceTypeId: Int) {

        hasmap.clear()
        deleteMyWearableListner?.onDeleteMyWearableStarted()

        var sharedPreference = SharedPreference(
            context
        )

        hasmap["Key"] = Util.KEY
        hasmap["UserSessionID"] =
            (sharedPreference.read("USERSESSIONID", "")).toInt()
        hasmap["UserId"] = (sharedPreference.read("USERID", "")).toInt()

        hasmap["DeviceTypeId"] = deviceTypeId

        Coroutines.main {

            try {
                var response = ConnectRepository().deleteMyWearableApiCall(hasmap)

                if (response.isSuccessful) {
                    deleteMyWearableListner?.onDeleteMyWearableSuccess(response.body())
                } else {
                    deleteMyWearableListner?.onDeleteMyWearableFailure(Util.something_went_wrong)
                }

            } catch (e: Exception) {

                var strLogs = e.stackTrace

                deleteMyWearableListner?.onDeleteMyWearableFailure(Util.something_went_wrong)

            }
        }
    }

}
