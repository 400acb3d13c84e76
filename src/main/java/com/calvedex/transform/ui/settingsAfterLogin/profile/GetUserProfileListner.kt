/*
 * Callbacks for loading the user profile; for Java callers, the success handler is declared as
 * throwing ParseException and JSONException.
 */
package com.calvedex.transform.ui.settingsAfterLogin.profile

import com.calvedex.transform.data.network.responses.profile.GetUserProfileModel

import java.text.ParseException

import org.json.JSONException

interface GetUserProfileListner {
    fun onGetUserProfileStarted()
    @Throws(ParseException::class, JSONException::class)
    fun onGetUserProfileSuccess(getUserFlagsResponse: GetUserProfileModel?)
    fun onGetUserProfileFailure(messge: String)

}
