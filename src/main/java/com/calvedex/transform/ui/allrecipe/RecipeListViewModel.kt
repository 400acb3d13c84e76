/*
 * Sends favorite-toggle and avoid-meal requests for a meal id through MyplanNourishRepository. It
 * reports the start, the response body or an error message to whichever listener the caller has
 * set. Both methods rebuild the shared hasmap from scratch, adding Util.KEY and the user and
 * session ids read from SharedPreference, then run the request inside Coroutines.main. When a
 * listener is null, its callbacks are skipped.
 */
package com.calvedex.transform.ui.allrecipe

import android.content.Context
import androidx.lifecycle.ViewModel
import com.calvedex.transform.data.network.responses.myplannourishmodel.AvoidNutritionMealResponseModel
import com.calvedex.transform.data.network.responses.myplannourishmodel.FavoriteMealToggleResponse
import com.calvedex.transform.ui.nourishmyplan.AvoidMealPlanListner
import com.calvedex.transform.ui.nourishmyplan.MyplanNourishRepository
import com.calvedex.transform.util.Coroutines
import com.calvedex.transform.util.SharedPreference
import com.calvedex.transform.util.Util

class RecipeListViewModel : ViewModel() {
    var favoriteToggleListner: FavListner? = null
    var avoidMealPlanListner: AvoidMealPlanListner? = null
    var sharedPreference: SharedPreference? = null
    /**
     * One map serves both requests. Each call clears it first, so keys from the other request,
     * such as Avoid or Notes, are not sent.
     */
    val hasmap = HashMap<String, Any>()

    fun onFavButtonClick(mealitemId: Int, requireContext: Context) {
        hasmap.clear()
        // The start callback fires before the preferences are read or the request is launched.
        favoriteToggleListner?.onFavApiStart()
        hasmap["MealId"] = mealitemId
        sharedPreference = SharedPreference(requireContext)
        hasmap["Key"] = Util.KEY
        hasmap["UserId"] = sharedPreference!!.read("USERID", "")
        hasmap["UserSessionID"] = sharedPreference!!.read("USERSESSIONID", "")
        Coroutines.main {
            try {
                val favoriteMealToggle =
                    MyplanNourishRepository().FavoriteMealToggle(hasmap)
                favoriteToggleListner?.onFavApiSuccess(favoriteMealToggle.body())
            } catch (e: Exception) {
                e.stackTrace
                // Errors are reported as the exception message, or as toString() when the message
                // is null, so the listener always gets a non-null string.
                favoriteToggleListner?.onFavApiFailure(e.message ?: e.toString())

            }
        }
    }
    fun onAvoidButtonClick(mealitemId: Int, requireContext: Context,avoid:Boolean) {
        hasmap.clear()
        avoidMealPlanListner?.onAvoidStarted()
        sharedPreference = SharedPreference(requireContext)
        hasmap["Key"] = Util.KEY
        hasmap["UserId"] = sharedPreference!!.read("USERID", "")
        hasmap["UserSessionID"] = sharedPreference!!.read("USERSESSIONID", "")
        hasmap["MealId"] = mealitemId
        // The flag goes out as given. The adapter's "Allow Meal" dialog passes false.
        hasmap["Avoid"] = avoid
        // MealType and Notes are sent with fixed values on every avoid request.
        hasmap["MealType"] = -1
        hasmap["Notes"] = ""
        Coroutines.main {
            try {
                val changeMealResponse =
                    MyplanNourishRepository().AvoidNutritionMeal(hasmap)
                avoidMealPlanListner?.onAvoidSuccess(changeMealResponse.body())
            } catch (e: Exception) {
                e.stackTrace
                avoidMealPlanListner?.onAvoidError(e.message ?: e.toString())
            }
        }
    }

}
