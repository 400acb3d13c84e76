/*
 * Callbacks for fetching wearables: Started fires first, then Success with a possibly null
 * GetMyWearableModel or Failure with a message.
 */
package com.calvedex.transform.ui.settingsAfterLogin.connect

import com.calvedex.transform.data.network.responses.connect.GetMyWearableModel

interface GetMyWearableListner {
    fun onGetMyWearableListnerStarted()
    fun onGetMyWearableListnerSuccess(response: GetMyWearableModel?)
    fun onGetMyWearableListnerFailure(messge: String)
}
