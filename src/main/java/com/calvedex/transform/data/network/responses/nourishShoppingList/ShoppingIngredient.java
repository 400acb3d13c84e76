package com.calvedex.transform.data.network.responses.nourishShoppingList;

/**
 * An entry of the answer's ShoppingIngredient list. No screen reads its fields, so none are kept.
 */
public class ShoppingIngredient {
}
