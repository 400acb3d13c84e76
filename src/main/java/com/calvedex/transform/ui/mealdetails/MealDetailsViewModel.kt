/*
 * Builds a request map from the meal id, serving override and stored user ids, then fetches meal
 * session details in a coroutine and reports the start, the body or an error to the listener. The
 * listener must be set before getApiResponse is called, or each callback is skipped.
 */
package com.calvedex.transform.ui.mealdetails

import android.content.Context

import androidx.lifecycle.ViewModel

import com.calvedex.transform.data.network.responses.mealdetails.MealDetailsMainModel
import com.calvedex.transform.ui.nourishmyplan.MyplanNourishRepository
import com.calvedex.transform.util.Coroutines
import com.calvedex.transform.util.SharedPreference
import com.calvedex.transform.util.Util

class MealDetailsViewModel: ViewModel() {
    var mealDetailsListener: MealDetailsListener? = null
    var sharedPreference: SharedPreference? = null
    var hasmap = HashMap<String, Any>()

    fun getApiResponse(
        mealitemId: Int,
        mealSessionId: Int,
        requireContext: Context,
        overrideServes: Double,

        ) {
        // The map is kept between calls, so clearing it stops keys from an earlier request from
        // leaking into this one.
        hasmap.clear()

        mealDetailsListener?.onApiStarted()

        hasmap["ApplyRounding"] = true
        hasmap["OverrideServes"] = overrideServes
        hasmap["MealId"] = mealitemId

        sharedPreference = SharedPreference(requireContext)
        hasmap["Key"] = Util.KEY
        hasmap["UserId"] = sharedPreference!!.read("USERID", "")
        hasmap["UserSessionID"] = sharedPreference!!.read("USERSESSIONID", "")

        Coroutines.main {
            try {

                val authResponse = MyplanNourishRepository()
                    .GetMealSessionDetail(
                        hasmap
                    )

                // A missing body reaches the listener as null.
                mealDetailsListener?.onApiResponse(authResponse.body())

            } catch (e: Exception) {
                e.printStackTrace()
                // Falls back to toString when the exception has no message, so the listener never
                // receives null.
                mealDetailsListener?.onApiFailure(e.message ?: e.toString())
            }

        }
    }
}
