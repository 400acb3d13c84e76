/*
 * Runs two network requests through MyplanNourishRepository on the main coroutine: a recipe search
 * and a fetch of food-prep ingredients. Both add the stored user ID, session ID and Util.KEY to
 * the request map, then report start, success with the response body, or failure. Callbacks go to
 * listeners the caller attaches beforehand; if none is set, the safe calls skip them.
 */
package com.calvedex.transform.ui.allrecipe

import android.content.Context

import androidx.lifecycle.ViewModel

import com.calvedex.transform.ui.nourishmyplan.MyplanNourishRepository
import com.calvedex.transform.util.Coroutines
import com.calvedex.transform.util.SharedPreference
import com.calvedex.transform.util.Util

class RecipeSearchViewModel : ViewModel() {
    var recipeSearchListner: RecipeSearchListner? = null
    var sharedPreference: SharedPreference? = null
    val hasmap: HashMap<String, Any> = HashMap()
    var foodDonotListener: FoodDonotListener? = null
    fun onGoButtonClick(hashRequest: HashMap<String, Any>, requireContext: Context) {
        sharedPreference = SharedPreference(requireContext)
        // The stored IDs are converted to Int; an empty or non-numeric value makes toInt throw
        // here, outside the try, so no listener is notified.
        hashRequest["UserId"] = sharedPreference!!.read("USERID", "").toInt()
        hashRequest["UserSessionID"] = sharedPreference!!.read("USERSESSIONID", "").toInt()
        hashRequest["Key"] = Util.KEY
        recipeSearchListner?.onStarted()
        Coroutines.main {
            try {
                val repository = MyplanNourishRepository()
                val responseModel = repository.GetFoodPrepMealsWithUserFlags(hashRequest)
                // The body is passed on even when it is null, so onSuccess must handle null.
                recipeSearchListner?.onSuccess(responseModel.body())
            } catch (e: Exception) {
                e.stackTrace
                recipeSearchListner?.onFailure(e.message ?: e.toString())
            }

        }


    }

    fun getFoodIDonotLike(requireContext: Context) {
        // The shared map is cleared on each call so that no entries from earlier calls are sent;
        // unlike onGoButtonClick, the IDs are sent here as strings.
        hasmap.clear()
        val sharedPreference = SharedPreference(requireContext)
        hasmap["Key"] = Util.KEY
        hasmap["UserId"] = sharedPreference.read("USERID", "")
        hasmap["UserSessionID"] = sharedPreference.read("USERSESSIONID", "")

        foodDonotListener?.onApiStarted()
        Coroutines.main {
            try {
                val repository = MyplanNourishRepository()
                val response =
                    repository.GetFoodPrepIngredients(hasmap)
                foodDonotListener?.onApiSuccess(response.body())

            } catch (e: Exception) {
                e.stackTrace
                // Falls back to the exception's string form when it has no message.
                foodDonotListener?.onApiFailure(e.message ?: e.toString())
            }
        }

    }


}
