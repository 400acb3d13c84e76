package com.calvedex.transform.data.network.responses.ticks

import java.util.ArrayList

/**
 * DayNumber is a mutable java.util.ArrayList of day numbers for one SquadMiniProgramScheduleId.
 */
data class TicksModel (

	val SquadMiniProgramScheduleId : Int,
	val DayNumber : ArrayList<Int>
)
