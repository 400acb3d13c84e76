/*
 * Gson-mapped body of a login reply, filled by reflection straight into the fields, so every
 * property is nullable and a key missing from the JSON keeps the initializer value. The nested
 * lists hold UserDevice and UserFlag records parsed the same way. @Expose only matters if the Gson
 * instance is built to skip unexposed fields; in that case, dropping it from a property silently
 * stops that key being read.
 */
package com.calvedex.transform.data.network.responses.login

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class LoginResponse {
    @SerializedName("AccessLevel")
    @Expose
    var accessLevel: Int? = null

    @SerializedName("Email")
    @Expose
    var  email: String? = null

    @SerializedName("ErrorMessage")
    @Expose
    var  errorMessage: String? = null

    @SerializedName("FirstName")
    @Expose
    var  firstName: String? = null

    @SerializedName("IsFirstLogon")
    @Expose
    @get:JvmName("getIsFirstLogon")
    @set:JvmName("setIsFirstLogon")
    var  isFirstLogon: Boolean? = null

    @SerializedName("IsPasswordUpdated")
    @Expose
    @get:JvmName("getIsPasswordUpdated")
    @set:JvmName("setIsPasswordUpdated")
    var  isPasswordUpdated: Boolean? = null

    @SerializedName("JoinDate")
    @Expose
    var  joinDate: String? = null

    @SerializedName("JoinDateString")
    @Expose
    var  joinDateString: String? = null

    @SerializedName("LastName")
    @Expose
    var  lastName: String? = null

    @SerializedName("SignupType")
    @Expose
    var signupType: Int? = null
    @SerializedName("Success")
    @Expose
    var success: Boolean? = null

    @SerializedName("TokenExpiry")
    @Expose
    var tokenExpiry: String? = null

    @SerializedName("TokenExpiryString")
    @Expose
    var tokenExpiryString: String? = null

    /**
     * Gson writes the backing field directly, so this setter runs only when code assigns the
     * property, not during parsing.
     */
    @SerializedName("UserDevices")
    @Expose
    var userDevices: List<UserDevice>? = null
        set(userDevice) {
            field = userDevice
        }

    @SerializedName("UserFlags")
    @Expose
    var userFlags: List<UserFlag>? = null

    @SerializedName("UserFriendlyError")
    @Expose
    var userFriendlyError: Any? = null

    @SerializedName("UserId")
    @Expose
    var userId: Int? = null

    @SerializedName("UserSessionId")
    @Expose
    var userSessionId: Int? = null

    @SerializedName("IsVersionMismatch")
    @Expose
    @get:JvmName("getIsVersionMismatch")
    @set:JvmName("setIsVersionMismatch")
    var isVersionMismatch: Boolean? = false

}
