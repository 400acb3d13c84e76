package com.calvedex.transform.data.network.responses.nourishShoppingList;

/**
 * An entry of the ShoppingIngredient list of GetSquadCustomShoppingListModel. The app reads none of
 * its fields; the shopping screen works from the ShoppingList entries.
 */
public class ShoppingIngredient {
}
