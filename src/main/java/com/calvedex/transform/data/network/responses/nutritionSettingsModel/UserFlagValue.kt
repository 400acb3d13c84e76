package com.calvedex.transform.data.network.responses.nutritionSettingsModel

/**
 * These names are unannotated, so each must equal its JSON key. Every field is nullable.
 */
data class UserFlagValue(var FlagCategory: String?,
                         var FlagId: Int?,
                         var FlagTitle: String?,
                         var IsBitValue: Boolean?,
                         var UserId: Int?,
                         var Value: Int?)
