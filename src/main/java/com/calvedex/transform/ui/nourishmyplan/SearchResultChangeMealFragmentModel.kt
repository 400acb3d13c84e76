/*
 * Builds the SquadSwapMealSessions request for a chosen meal and reports its progress to the
 * registered SearchResultListner.
 */
package com.calvedex.transform.ui.nourishmyplan

import android.content.Context

import androidx.lifecycle.ViewModel

import com.calvedex.transform.data.network.responses.BasicResponseModel
import com.calvedex.transform.util.Coroutines
import com.calvedex.transform.util.SharedPreference
import com.calvedex.transform.util.Util

import retrofit2.Response

class SearchResultChangeMealFragmentModel : ViewModel(){
    var searchResultListner : SearchResultListner? = null
    /**
     * Reused across taps: each call overwrites the same five keys, so no values from an earlier
     * selection remain.
     */
    val hasmap:HashMap<String, Any> = HashMap<String, Any>()

    fun onSelectButtonClicked(mealId:Int, mealseasonIdSource: Int, requireContext: Context) {
        hasmap["NewMealId"] = mealId
        hasmap["MealSessionId"] = mealseasonIdSource
        val preference = SharedPreference(requireContext)

        hasmap["Key"] = Util.KEY
        // UserId and UserSessionID fall back to an empty string when nothing is stored.
        hasmap["UserId"] = preference.read("USERID", "")!!
        hasmap["UserSessionID"] = preference.read("USERSESSIONID", "")!!
        // Callbacks are skipped while no listener is set. onSuccess gets response.body(), which is
        // null on a non-2xx status, and a thrown exception is reported by its message or, if that
        // is null, its toString().
        searchResultListner?.onStarted()
        Coroutines.main {
            try {
                var respository = MyplanNourishRepository()
                val response: Response<BasicResponseModel> = respository.SquadSwapMealSessions(hasmap!!)
                searchResultListner?.onSuccess(response.body()) }
            catch (e: Exception) {
                e.stackTrace
                searchResultListner?.onFailure(e.message ?: e.toString())
            }
        }
    }




}
