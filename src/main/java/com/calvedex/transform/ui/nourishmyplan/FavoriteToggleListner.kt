package com.calvedex.transform.ui.nourishmyplan

import com.calvedex.transform.data.network.responses.myplannourishmodel.FavoriteMealToggleResponse

/**
 * Callbacks for toggling a favourite meal: start, response (null without a body), or error.
 */
interface FavoriteToggleListner {
    fun onToggleStarted()
    fun onToggleSuccess(toggleResponse: FavoriteMealToggleResponse?)
    fun onToggleError(message: String)
}
