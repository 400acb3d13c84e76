/*
 * Fetches and updates the signed-in user's profile through ProfileAccountRepository, reporting
 * progress to listener objects. A caller sets getUserProfileListner or updateUserProfileListner,
 * then calls the matching method. Each method fires its started callback and runs the repository
 * call inside Coroutines.main. It then passes the response body to the success callback, or the
 * fixed Util.something_went_wrong message to the failure callback. Callbacks on a listener left
 * null are skipped silently.
 */
package com.calvedex.transform.ui.settingsAfterLogin.profile

import android.content.Context

import androidx.lifecycle.ViewModel

import com.calvedex.transform.data.network.responses.BasicResponseModel
import com.calvedex.transform.data.network.responses.profile.GetUserProfileModel
import com.calvedex.transform.util.Coroutines
import com.calvedex.transform.util.SharedPreference
import com.calvedex.transform.util.Util

import java.io.File

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

class ProfileAccountViewModel : ViewModel() {

    /**
     * Request parameters for the profile fetch, kept as a field and cleared at the start of each
     * fetch, so every fetch replaces the previous Key, UserSessionID and UserId values.
     */
    var hasmap: HashMap<String, Any> = HashMap()

    var getUserProfileListner: GetUserProfileListner? = null

    var updateUserProfileListner: UpdateUserProfileListner? = null

    fun getUserProfileApiCall(context: Context) {

        hasmap.clear()

        getUserProfileListner?.onGetUserProfileStarted()

        val preferences = SharedPreference(context)
        hasmap["Key"] = Util.KEY
        // Both ids are stored as strings. An empty or non-numeric value makes toInt throw here,
        // before the try block, so the exception reaches the caller instead of
        // onGetUserProfileFailure.
        hasmap["UserSessionID"] = preferences.read("USERSESSIONID", "")!!.toInt()
        hasmap["UserId"] = preferences.read("USERID", "")!!.toInt()

        Coroutines.main {
            try {
                val profileAccountRepository = ProfileAccountRepository()
                //api call
                val response = profileAccountRepository.getUserProfileApiCall(hasmap)

                // The body, which may be null, goes straight to the success callback; only a
                // thrown exception is routed to the failure callback.
                val getUserProfileModel: GetUserProfileModel? = response.body()

                getUserProfileListner?.onGetUserProfileSuccess(getUserProfileModel)

            } catch (es: Exception) {
                es.stackTrace
                getUserProfileListner?.onGetUserProfileFailure(Util.something_went_wrong)
            }
        }
    }

    fun updateUserProfileApiCall(jsonString: String, mFile: File?) {

        updateUserProfileListner?.onUpdateUserProfileStarted()

        // With a file, it is sent as a multipart part named picture under the file's own name.
        // Without one, null is passed in place of that part and only the JSON user data is sent.
        if (mFile != null) {

            val mRequestFile: RequestBody = RequestBody.create(
                "multipart/form-data".toMediaTypeOrNull(),
                mFile
            )

            val fileToUpload =
                MultipartBody.Part.createFormData("picture", mFile.name, mRequestFile)

            Coroutines.main {
                try {
                    val profileAccountRepository = ProfileAccountRepository()

                    val userData = Util.createPartFromString(jsonString)

                    val response = profileAccountRepository.updateUserProfileApiCall(fileToUpload, userData)

                    val basicResponseModel: BasicResponseModel? = response.body()

                    updateUserProfileListner?.onUpdateUserProfileSuccess(basicResponseModel)

                } catch (es: Exception) {
                    es.stackTrace
                    updateUserProfileListner?.onUpdateUserProfileFailure(Util.something_went_wrong)
                }
            }
        } else {
            Coroutines.main {
                try {
                    val profileAccountRepository = ProfileAccountRepository()

                    val userData = Util.createPartFromString(jsonString)

                    val response = profileAccountRepository.updateUserProfileApiCall(null, userData)

                    val basicResponseModel: BasicResponseModel? = response.body()

                    updateUserProfileListner?.onUpdateUserProfileSuccess(basicResponseModel)

                } catch (es: Exception) {
                    es.stackTrace
                    updateUserProfileListner?.onUpdateUserProfileFailure(Util.something_went_wrong)
                }
            }
        }
    }
}
