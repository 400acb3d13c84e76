/*
 * Sends meal-plan actions for a user's week to MyplanNourishRepository and reports the outcome to
 * listener interfaces set by the caller. Every action method follows the same order: it clears the
 * shared hasmap, calls its listener's start callback, puts Key, UserId and UserSessionID into the
 * map along with the action's own fields, and then runs the repository call in a Coroutines.main
 * block. The response body goes to the listener's success callback, and an exception goes to its
 * failure callback. A listener left null is skipped through the safe calls, so its callbacks never
 * run.
 */
package com.calvedex.transform.ui.nourishmyplan

import android.content.Context
import android.util.Log

import androidx.lifecycle.ViewModel

import com.calvedex.transform.data.network.responses.BasicResponseModel
import com.calvedex.transform.data.network.responses.myplannourishmodel.AvoidNutritionMealResponseModel
import com.calvedex.transform.data.network.responses.myplannourishmodel.FavoriteMealToggleResponse
import com.calvedex.transform.data.network.responses.myplannourishmodel.SquadRepeatNextWeekResponseModel
import com.calvedex.transform.data.network.responses.myplannourishmodel.getsquadmealplanresponse.MyPlanNourishMainModel
import com.calvedex.transform.util.Coroutines
import com.calvedex.transform.util.SharedPreference
import com.calvedex.transform.util.Util

class NourishMyPlanViewModel: ViewModel() {
    /**
     * Reassigned from the Context passed to each action method, so it always reflects the most
     * recent call.
     */
    var sharedPreference: SharedPreference? = null
    var myplanListner: MyplanListner? = null
    var favoriteToggleListner: FavoriteToggleListner? = null
    var repeatNextWeekListener: RepeatNextWeekListener? = null
    var avoidMealPlanListner: AvoidMealPlanListner? = null
    var copyToAnotherListner: CopyToAnotherListner? = null
    var tvMonVal:String? = null
    var tvTueVal:String? = null
    var tvWedVal:String? = null
    var tvThusVal:String? = null
    var tvFriVal:String? = null
    var tvSatVal:String? = null
    var tvSunVal:String? = null
    /**
     * This one map is the request body for every action; clearing it at the start of each method
     * stops keys from an earlier action, such as MealId or Repeat, from reaching a later request.
     */
    val hasmap = HashMap<String, Any>()

    fun onDayButtonClick(mondate:String,sundate: String,requireContext: Context){
        hasmap.clear()
        myplanListner?.onStarted()
        hasmap["UserSessionEndSessionDate"] = sundate
        hasmap["UserSessionStartSessionDate"] = mondate
        // WeekDate repeats the Monday date that is also sent as the session start.
        hasmap["WeekDate"] = mondate
        sharedPreference = SharedPreference(requireContext)
        hasmap["Key"] = Util.KEY
        // The !! turns a null read into an exception thrown here, before the coroutine starts, so
        // the try/catch below does not handle it.
        hasmap["UserId"] = sharedPreference!!.read("USERID", "")!!
        hasmap["UserSessionID"] = sharedPreference!!.read("USERSESSIONID", "")!!
        Coroutines.main {
            try {

                // The success callback is inside the try, so an exception it throws is caught and
                // also produces an onFailure call after onSuccess.
                val requestResponse = MyplanNourishRepository().GetSquadMealPlanWithSettings(hasmap)
                // A response with no body reaches onSuccess as null rather than throwing here.
                myplanListner?.onSuccess(requestResponse.body())
            }catch (e: Exception){
                e.stackTrace
                // The failure callback always fires, with the exception message or, when it has
                // none, the fixed Util.something_went_wrong text.
                myplanListner?.onFailure(e.message ?: Util.something_went_wrong)
            }

        }
    }
    /**
     * Sends only MealId plus the three identity fields; the body goes to onToggleSuccess and any
     * exception to onToggleError.
     */
    fun onFavButtonClick(mealitemId: Int,requireContext: Context){
        hasmap.clear()
        favoriteToggleListner?.onToggleStarted()
        hasmap["MealId"] = mealitemId
        sharedPreference = SharedPreference(requireContext)
        hasmap["Key"] = Util.KEY
        hasmap["UserId"] = sharedPreference!!.read("USERID", "")!!
        hasmap["UserSessionID"] = sharedPreference!!.read("USERSESSIONID", "")!!
        Coroutines.main {
            try {

                val requestResponse = MyplanNourishRepository().FavoriteMealToggle(hasmap)
                favoriteToggleListner?.onToggleSuccess(requestResponse.body())
            }catch (e: Exception){
                e.stackTrace
                favoriteToggleListner?.onToggleError(e.message ?: Util.something_went_wrong)
            }

        }
    }
    fun onRepeatButtonClick(mealseasonId: Int, repeat: Boolean, requireContext: Context){
        hasmap.clear()
        repeatNextWeekListener?.onRepeatStarted()
        // The map key is MealSessionId, filled from the mealseasonId parameter as given.
        hasmap["MealSessionId"] = mealseasonId
        hasmap["Repeat"] = repeat
        sharedPreference = SharedPreference(requireContext)
        hasmap["Key"] = Util.KEY
        hasmap["UserId"] = sharedPreference!!.read("USERID", "")!!
        hasmap["UserSessionID"] = sharedPreference!!.read("USERSESSIONID", "")!!
        Coroutines.main {
            try {

                val requestResponse = MyplanNourishRepository().SquadRepeatMealNextWeek(hasmap)
                repeatNextWeekListener?.onReapeatSuccess(requestResponse.body())
            }catch (e: Exception){
                e.stackTrace
                // Unlike the other actions, this failure path ignores e.message and always passes
                // the fixed Util.something_went_wrong text.
                repeatNextWeekListener?.onRepeatFailure(Util.something_went_wrong)
            }

        }
    }

