/*
 * Models a JSON reply with a list of device entries, a success flag and two error texts, mapped to
 * properties by Gson.
 */
package com.calvedex.transform.data.network.responses.connect

import com.google.gson.annotations.SerializedName

data class GetMyWearableModel(
    @SerializedName("DeviceDetails") val deviceDetails: List<DeviceDetail>,
    val ErrorMessage: String,
    @SerializedName("Success") val success: Boolean,
    val UserFriendlyError: String
)
