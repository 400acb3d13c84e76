/*
 * Carries a shopping id, the PurOrAlr string and its boolean value in public fields that are also
 * reachable directly. The id and flag are primitives, so they default to 0 and false rather than
 * null.
 */
package com.calvedex.transform.data.network.responses.nourishShoppingList;

public class ShoppingModel {
    public int ShoppingId;
    public String PurOrAlr;
    public boolean PurOrAlrValue;

    public int getShoppingId() {
        return ShoppingId;
    }

    public void setShoppingId(int shoppingId) {
        ShoppingId = shoppingId;
    }

    public String getPurOrAlr() {
        return PurOrAlr;
    }

    public void setPurOrAlr(String purOrAlr) {
        PurOrAlr = purOrAlr;
    }

    public boolean isPurOrAlrValue() {
        return PurOrAlrValue;
    }

    public void setPurOrAlrValue(boolean purOrAlrValue) {
        PurOrAlrValue = purOrAlrValue;
    }
}