    fun onAvoidButtonClick(mealId: Int, avoid: Boolean, requireContext: Context){
        hasmap.clear()
        avoidMealPlanListner?.onAvoidStarted()
        sharedPreference = SharedPreference(requireContext)
        hasmap["Key"] = Util.KEY
        hasmap["UserId"] = sharedPreference!!.read("USERID", "")!!
        hasmap["UserSessionID"] = sharedPreference!!.read("USERSESSIONID", "")!!
        hasmap["MealId"] = mealId
        hasmap["Avoid"] = avoid
        // Every avoid request sends these same fixed MealType and Notes values, whatever meal or
        // avoid flag is given.
        hasmap["MealType"] = -1
        hasmap["Notes"] = ""
        Coroutines.main {
            try {

                val requestResponse = MyplanNourishRepository().AvoidNutritionMeal(hasmap)
                avoidMealPlanListner?.onAvoidSuccess(requestResponse.body())
            }catch (e: Exception){
                e.stackTrace
                avoidMealPlanListner?.onAvoidError(e.message ?: Util.something_went_wrong)
            }

        }
    }

    /**
     * Of the parameters, only mealId and mealOrder are not placed in the request; the meal type is
     * taken from mealtypeString rather than mealTypeInt.
     */
    fun onCopyButtonClick(mealId: Int, mealSessionId: Int, mealtypeString: String, mealOrder: Int, sessionDate: String, mealTypeInt: Int, requireContext: Context){
        Log.e("Meal session  api",mealSessionId.toString())
        hasmap.clear()
        copyToAnotherListner?.onCopyStarted()
        sharedPreference = SharedPreference(requireContext)
        hasmap["Key"] = Util.KEY
        hasmap["UserId"] = sharedPreference!!.read("USERID", "")!!
        hasmap["UserSessionID"] = sharedPreference!!.read("USERSESSIONID", "")!!
        // The match is exact and case-sensitive. "Lunch" gives 2, while "lunch", "Snack" or an
        // empty string all fall through to 4.
        val mealType:Int = when(mealtypeString){
            "Breakfast" -> 1
            "Lunch" -> 2
            "Dinner" -> 3
            else -> 4
        }
        hasmap["MealType"] = mealType
        hasmap["SessionDate"] = sessionDate
        // The session id is sent under the key SessionId1.
        hasmap["SessionId1"] = mealSessionId
        // MealOrder is filled from mealTypeInt, not from the mealOrder parameter.
        hasmap["MealOrder"] = mealTypeInt
        // The API key and session id are kept out of the log
        Log.e("print request--",hasmap.filterKeys { it != "Key" && it != "UserSessionID" }.toString())
        Coroutines.main {
            try {

                val requestResponse = MyplanNourishRepository().CopyMealToAnotherDay(hasmap)
                // A response without a body reaches onCopyResponse as null.
                copyToAnotherListner?.onCopyResponse(requestResponse.body())
            }catch (e: Exception){
                e.stackTrace
                copyToAnotherListner?.onCopyFailure(e.message ?: Util.something_went_wrong)
            }

        }
    }

}
