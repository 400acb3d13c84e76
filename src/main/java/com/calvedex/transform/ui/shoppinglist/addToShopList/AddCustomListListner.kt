/*
 * Callbacks for adding a custom shopping list. They report the start, a success with a possibly
 * null model, or a failure with a message.
 */
package com.calvedex.transform.ui.shoppinglist.addToShopList

import com.calvedex.transform.data.network.responses.nourishShoppingList.AddCustomShoppingListModel

interface AddCustomListListner {
    fun onCustomAddStarted()
    fun onCustomAddSuccess(addCustomShoppingListModel: AddCustomShoppingListModel?)
    fun onCustomAddFailure(messge:String)
}
