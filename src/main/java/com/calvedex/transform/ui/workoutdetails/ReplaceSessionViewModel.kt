/*
 * Asks for a replacement workout session for a date and equipment type, and reports the outcome to
 * a listener. replaceSession fills a shared request map, signals start, and then fetches workout
 * details inside Coroutines.main. It passes either the response body or an error message to
 * replacementSessionListner, which has to be set before the call or every callback is skipped.
 */
package com.calvedex.transform.ui.workoutdetails

import android.content.Context
import com.calvedex.transform.ui.trainAllWorkout.TrainAllWorkoutRepository
import com.calvedex.transform.util.Coroutines
import com.calvedex.transform.util.SharedPreference
import com.calvedex.transform.util.Util

class ReplaceSessionViewModel {
    /**
     * The map is reused across calls; every call writes the same five keys, so earlier values are
     * overwritten.
     */
    val hasmap = HashMap<String, Any>()
    var sharedPreference: SharedPreference? = null
    var replacementSessionListner: GetReplacementSessionListner? = null
    fun replaceSession(SessionDate: String, requireContext: Context, sessionEquipType : Int) {
        sharedPreference = SharedPreference(requireContext)

        hasmap["Key"] = Util.KEY
        // Missing stored ids default to empty strings instead of failing.
        hasmap["UserId"] = sharedPreference!!.read("USERID", "")
        hasmap["UserSessionID"] = sharedPreference!!.read("USERSESSIONID", "")
        hasmap["SessionEquipType"] = sessionEquipType
        hasmap["SessionDate"] = SessionDate

        // Fires before the request is launched, so the listener can show progress first.
        replacementSessionListner?.onStartedReplace()
        Coroutines.main {
            try {
                val workoutDetailsResponse = TrainAllWorkoutRepository().GetWorkoutDetails(hasmap)

                // The body passed on may be null; onSuccessReplace takes a nullable model.
                replacementSessionListner?.onSuccessReplace(workoutDetailsResponse.body())

            } catch (e: Exception) {
                e.stackTrace
                // Any exception becomes the fixed Util.Error_Data message; its details are not
                // passed on.
                replacementSessionListner?.onFailureReplace(Util.Error_Data)

            }
        }


    }


}
