/*
 * Forwards each request map to a new TransformApi instance per call. It returns the raw Retrofit
 * Response, so callers must check the status and a possibly null body.
 */
package com.calvedex.transform.ui.activity

import com.calvedex.transform.data.network.TransformApi
import com.calvedex.transform.data.network.responses.BasicResponseModel
import retrofit2.Response

class MainRepository {

    suspend fun IsCacheExpired(hasmap: HashMap<String, Any>): Response<IsCacheExpiredResponse> {
        return TransformApi().IsCacheExpired(hasmap)
    }

    suspend fun UpdateCacheRefreshed(hasmap: HashMap<String, Any>):Response<BasicResponseModel> {
        return  TransformApi().UpdateCacheRefreshed(hasmap)
    }
}
