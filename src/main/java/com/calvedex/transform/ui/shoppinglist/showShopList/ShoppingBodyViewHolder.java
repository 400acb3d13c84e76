/*
 * Holds the views of one shopping-list row, looked up once when the view is created.
 * NourishShoppingListAdapter binds into them: the purchased checkbox, the ingredient and quantity
 * texts, and the llDesc container that is dimmed and opens the meal dialog.
 */
package com.calvedex.transform.ui.shoppinglist.showShopList;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calvedex.transform.R;

public class ShoppingBodyViewHolder extends RecyclerView.ViewHolder {
    final View rootView;
    final CheckBox chkPurchased;
    final TextView txtShoppingList, txtShoppingListQuantity;
    final LinearLayout llDesc;

    public ShoppingBodyViewHolder(View rootView) {
        super(rootView);
        this.rootView = rootView;
        chkPurchased = rootView.findViewById(R.id.chkPurchased);
        txtShoppingList = rootView.findViewById(R.id.txtShoppingList);
        txtShoppingListQuantity = rootView.findViewById(R.id.txtShoppingListQuantity);
        llDesc = rootView.findViewById(R.id.llDesc);
    }
}
