/*
 * Builds request parameter maps from week dates, the given meal session ids and values read from
 * SharedPreference, then sends them through ShoppingListRepository inside Coroutines.main. Two
 * methods fetch the squad meal plan with identical parameters and differ only in the listener they
 * notify. The third posts selected meal session ids to add a custom shopping list. Each method
 * fires its started callback before launching the request, then reports success with the response
 * body or failure with a message.
 */
package com.calvedex.transform.ui.shoppinglist.addToShopList

import androidx.lifecycle.ViewModel

import com.calvedex.transform.util.Coroutines
import com.calvedex.transform.util.SharedPreference
import com.calvedex.transform.util.Util

class ShoppingListViewModel : ViewModel() {

    /**
     * Each listener is optional; when it is null, the safe calls skip its callbacks, but the
     * request is still sent.
     */
    var getSquadMealListListner : GetSquadMealListListner? = null
    var getNExtWeekMealListner : GetNExtWeekMealListner? = null
    var addCustomListListner : AddCustomListListner? = null

    /**
     * One map is shared by all three methods; each clears and refills it, and the coroutine passes
     * this same instance to the repository.
     */
    var hasmap: HashMap<String, Any> = HashMap();

    fun getSquadMealPlanListApiCall(
        mondate: String,
        sundate: String,
        sharedPref: SharedPreference?
    ) {

        // Clearing drops keys left by an earlier call, such as ArrayMealSessionId from
        // addCustomShoppingListApiCall.
        this.hasmap.clear()

        getSquadMealListListner?.onStarted() // user defined interface method

        this.hasmap["UserSessionEndSessionDate"] = sundate
        this.hasmap["UserSessionStartSessionDate"] = mondate
        // sharedPref must not be null: the !! throws NullPointerException here, after onStarted
        // has fired but before any request or failure callback.
        this.hasmap["UserId"] = sharedPref!!.read(key = "USERID", "")
        // WeekDate repeats the start date, so mondate is sent under two keys.
        this.hasmap["WeekDate"] = mondate
        this.hasmap["Key"] = Util.KEY
        this.hasmap["UserSessionID"] = sharedPref.read(key = "USERSESSIONID", "")

        Coroutines.main {
            try {
                val response = ShoppingListRepository().GetSquadMealPlanWithSettings(this.hasmap)
                getSquadMealListListner?.onSuccess(response.body()) // user defined interface method
            } catch (e: Exception) {
                e.stackTrace
                // If the exception has no message, a fixed message is passed instead.
                getSquadMealListListner?.onFailure(e.message ?: Util.something_went_wrong) // user defined interface method
            }
        }
    }

    /**
     * Sends the same parameters to the same repository call as getSquadMealPlanListApiCall; only
     * the listener differs.
     */
    fun getSquadMealPlanNEXTWEEkApiCall(
        mondate: String,
        sundate: String,
        sharedPref: SharedPreference?
    ) {

        this.hasmap.clear()

        getNExtWeekMealListner?.onNextWeekStarted() // user defined interface method

        this.hasmap["UserSessionEndSessionDate"] = sundate
        this.hasmap["UserSessionStartSessionDate"] = mondate
        this.hasmap["UserId"] = sharedPref!!.read(key = "USERID", "")
        this.hasmap["WeekDate"] = mondate
        this.hasmap["Key"] = Util.KEY
        this.hasmap["UserSessionID"] = sharedPref.read(key = "USERSESSIONID", "")

        Coroutines.main {
            try {
                val response = ShoppingListRepository().GetSquadMealPlanWithSettings(this.hasmap)
                getNExtWeekMealListner?.onNextWeekSuccess(response.body()) // user defined interface method
            } catch (e: Exception) {
                e.stackTrace
                // Unlike the other two methods, this one drops the exception message and always
                // sends the fixed message.
                getNExtWeekMealListner?.onNextWeekFailure(Util.something_went_wrong) // user defined interface method
            }
        }
    }




    fun addCustomShoppingListApiCall(
        sessiondate: String,
        arrMealSessionId: ArrayList<String>,
        sharedPref: SharedPreference?
    ) {

        this.hasmap.clear()

        addCustomListListner?.onCustomAddStarted() // user defined interface method

        // The whole list is stored as one value, which is why the map's values are typed Any.
        this.hasmap["ArrayMealSessionId"] = arrMealSessionId
        this.hasmap["UserId"] = sharedPref!!.read(key = "USERID", "")
        this.hasmap["SessionDate"] = sessiondate
        this.hasmap["Key"] = Util.KEY
        this.hasmap["UserSessionID"] = sharedPref.read(key = "USERSESSIONID", "")

        Coroutines.main {
            try {
                val response = ShoppingListRepository().AddCustomShoppingList(this.hasmap)
                addCustomListListner?.onCustomAddSuccess(response.body()) // user defined interface method
            } catch (e: Exception) {
                e.stackTrace
                addCustomListListner?.onCustomAddFailure(e.message ?: Util.something_went_wrong) // user defined interface method
            }
        }
    }
}
