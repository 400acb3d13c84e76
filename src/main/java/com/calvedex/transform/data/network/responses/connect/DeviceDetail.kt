package com.calvedex.transform.data.network.responses.connect

/**
 * Every property is non-null without a default, so each value must be supplied.
 */
data class DeviceDetail(
    val DeviceName: String,
    val DeviceType: String,
    val DeviceTypeId: Int,
    val FullName: String,
    val Token: String,
    val UserId: Int
)
