/*
 * Gson-mapped record of a shopping id, a PurOrAlr string and its boolean PurOrAlrValue. All three
 * are boxed, so each stays null when its key is missing, and they are read or written only through
 * plain accessors.
 */
package com.calvedex.transform.data.network.responses.nourishShoppingList;

import com.google.gson.annotations.SerializedName;

public class SaveShoppingListdata {
    @SerializedName("PurOrAlr")
    private String purOrAlr;
    @SerializedName("PurOrAlrValue")
    private Boolean purOrAlrValue;
    @SerializedName("ShoppingId")
    private Long shoppingId;

    public String getPurOrAlr() {
        return purOrAlr;
    }

    public void setPurOrAlr(String purOrAlr) {
        this.purOrAlr = purOrAlr;
    }

    public Boolean getPurOrAlrValue() {
        return purOrAlrValue;
    }

    public void setPurOrAlrValue(Boolean purOrAlrValue) {
        this.purOrAlrValue = purOrAlrValue;
    }

    public Long getShoppingId() {
        return shoppingId;
    }

    public void setShoppingId(Long shoppingId) {
        this.shoppingId = shoppingId;
    }
}
