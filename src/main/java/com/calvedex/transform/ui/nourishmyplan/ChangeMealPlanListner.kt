/*
 * Callbacks for a change-meal search: start, search result (null when there is no body), or
 * failure message.
 */
package com.calvedex.transform.ui.nourishmyplan

import com.calvedex.transform.data.network.responses.myplannourishmodel.changeMeal.ChangeMealSearchResultMain

interface ChangeMealPlanListner {
    fun onStarted()
    fun onSuccess(mealResponse: ChangeMealSearchResultMain?)
    fun onFailure(messge: String)
}
