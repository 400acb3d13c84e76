/*
 * Suspend wrappers over TransformApi that fetch the user profile from a parameter map and update
 * it with an optional file part and a JSON body.
 */
package com.calvedex.transform.ui.settingsAfterLogin.profile

import com.calvedex.transform.data.network.TransformApi
import com.calvedex.transform.data.network.responses.BasicResponseModel
import com.calvedex.transform.data.network.responses.profile.GetUserProfileModel

import java.util.HashMap

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Response
import retrofit2.http.Part

class ProfileAccountRepository {
    suspend fun getUserProfileApiCall( hasmap: HashMap<String, Any>): Response<GetUserProfileModel> {
        return TransformApi().getUserProfileApiCall(hasmap)
    }

    /**
     * The current time in milliseconds is read on each call and passed along with the file and the
     * JSON body.
     */
    suspend fun updateUserProfileApiCall(mFile: MultipartBody.Part?, @Part("jsonString") json: RequestBody):Response<BasicResponseModel>{
        return  TransformApi().updateUserProfileApiCall(mFile, json, System.currentTimeMillis())
    }
}
