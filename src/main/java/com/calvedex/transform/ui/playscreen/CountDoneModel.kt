package com.calvedex.transform.ui.playscreen

import com.google.gson.annotations.SerializedName

/**
 * Answer of counting a finished session.
 */
data class CountDoneModel(
    @SerializedName("Success") val success: Boolean
)
