/*
 * Callbacks for the food-ingredients request: call started, result (null when there is no body),
 * or failure message.
 */
package com.calvedex.transform.ui.nourishmyplan

import com.calvedex.transform.data.network.responses.myplannourishmodel.FoodIDontLike.FoodIDontLikeMainModel

interface FoodIDonotLikeListener {
    fun onApiCall()
    fun onApiResult(responseModel: FoodIDontLikeMainModel?)
    fun onFailureApi(message: String)
}
