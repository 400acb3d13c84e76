/*
 * Callbacks for an add-or-update recipe request: start, failure, or success with a possibly null
 * response.
 */
package com.calvedex.transform.ui.allrecipe

import com.calvedex.transform.data.network.responses.myplannourishmodel.AddRecipeResponseModel

interface AddRecipeListener {

    fun onAddRecipeStarted()

    fun onAddRecipeFailed()

    fun onAddRecipeSuccess(addRecipeResponse: AddRecipeResponseModel?)
}
