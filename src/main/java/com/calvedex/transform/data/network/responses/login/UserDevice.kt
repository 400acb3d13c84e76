package com.calvedex.transform.data.network.responses.login

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A step device linked to the account: DeviceTypeId 1 is Fitbit, 4 is Google Fit.
 */
class UserDevice {
    @SerializedName("DeviceTypeId")
    @Expose
    var deviceTypeId: Int? = null
}
