/*
 * Builds a request map from the stored user and session ids plus Util.KEY, runs the repository
 * call inside Coroutines.main, and reports start, success or failure to the given listener.
 */
package com.calvedex.transform.ui.allworkout

import android.content.Context
import androidx.lifecycle.ViewModel
import com.calvedex.transform.util.Coroutines
import com.calvedex.transform.util.SharedPreference
import com.calvedex.transform.util.Util

class AllWorkoutSearchViewModel: ViewModel() {

    fun getAllExerciseEquipmentsApiCall(requireContext: Context, listener: GetAllExerciseEquipmentListener){
        val sharedPreference = SharedPreference(requireContext)
        // Fires before the request is built or sent, so the listener hears it even when the call
        // then fails.
        listener.onGetAllExerciseEquipmentStarted()

        val requestMap = HashMap<String, Any>()
        // Ids that were never stored go out as empty strings rather than being left out.
        requestMap["UserId"] = sharedPreference.read("USERID", "")
        requestMap["Key"] = Util.KEY
        requestMap["UserSessionID"] = sharedPreference.read("USERSESSIONID", "")
        requestMap["OnlyHomeEquipments"] = true

        Coroutines.main {
            try {
                val singleItemResponse = AllWorkoutSearchRepository().getAllExerciseEquipments(requestMap)
                // A null body throws here and is reported through the error callback like any
                // network failure.
                listener.onGetAllExerciseEquipmentSuccess(singleItemResponse.body()!!)
            }catch (e: Exception) {
                e.printStackTrace()
                listener.onGetAllExerciseEquipmentError(e.message.toString())
            }
        }
    }

}
