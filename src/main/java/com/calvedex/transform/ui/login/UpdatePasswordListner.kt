/*
 * Callbacks for a password update: started first, then success with the nullable body and the new
 * password, or failure.
 */
package com.calvedex.transform.ui.login

import com.calvedex.transform.data.network.responses.BasicResponseModel

interface UpdatePasswordListner {
    fun onUpdateUserPasswordStarted()
    fun onUpdateUserPasswordSuccess(basicResponseModel: BasicResponseModel?,newPassword:String)
    fun onUpdateUserPasswordFailure(message : String)
}
