/*
 * Holds one device entry that Gson fills from JSON; properties without @SerializedName must match
 * their JSON keys exactly, capitals included.
 */
package com.calvedex.transform.data.network.responses.connect

import com.google.gson.annotations.SerializedName

data class DeviceDetail(
    @SerializedName("DeviceName") val deviceName: String,
    val DeviceType: String,
    val DeviceTypeId: Int,
    val FullName: String,
    val Token: String,
    val UserId: Int
)
