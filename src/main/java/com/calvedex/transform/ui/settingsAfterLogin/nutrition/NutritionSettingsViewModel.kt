/*
 * Holds the nutrition settings screen's toggle state and issues its four network requests. Each
 * request method reads the user and session ids from SharedPreference, builds its own map with
 * Util.KEY, and runs the repository call inside Coroutines.main. Three of the methods report
 * start, success and failure through a listener field, which the caller should assign before
 * calling. If that listener is null, the request still runs but its result goes nowhere. The
 * avoid-group request reports to no listener.
 */
package com.calvedex.transform.ui.settingsAfterLogin.nutrition

import android.content.Context

import androidx.lifecycle.ViewModel

import com.calvedex.transform.data.network.responses.nutritionSettingsModel.UserFlagValue
import com.calvedex.transform.ui.allrecipe.FoodDonotListener
import com.calvedex.transform.ui.nourishmyplan.MyplanNourishRepository
import com.calvedex.transform.util.Coroutines
import com.calvedex.transform.util.SharedPreference
import com.calvedex.transform.util.Util

class NutritionSettingsViewModel : ViewModel() {

    var isMetric: Boolean = true

    var isIAmHappyPrepTime: Boolean = true

    var isIAmHappyDietery: Boolean = true

    var isIAmHappyMealBalance: Boolean = true

    var isVegetarianVegan: Boolean = false

    var isPescatarian: Boolean = false

    var isPaleo: Boolean = false

    var isPCOS: Boolean = false

    var isKeto: Boolean = false

    var isLactoOvo: Boolean = false

    var isFodMap: Boolean = false

    var isDiaryFree: Boolean = false

    var isNoNuts: Boolean = false

    var isGlutenFree: Boolean = false

    var isProtein: Boolean = false

    var isLegumes: Boolean = false

    var isCarbs: Boolean = false

    var isFats: Boolean = false

    var isNoEggs: Boolean = false

    var isNoSeaFood: Boolean = false

    var isNoRedMeat: Boolean = false

    var isImperial: Boolean = false

    var isHigh: Boolean = false

    var isModerate: Boolean = false

    var isLow: Boolean = false

    var isThirtyToSixty: Boolean = false

    var isFifteenToThirty: Boolean = false

    var isFiveToFifteen: Boolean = false

    var isLessThanFive: Boolean = false

    /**
     * Assigned by the screen. Each is read again when the coroutine finishes, so a listener
     * replaced mid-request receives that request's result.
     */
    var getUserFlagsListner: GetUserFlagsListner? = null
    var addUpdateUserFlagsListner: AddUpdateUserFlagsListner? = null
    var foodDonotListener: FoodDonotListener? = null

    var hasmap: HashMap<String, Any> = HashMap()

    // The ingredient name last matched by the search below the foods list; "" for an empty search.
    private var tvSearchTheListBelow: String = ""

    fun setTvSearchTheListBelow(text: String) {
        tvSearchTheListBelow = text
    }

    /**
     * Requires both ids to be stored as numeric strings. The toInt calls run before the try, so an
     * empty or non-numeric value throws to the caller instead of reaching onGetUserFlagsFailure.
     */
    fun getUserFlagsApicall(context: Context) {
        val hasmap: HashMap<String, Any> = HashMap()

        getUserFlagsListner?.onGetUserFlagsStarted()

        val spref = SharedPreference(context)
        hasmap["Key"] = Util.KEY


        hasmap["UserSessionID"] = spref.read("USERSESSIONID", "").toInt()
        hasmap["UserId"] = spref.read("USERID", "").toInt()

        Coroutines.main {

            try {

                val forgotRepository = NutritionSettingsRepository()

                val response = forgotRepository.getUserFlagsApiCall(hasmap)

                // Success receives whatever body() returns. Only an exception thrown inside the
                // try reaches the failure callback, and it always carries the generic message, not
                // the exception's.
                getUserFlagsListner?.onGetUserFlagsSuccess(response.body())

            } catch (e: Exception) {
                e.stackTrace
                getUserFlagsListner?.onGetUserFlagsFailure(Util.something_went_wrong)
            }
        }

    }


    /**
     * Fire-and-forget: with the default empty list, an empty Groups list is still sent. The
     * response is discarded and any exception is swallowed.
     */
    fun avoidIngredientGroupApiCall(
        context: Context,
        avoidMealsList: List<String> = emptyList()
    ) {
        val hasmap: HashMap<String, Any> = HashMap()
        val spref = SharedPreference(context)
        hasmap["Key"] = Util.KEY
        hasmap["UserId"] = spref.read("USERID", "").toInt()
        hasmap["UserSessionID"] = spref.read("USERSESSIONID", "").toInt()

        // The list is placed in the map as given, so the server gets exactly the caller's group
        // names, duplicates included.
        hasmap["Groups"] = avoidMealsList

        Coroutines.main {
            try {
                val forgotRepository = NutritionSettingsRepository()

                forgotRepository.avoidIngredientGroupApiCall(hasmap)
            } catch (e: Exception) {
                e.stackTrace
            }
        }

    }

    /**
     * Like getUserFlagsApicall, this parses the ids with toInt outside the try. It also calls
     * onAddUpdateUserFlagsStarted before that parsing, so a parse error leaves the listener
     * started with no success or failure call.
     */
    fun addUpdateUserFlagsApiCall(context: Context, globalUserFlagValue: List<UserFlagValue>) {

        val hasmap: HashMap<String, Any> = HashMap()

        addUpdateUserFlagsListner?.onAddUpdateUserFlagsStarted()

        val spref = SharedPreference(context)
        hasmap["Key"] = Util.KEY

        hasmap["UserId"] = spref.read("USERID", "").toInt()

        hasmap["UserSessionID"] = spref.read("USERSESSIONID", "").toInt()

        // The whole list is sent under one key. The server receives every flag value in a single
        // request.
        hasmap["Values"] = globalUserFlagValue

        Coroutines.main {

            try {

                val forgotRepository = NutritionSettingsRepository()

                val response = forgotRepository.addUpdateUserFlagsApiCall(hasmap)

                addUpdateUserFlagsListner?.onAddUpdateUserFlagsSuccess(response.body())

            } catch (e: Exception) {
                e.stackTrace
                addUpdateUserFlagsListner?.onAddUpdateUserFlagsFailure(Util.something_went_wrong)
            }
        }

    }


    /**
     * Unlike the other requests, this one sends the ids as the stored strings without toInt. A
     * missing id therefore goes out as the read default rather than throwing.
     */
    fun getFoodIDonotLike(requireContext: Context) {

        val hasmap: HashMap<String, Any> = HashMap()
        val spref = SharedPreference(requireContext)
        hasmap["Key"] = Util.KEY
        hasmap["UserId"] = spref.read("USERID", "")
        hasmap["UserSessionID"] = spref.read("USERSESSIONID", "")

        foodDonotListener?.onApiStarted()

        Coroutines.main {

            try {

                val menuRepo = MyplanNourishRepository()
                val basicModel = menuRepo.GetFoodPrepIngredients(hasmap)
                foodDonotListener?.onApiSuccess(basicModel.body())

            } catch (e: Exception) {
                e.stackTrace
                // Falls back to the generic message only when the exception has no message of its
                // own.
                foodDonotListener?.onApiFailure(e.message ?: Util.something_went_wrong)
            }
        }
    }

}
