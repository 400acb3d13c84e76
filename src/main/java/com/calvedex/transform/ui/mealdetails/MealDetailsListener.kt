/*
 * Callbacks for a meal-details request: start, response (null when there is no body), or failure
 * message.
 */
package com.calvedex.transform.ui.mealdetails

import com.calvedex.transform.data.network.responses.mealdetails.MealDetailsMainModel

interface MealDetailsListener {
    fun onApiStarted()
    fun onApiResponse(responseModel: MealDetailsMainModel?)
    fun onApiFailure(message: String)
}
