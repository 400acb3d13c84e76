package com.calvedex.transform.data.network.responses.myplannourishmodel.changeMeal

/**
 * Each flag covers one meal slot, and the flags are independent of each other.
 */
data class UserMealFlagdetail(
    val AvoidBreakfast: Boolean,
    val AvoidDinner: Boolean,
    val AvoidLunch: Boolean,
    val AvoidSnack: Boolean
)
