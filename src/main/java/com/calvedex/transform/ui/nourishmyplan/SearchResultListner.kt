/*
 * Callbacks reporting a search call's start, its nullable response on success, or a failure
 * message.
 */
package com.calvedex.transform.ui.nourishmyplan

import com.calvedex.transform.data.network.responses.BasicResponseModel

interface SearchResultListner {

    fun onStarted()
    fun onSuccess(mealResponse: BasicResponseModel?)
    fun onFailure(messge:String)
}
