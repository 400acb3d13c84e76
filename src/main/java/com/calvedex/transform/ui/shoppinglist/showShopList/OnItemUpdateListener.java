/*
 * Callback that receives an updated item. The shopping adapter passes it the toggled ShoppingList.
 */
package com.calvedex.transform.ui.shoppinglist.showShopList;

public interface OnItemUpdateListener {
 void onItemUpdate(Object clsRefresh);

}
