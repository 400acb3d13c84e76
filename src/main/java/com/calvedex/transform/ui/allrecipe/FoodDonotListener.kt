/*
 * Callbacks for a disliked-foods request: start, failure with a message, or success with a
 * possibly null FoodIDontLikeMainModel.
 */
package com.calvedex.transform.ui.allrecipe

import com.calvedex.transform.data.network.responses.myplannourishmodel.FoodIDontLike.FoodIDontLikeMainModel

interface FoodDonotListener {
    fun onApiStarted()
    fun onApiFailure(message: String)
    fun onApiSuccess(responseModel: FoodIDontLikeMainModel?)

}
