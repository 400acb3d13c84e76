package com.calvedex.transform.ui.goal_section

import com.calvedex.transform.data.network.responses.BasicResponseModel

/**
 * Reports the progress and outcome of saving one day's water total.
 */
interface AddUpdateWaterTrackListner {
    fun onAddUpdateWaterTrackStarted()
    fun onAddUpdateWaterTrackSuccess(response: BasicResponseModel?)
    fun onAddUpdateWaterTrackError(message: String)
}
