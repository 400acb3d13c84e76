/*
 * Callbacks through which VitaminGoalsViewModel reports the start, success or failure of loading
 * and updating vitamin tasks.
 */
package com.calvedex.transform.ui.goals

import com.calvedex.transform.data.network.responses.BasicResponseModel
import com.calvedex.transform.data.network.responses.vitaminAndWater.vitamin.GetVitaminTasksModel

interface VitaminTaskListener {
    fun onStarted()
    fun onGetVitaminTaskSuccess(vitaminTasksModel: GetVitaminTasksModel, fromDateString: String, toDateString: String)
    fun onGetVitaminTaskFailure(errorString: String)

    /**
     * The first argument carries the date string the view model passed as currentDateString.
     */
    fun onVitaminTaskUpdateSuccess(extra: String, basicResponseModel: BasicResponseModel)
    fun onUpdateTaskFailure(errorString: String)
}
