/*
 * Repository for three wearable-related calls, each forwarding its parameter map to TransformApi
 * and returning the Retrofit Response unchanged, so callers must check isSuccessful and the body
 * themselves.
 */
package com.calvedex.transform.ui.settingsAfterLogin.connect

import com.calvedex.transform.data.network.TransformApi
import com.calvedex.transform.data.network.responses.BasicResponseModel
import com.calvedex.transform.data.network.responses.connect.GetMyWearableModel
import retrofit2.Response

class ConnectRepository {

    /**
     * Each call goes through TransformApi(); because it is suspend, callers must invoke it from a
     * coroutine.
     */
    suspend fun getMyWearableApiCall(hasmap: HashMap<String, Any>):Response<GetMyWearableModel> {
        return TransformApi().getMyWearableApicall(hasmap)
    }

    suspend fun editFitbitDataApiCall(hasmap: HashMap<String, Any>):Response<BasicResponseModel> {
        return TransformApi().editFitbitDatApicall(hasmap)
    }

    suspend fun deleteMyWearableApiCall(hasmap: HashMap<String, Any>):Response<BasicResponseModel> {
        return TransformApi().deleteMyWearableApicall(hasmap)
    }
}
