/*
 * Callbacks for a repeat-next-week request: started, then success with a possibly null response,
 * or failure with a message.
 */
package com.calvedex.transform.ui.nourishmyplan

import com.calvedex.transform.data.network.responses.myplannourishmodel.SquadRepeatNextWeekResponseModel

interface RepeatNextWeekListener{
    fun onRepeatStarted()
    fun onReapeatSuccess(repeatResponse: SquadRepeatNextWeekResponseModel?)
    fun onRepeatFailure(message: String)
}
