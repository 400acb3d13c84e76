/*
 * Callbacks for a recipe search: the request started, it returned a possibly null result, or it
 * failed with a message.
 */
package com.calvedex.transform.ui.allrecipe

import com.calvedex.transform.data.network.responses.myplannourishmodel.changeMeal.ChangeMealSearchResultMain

interface RecipeSearchListner {
    fun onStarted()
    fun onSuccess(responseModel: ChangeMealSearchResultMain?)
    fun onFailure(message: String)
}
