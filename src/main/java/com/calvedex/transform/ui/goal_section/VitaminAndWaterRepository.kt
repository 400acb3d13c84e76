package com.calvedex.transform.ui.goal_section

import com.calvedex.transform.ui.goals.MonthlyGoalsRepository

/**
 * The goals home screen's name for the one water and vitamin repository.
 */
typealias VitaminAndWaterRepository = MonthlyGoalsRepository
