/*
 * Gson model for the cache-expiry reply. Each property is read from the capitalised JSON key in
 * its @SerializedName. Every field is nullable, so a missing key stays null.
 */
package com.calvedex.transform.ui.activity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class IsCacheExpiredResponse {
    @SerializedName("Success")
    @Expose
    var Success: Boolean? = null

    @SerializedName("ErrorMessage")
    @Expose
    var ErrorMessage: String? = null

    @SerializedName("IsCacheExpired")
    @Expose
    var IsCacheExpired: Boolean? = null

    /**
     * A raw string, never parsed here; MainViewModel saves it only when it is non-null and
     * non-empty.
     */
    @SerializedName("ExerciseAudioExpiredOn")
    @Expose
    var ExerciseAudioExpiredOn: String? = null

    @SerializedName("ExerciseVideoExpiredOn")
    @Expose
    var ExerciseVideoExpiredOn: String? = null

}
