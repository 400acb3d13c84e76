/*
 * Sends three kinds of workout-session requests: fetching a session's details, toggling whether a
 * session is a favourite, and fetching a replacement session. Each method first clears the one
 * shared map. It then fills the map with the key, the stored user and session ids, and its own
 * fields. Finally it launches a coroutine that calls a new repository and hands the response body,
 * or an error, to that method's optional listener.
 */
package com.calvedex.transform.ui.workoutdetails

import android.content.Context
import androidx.lifecycle.ViewModel
import com.calvedex.transform.ui.trainAllWorkout.TrainAllWorkoutRepository
import com.calvedex.transform.util.Coroutines
import com.calvedex.transform.util.SharedPreference
import com.calvedex.transform.util.Util

class WorkoutDetailsViewModel : ViewModel() {
    var getWorkoutDetailsListner: GetWorkoutDetailsListner? = null
    var favToggleListener: FavToggleListener?=null
    var replacementSessionListner: GetReplacementSessionListner? = null
    /**
     * Shared by all three methods, so each call replaces whatever the previous call left in it.
     */
    val hasmap = HashMap<String, Any>()
    /**
     * Rebuilt from the supplied context at the start of every request.
     */
    var sharedPreference: SharedPreference? = null

    fun getWorkoutDetails(exerciseSessionId: Int, requireContext: Context, sessionDate: String){
        hasmap.clear()
        getWorkoutDetailsListner?.onStarted()
        sharedPreference= SharedPreference(requireContext)

        hasmap["Key"] = Util.KEY
        // A missing stored id is sent as an empty string.
        hasmap["UserId"] = sharedPreference!!.read("USERID", "")
        hasmap["UserSessionID"] = sharedPreference!!.read("USERSESSIONID", "")
        hasmap["PersonalisedOne"] = false
        hasmap["ExerciseSessionId"] = exerciseSessionId
        // An empty date leaves the key out entirely, since the map was cleared above.
        if(sessionDate != ""){
            hasmap["SessionDate"] = sessionDate
        }
        Coroutines.main{
            try {
                val repository  = TrainAllWorkoutRepository()
                val response  = repository.GetWorkoutDetails(hasmap)
                getWorkoutDetailsListner?.onSuccess(response.body())
            }catch (e: Exception){
                e.printStackTrace()
                // Every exception, including a network failure, reaches the listener as the same
                // generic error text.
                getWorkoutDetailsListner?.onFailure(Util.Error_Data)
            }

        }
    }

    fun onFavButtonClick(sessionId: Int, favourite: Boolean, requireContext: Context) {
        hasmap.clear()
        favToggleListener?.onStartToggle()
        hasmap["ExerciseSessionId"] = sessionId
        hasmap["IsFavourite"] = favourite
        sharedPreference = SharedPreference(requireContext)
        hasmap["Key"] = Util.KEY
        hasmap["UserId"] = sharedPreference!!.read("USERID", "")
        hasmap["UserSessionID"] = sharedPreference!!.read("USERSESSIONID", "")

        Coroutines.main {
            try {
                val repository  = TrainAllWorkoutRepository()
                val response  = repository.FavouriteSessionToggle(hasmap)
                favToggleListener?.onSuccessToggle(response.body())

            } catch (e: Exception) {
                e.stackTrace
                // Unlike the other two methods, this passes the exception's own message on,
                // falling back to the generic text only when the message is null.
                favToggleListener?.onFailureToggle(e.message ?: Util.Error_Data)
            }
        }
    }

    fun replaceSession(SessionDate: String, requireContext: Context, sessionEquipType: Int) {
        hasmap.clear()
        replacementSessionListner?.onStartedReplace()
        sharedPreference= SharedPreference(requireContext)
        hasmap["Key"] = Util.KEY
        hasmap["UserId"] = sharedPreference!!.read("USERID", "")
        hasmap["UserSessionID"] = sharedPreference!!.read("USERSESSIONID", "")
        hasmap["SessionEquipType"] = sessionEquipType
        // Here the date is always sent, even when empty.
        hasmap["SessionDate"] = SessionDate
        Coroutines.main{
            try {
                val repository  = TrainAllWorkoutRepository()
                val response  = repository.GetReplacementSession(hasmap)
                replacementSessionListner?.onSuccessReplace(response.body())
            }catch (e: Exception){
                e.stackTrace
                replacementSessionListner?.onFailureReplace(Util.Error_Data)
            }

        }
    }

}
