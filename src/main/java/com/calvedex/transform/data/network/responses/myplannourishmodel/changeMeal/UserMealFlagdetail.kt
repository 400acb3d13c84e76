/*
 * Four Boolean avoid flags, one per meal slot, each filled by Gson from its capitalized JSON key.
 */
package com.calvedex.transform.data.network.responses.myplannourishmodel.changeMeal

import com.google.gson.annotations.SerializedName

data class UserMealFlagdetail(
    @SerializedName("AvoidBreakfast") val avoidBreakfast: Boolean,
    @SerializedName("AvoidDinner") val avoidDinner: Boolean,
    @SerializedName("AvoidLunch") val avoidLunch: Boolean,
    @SerializedName("AvoidSnack") val avoidSnack: Boolean
)
