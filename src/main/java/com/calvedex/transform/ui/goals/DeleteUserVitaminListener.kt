/*
 * Callbacks for deleting a user vitamin: a start signal, then either the server response or an
 * error message.
 */
package com.calvedex.transform.ui.goals

import com.calvedex.transform.data.network.responses.BasicResponseModel

interface DeleteUserVitaminListener{
    fun onDeleteUserVitaminStarted()
    fun onDeleteUserVitaminSuccess(response: BasicResponseModel)
    fun onDeleteUserVitaminFailure(errorMessage: String)
}
