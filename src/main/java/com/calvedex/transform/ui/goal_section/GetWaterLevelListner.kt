package com.calvedex.transform.ui.goal_section

import com.calvedex.transform.data.network.responses.vitaminAndWater.water.GetWaterLevelModel

/**
 * Reports the progress and outcome of a water level request; success also gives the month and year
 * asked for.
 */
interface GetWaterLevelListner {
    fun onGetWaterLevelStarted()
    fun onGetWaterLevelSuccess(response: GetWaterLevelModel?, forMonth: Int, forYear: Int)
    fun onGetWaterLevelError(message: String)
}
