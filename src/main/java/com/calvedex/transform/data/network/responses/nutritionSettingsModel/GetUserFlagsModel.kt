/*
 * Gson reply holding a success flag, user flag values, avoided meal strings and two error fields.
 */
package com.calvedex.transform.data.network.responses.nutritionSettingsModel

import com.google.gson.annotations.SerializedName

data class GetUserFlagsModel(
    val ErrorMessage: String,
    @SerializedName("Success") val success: Boolean,
    @SerializedName("UserFlagValue") val userFlagValue: List<UserFlagValue>,
    @SerializedName("AvoidedMeals") val avoidedMeals: List<String>,
    val UserFriendlyError: Any
)
