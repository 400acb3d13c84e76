/*
 * Gson-mapped entry of the login reply's UserFlags list; each property mirrors the JSON key named
 * in its annotation and stays null when that key is absent.
 */
package com.calvedex.transform.data.network.responses.login

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class UserFlag {
    @SerializedName("FlagCategory")
    @Expose
    var flagCategory: String? = null

    @SerializedName("FlagId")
    @Expose
    var flagId: Int? = null

    @SerializedName("FlagTitle")
    @Expose
    var flagTitle: String? = null

    @SerializedName("IsBitValue")
    @Expose
    var isBitValue: Boolean? = null

    @SerializedName("UserId")
    @Expose
    var userId: Int? = null

    @SerializedName("Value")
    @Expose
    var value: Int? = null

}
