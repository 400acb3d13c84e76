package com.calvedex.transform.data.network.responses.nutritionSettingsModel

import com.google.gson.annotations.SerializedName

/**
 * Unannotated names must equal their JSON keys. Every field is nullable.
 */
data class UserFlagValue(var FlagCategory: String?,
                         @SerializedName("FlagId") var flagId: Int?,
                         var FlagTitle: String?,
                         var IsBitValue: Boolean?,
                         var UserId: Int?,
                         @SerializedName("Value") var value: Int?)
