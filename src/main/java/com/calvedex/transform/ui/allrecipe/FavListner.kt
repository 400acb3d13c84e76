/*
 * Callbacks for a favourite-meal toggle request: start, failure with a message, or success with a
 * possibly null response.
 */
package com.calvedex.transform.ui.allrecipe

import com.calvedex.transform.data.network.responses.myplannourishmodel.FavoriteMealToggleResponse

interface FavListner {
    fun onFavApiStart()
    fun onFavApiFailure(errorMessage: String)
    fun onFavApiSuccess(responseModel: FavoriteMealToggleResponse?)
}
