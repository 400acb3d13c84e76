/*
 * Runs the session search and favourite-toggle calls for the workout screen and reports progress
 * to listeners that the screen assigns. Each call fires its started callback right away, then
 * launches through Coroutines.main with a new TrainAllWorkoutRepository. A finished call hands the
 * response body to the success callback, and a thrown exception hands its message to the error
 * callback. Listeners must be set before calling, because the null-safe calls drop events when
 * they are unset.
 */
package com.calvedex.transform.ui.trainAllWorkout

import android.content.Context
import androidx.lifecycle.ViewModel
import com.calvedex.transform.data.network.responses.trainAllWorkoutModel.FavouriteSessionToggleResponse
import com.calvedex.transform.data.network.responses.trainAllWorkoutModel.SearchExerciseSessionsPaginateModel
import com.calvedex.transform.util.Coroutines
import com.calvedex.transform.util.SharedPreference
import com.calvedex.transform.util.Util
import retrofit2.Response

class TrainAllWorkoutViewModel : ViewModel() {

    var searchExercisePaginateListner : SearchExercisePaginateListner? = null
    var favouriteSessionToggleListner : FavouriteSessionToggleListner? = null
    var sharedPreference : SharedPreference? = null

    /**
     * Shared by every toggle and cleared at the start of each one, so only the latest request's
     * entries remain.
     */
    val hasmap = HashMap<String, Any>()

    /**
     * The caller builds the search map; it is sent as given.
     */
    fun onSearchExerciseSessionsPaginateApiCall(hashMap : HashMap<String,Any>,requireContext: Context){

        sharedPreference = SharedPreference(requireContext)
        searchExercisePaginateListner?.onSearchExerciseStarted()
        Coroutines.main {

            try {
                val responseValue : Response<SearchExerciseSessionsPaginateModel> = TrainAllWorkoutRepository().searchExerciseSessionsPaginateApiCall(hashMap)
                // Success is reported for any completed HTTP call; Retrofit's body() is null for
                // non-2xx responses.
                searchExercisePaginateListner?.onSearchExerciseSuccess(responseValue.body())

            }catch (e: Exception){
                e.stackTrace
                // Uses the exception's string form when it has no message.
                searchExercisePaginateListner?.onSearchExerciseError(e.message ?: e.toString())
            }
        }
    }

    fun onFavouriteButtonClicked(requireContext: Context,workoutSessionId: Int,isFavouriteValue: Boolean){
        hasmap.clear()

        sharedPreference = SharedPreference(requireContext)
        favouriteSessionToggleListner?.onFavouriteToggleStarted()

        // Stored ids are read from SharedPreference, with the given default when none is saved.
        hasmap["UserId"]     = sharedPreference!!.read("USERID", "")
        hasmap["ExerciseSessionId"] = workoutSessionId
        // Carries the requested new state, not the current one.
        hasmap["IsFavourite"] = isFavouriteValue
        hasmap["Key"]    = Util.KEY
        hasmap["UserSessionID"] = sharedPreference!!.read("USERSESSIONID","")

        Coroutines.main {

            try {

                val responseValue : Response<FavouriteSessionToggleResponse> = TrainAllWorkoutRepository().favouriteSessionToggleApiCall(hasmap)

                // As with search, a non-2xx reply still reaches the success callback, with a null
                // body.
                favouriteSessionToggleListner?.onFavouriteToggleSuccess(responseValue.body())

            }catch (e: Exception){
                e.stackTrace
                favouriteSessionToggleListner?.onFavouriteToggleError(e.message ?: e.toString())
            }


        }
    }

}
