/*
 * Callbacks reporting a water-level request's start, its nullable result with month and year, or
 * an error message.
 */
package com.calvedex.transform.ui.goals

import com.calvedex.transform.data.network.responses.vitaminAndWater.water.GetWaterLevelModel

interface WaterGoalsListener {
    fun onStarted()
    fun onSuccess(waterLevelResponse: GetWaterLevelModel?, month: Int, year: Int)
    fun onFailure(errorString: String)
}
