/*
 * Callbacks for a favourite toggle: start, success with a possibly null response, or a failure
 * message.
 */
package com.calvedex.transform.ui.workoutdetails

import com.calvedex.transform.data.network.responses.BasicResponseModel

interface FavToggleListener{
    fun onStartToggle()
    fun onSuccessToggle(basicResponseModel: BasicResponseModel?)
    fun onFailureToggle(msg: String)
}
