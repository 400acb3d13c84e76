/*
 * Loads and saves a user's flag values through NutritionSettingsRepository and reports each step
 * to listeners that the screen sets beforehand. Each call clears one shared map and fills it with
 * Util.KEY and the numeric user and session ids read from SharedPreference. It then sends the
 * request inside Coroutines.main. The response body or a generic error goes to the matching
 * listener.
 */
package com.calvedex.transform.ui.settingsAfterLogin.training

import android.content.Context

import androidx.lifecycle.ViewModel

import com.calvedex.transform.data.network.responses.nutritionSettingsModel.UserFlagValue
import com.calvedex.transform.ui.settingsAfterLogin.nutrition.AddUpdateUserFlagsListner
import com.calvedex.transform.ui.settingsAfterLogin.nutrition.GetUserFlagsListner
import com.calvedex.transform.ui.settingsAfterLogin.nutrition.NutritionSettingsRepository
import com.calvedex.transform.util.Coroutines
import com.calvedex.transform.util.SharedPreference
import com.calvedex.transform.util.Util

import java.util.HashMap

class TrainSettingsViewModel : ViewModel() {

    /**
     * Request parameters reused by both calls; each call clears it first so entries from the
     * previous request are not sent again.
     */
    var hasmap: HashMap<String, Any> = HashMap()
    var getUserFlagsListner: GetUserFlagsListner? = null
    var addUpdateUserFlagsListner: AddUpdateUserFlagsListner? = null

    var is30To60:Boolean = false


    fun getUserFlagsApicall(context: Context) {

        hasmap.clear()
        getUserFlagsListner?.onGetUserFlagsStarted()

        val sharedPreference: SharedPreference = SharedPreference(context)

        hasmap["Key"] = Util.KEY
        // toInt() throws if the stored id is missing (default "") or not numeric, and this runs
        // outside the try, after the started callback.
        hasmap["UserSessionID"] = sharedPreference.read("USERSESSIONID", "").toInt()
        hasmap["UserId"] = sharedPreference.read("USERID", "").toInt()

        Coroutines.main {
            try {
                val response = NutritionSettingsRepository().getUserFlagsApiCall(hasmap)

                // Only thrown exceptions take the failure path; whatever body() returns goes
                // straight to the listener.
                getUserFlagsListner?.onGetUserFlagsSuccess(response.body())
            } catch (e: Exception) {
                e.stackTrace
                getUserFlagsListner?.onGetUserFlagsFailure(Util.something_went_wrong)
            }
        }
    }

    fun addUpdateUserFlagsApiCall(context: Context, globalUserFlagValue : List<UserFlagValue>){


        hasmap.clear()
        addUpdateUserFlagsListner?.onAddUpdateUserFlagsStarted()

        val sharedPreference: SharedPreference = SharedPreference(context)

        hasmap["Key"] = Util.KEY
        hasmap["UserId"] = sharedPreference.read("USERID", "").toInt()
        hasmap["UserSessionID"] = sharedPreference.read("USERSESSIONID", "").toInt()
        // Values carries the caller's whole list, so the request sends every entry passed in.
        hasmap["Values"] = globalUserFlagValue

        Coroutines.main {
            try {
                val response = NutritionSettingsRepository().addUpdateUserFlagsApiCall(hasmap)

                addUpdateUserFlagsListner?.onAddUpdateUserFlagsSuccess(response.body())
            } catch (e: Exception) {
                e.stackTrace
                addUpdateUserFlagsListner?.onAddUpdateUserFlagsFailure(Util.something_went_wrong)
            }
        }

    }

    /**
     * Stored here for callers to read and change.
     */
    var isLessThan30:Boolean = true
    var isHomeWorkout:Boolean = true
    var isGymWorkout:Boolean = false
}
