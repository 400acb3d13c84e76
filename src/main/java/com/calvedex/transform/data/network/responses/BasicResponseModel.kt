package com.calvedex.transform.data.network.responses

import com.google.gson.annotations.SerializedName

/**
 * The plain answer of the calls that return no data: a success flag and the server's message.
 */
data class BasicResponseModel(
    @SerializedName("Success") val success: Boolean?,
    @SerializedName("ErrorMessage") val errorMessage: String?
)
