/*
 * Callback contract for a favourite toggle: started fires before the request, then either success
 * with a possibly null response or error with a message.
 */
package com.calvedex.transform.ui.trainAllWorkout

import com.calvedex.transform.data.network.responses.trainAllWorkoutModel.FavouriteSessionToggleResponse

interface FavouriteSessionToggleListner {

    fun onFavouriteToggleStarted()
    fun onFavouriteToggleSuccess(favouriteToggleResponse: FavouriteSessionToggleResponse?)
    fun onFavouriteToggleError(message : String)
}
