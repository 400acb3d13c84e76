/*
 * Runs two requests for the change-meal screen, each in a coroutine that reports the start, the
 * result body or an error message to its own listener. onGoButtonClick sends a map built by the
 * caller as it is, while getFoodIDonotLike builds its own map from the key and stored user ids.
 * Both listeners are optional, and while one is unset its callbacks are skipped.
 */
package com.calvedex.transform.ui.nourishmyplan

import android.content.Context

import androidx.lifecycle.ViewModel

import com.calvedex.transform.data.network.responses.myplannourishmodel.FoodIDontLike.FoodIDontLikeMainModel
import com.calvedex.transform.data.network.responses.myplannourishmodel.changeMeal.ChangeMealSearchResultMain
import com.calvedex.transform.util.Coroutines
import com.calvedex.transform.util.SharedPreference
import com.calvedex.transform.util.Util

class ChangeMealViewModel : ViewModel() {
    var changeMealPlanListner: ChangeMealPlanListner? = null
    var foodIDonotLikeListener: FoodIDonotLikeListener? = null
    val hasmap = HashMap<String, Any>()

    /**
     * The caller must supply every request field, including the key and user ids, because nothing
     * is added here.
     */
    fun onGoButtonClick(hashRequest: HashMap<String, Any>) {
        changeMealPlanListner?.onStarted()

        Coroutines.main {
            try {
                val authResponse = MyplanNourishRepository().GetFoodPrepMealsWithUserFlags(hashRequest)
                changeMealPlanListner?.onSuccess(authResponse.body())
            } catch (e: Exception) {
                e.getStackTrace()
                changeMealPlanListner?.onFailure(e.message ?: e.toString())
            }

        }

    }

    fun getFoodIDonotLike(requireContext: Context) {
        // Clearing first keeps the shared map from carrying fields from an earlier call.
        hasmap.clear()
        val preference = SharedPreference(requireContext)

        hasmap["Key"] = Util.KEY
        hasmap["UserId"] = preference.read("USERID", "")
        hasmap["UserSessionID"] = preference.read("USERSESSIONID", "")

        foodIDonotLikeListener?.onApiCall()

        Coroutines.main {
            try {
                val authResponse = MyplanNourishRepository().GetFoodPrepIngredients(hasmap)
                foodIDonotLikeListener?.onApiResult(authResponse.body())
            } catch (e: Exception) {
                e.getStackTrace()
                foodIDonotLikeListener?.onFailureApi(e.message ?: e.toString())
            }

        }

    }

}
