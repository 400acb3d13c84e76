package com.calvedex.transform.data.network.responses.nutritionSettingsModel

data class GetUserFlagsModel(
    val ErrorMessage: String,
    val Success: Boolean,
    val UserFlagValue: List<UserFlagValue>,
    val AvoidedMeals: List<String>,
    val UserFriendlyError: Any
)
