package com.calvedex.transform.ui.nourishmyplan

import com.calvedex.transform.data.network.responses.myplannourishmodel.AvoidNutritionMealResponseModel

/**
 * Callbacks for an avoid-meal request: start, response (null without a body), or error message.
 */
interface AvoidMealPlanListner {
    fun onAvoidStarted()
    fun onAvoidSuccess(avoidResponse: AvoidNutritionMealResponseModel?)
    fun onAvoidError(message: String)
}
