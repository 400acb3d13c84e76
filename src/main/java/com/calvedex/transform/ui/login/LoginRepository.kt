/*
 * Sends login, password-update and forgot-password requests, each through a new TransformApi
 * instance. Each method returns the raw Retrofit Response, so callers must unpack the body and
 * check the status themselves. Only userLogin builds its own request map from its arguments.
 */
package com.calvedex.transform.ui.login

import com.calvedex.transform.data.network.TransformApi
import com.calvedex.transform.data.network.responses.BasicResponseModel
import com.calvedex.transform.data.network.responses.login.LoginResponse
import retrofit2.Response

class LoginRepository {
  suspend  fun userLogin(email: String, password: String, includeAbbbcOnline: Boolean, appVersion: Int, appPlatform: String, key: String,
                         facebookToken: String?, firebase_Token: String?) : Response<LoginResponse> {
      val hashMap = HashMap<String, Any>()
      hashMap["Email"] = email
      hashMap["Password"] = password
      hashMap["IncludeAbbbcOnline"] = includeAbbbcOnline
      hashMap["AppVersion"] = appVersion
      hashMap["AppPlatform"] = appPlatform
      hashMap["Key"] = key
          // A null firebase_Token throws NullPointerException here, before any request is sent.
          // The token goes out under the AndroidDeviceId key.
          hashMap["AndroidDeviceId"] = firebase_Token!!
          // The FacebookToken key is sent only when a token is present.
          facebookToken?.let { hashMap.put("FacebookToken", it) }

         return TransformApi().userLogon(hashMap)

    }


    /**
     * The caller builds the map, and it is passed on as given.
     */
    suspend fun updateUserPassword(hashMap: java.util.HashMap<String, Any>): Response<BasicResponseModel> {
        return TransformApi().updateUserPassword(hashMap)
    }

    suspend fun forgotPasswordApi(hashMap: java.util.HashMap<String, Any>): Response<BasicResponseModel> {
        return TransformApi().forgotPasswordApi(hashMap)
    }


}
