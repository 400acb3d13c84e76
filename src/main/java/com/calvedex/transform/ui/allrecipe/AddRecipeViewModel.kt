/*
 * Runs two recipe requests for the UI: swapping a meal session, and adding or updating a recipe
 * with an optional photo. Each method fires its listener's start callback right away, then
 * launches work through Coroutines.main and calls AddRecipeRepository. It then reports either the
 * response body or a failure. The body is passed on as is, so a listener can get null when the
 * server answers with a non-success status.
 */
package com.calvedex.transform.ui.allrecipe

import android.content.Context
import androidx.lifecycle.ViewModel
import com.calvedex.transform.ui.nourishmyplan.SearchResultListner
import com.calvedex.transform.util.Coroutines
import com.calvedex.transform.util.SharedPreference
import com.calvedex.transform.util.Util
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File

class AddRecipeViewModel : ViewModel() {

    fun swapMealSessions(
        newMealId: Int,
        mealSessionId: Int,
        requireContext: Context,
        searchResultListener: SearchResultListner
    ) {
        // The request fields are the two meal ids, the app key, and the user and session ids from
        // shared preferences, which fall back to an empty string when never stored.
        val hashMap = HashMap<String, Any>()
        val sharedPreference = SharedPreference(requireContext)
        hashMap["NewMealId"] = newMealId
        hashMap["MealSessionId"] = mealSessionId
        hashMap["Key"] = Util.KEY
        hashMap["UserId"] = sharedPreference.read("USERID", "")
        hashMap["UserSessionID"] = sharedPreference.read("USERSESSIONID", "")
        // This is called before the coroutine starts, so the listener sees the start even when the
        // request later fails.
        searchResultListener.onStarted()
        Coroutines.main {
            try {
                val repo = AddRecipeRepository()
                val mWelcomeListResponse = repo.SquadSwapMealSessions(hashMap)
                searchResultListener.onSuccess(mWelcomeListResponse.body())
            } catch (e: Exception) {
                e.printStackTrace()
                // Any thrown error, such as a network failure, is reported with its message, or
                // with its toString when the message is null.
                searchResultListener.onFailure(e.message ?: e.toString())
            }
        }
    }


    fun AddUpdateMealRecipeWithPhoto(
        jsonString: String,
        mFile: File?, listener: AddRecipeListener
    ) {
        listener.onAddRecipeStarted()
        // With a file, the photo is sent as a multipart part named picture under the file's own
        // name. Without one, a null part is passed and only the JSON string is sent.
        if (mFile != null) {
            val body = RequestBody.create(
                "multipart/form-data".toMediaTypeOrNull(),
                mFile
            )
            val photo = MultipartBody.Part.createFormData("picture", mFile.name, body)
            Coroutines.main {
                try {
                    val repo = AddRecipeRepository()
                    val json =
                        Util.createPartFromString(jsonString)
                    val mWelcomeListResponse =
                        repo.AddUpdateMealRecipeWithPhoto(photo, json)
                    // Retrofit's body() is null for unsuccessful responses, so success is still
                    // reported then, with a null model.
                    listener.onAddRecipeSuccess(mWelcomeListResponse.body())
                } catch (e: Exception) {
                    listener.onAddRecipeFailed()
                }
            }
        } else {
            Coroutines.main {
                try {
                    val repo = AddRecipeRepository()
                    val json =
                        Util.createPartFromString(jsonString)
                    val mWelcomeListResponse =
                        repo.AddUpdateMealRecipeWithPhoto(null, json)

                    listener.onAddRecipeSuccess(mWelcomeListResponse.body())
                } catch (e: Exception) {
                    e.printStackTrace()
                    listener.onAddRecipeFailed()
                }
            }
        }

    }

}
