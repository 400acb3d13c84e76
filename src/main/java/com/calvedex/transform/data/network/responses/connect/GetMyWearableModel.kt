package com.calvedex.transform.data.network.responses.connect

/**
 * Success and both error strings are independent; nothing here enforces their consistency.
 */
data class GetMyWearableModel(
    val DeviceDetails: List<DeviceDetail>,
    val ErrorMessage: String,
    val Success: Boolean,
    val UserFriendlyError: String
)
