package com.calvedex.transform.data.network.responses

import com.google.gson.annotations.SerializedName

/**
 * Answer of the valid-user check: HasAccess tells whether the email already has a paid account.
 */
data class UserPaidStatusModel(
    @SerializedName("Success") val success: Boolean?,
    @SerializedName("ErrorMessage") val errorMessage: String?,
    @SerializedName("HasAccess") val hasAccess: Boolean?
)
