/*
 * Gson maps this response, which pairs one schedule id with the list of day numbers sent for it.
 */
package com.calvedex.transform.data.network.responses.ticks

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class TicksModel (

	@SerializedName("SquadMiniProgramScheduleId") val squadMiniProgramScheduleId : Int,
	@SerializedName("DayNumber") val dayNumber : ArrayList<Int>
)
