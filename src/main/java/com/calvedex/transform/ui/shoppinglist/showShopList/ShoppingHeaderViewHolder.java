/*
 * Holds the shopping section header's title view, looked up once so onBindHeaderViewHolder can set
 * the title.
 */
package com.calvedex.transform.ui.shoppinglist.showShopList;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calvedex.transform.R;

public class ShoppingHeaderViewHolder extends RecyclerView.ViewHolder {
    /**
     * Declares its own field with the same name as the inherited itemView and stores the same view
     * in it.
     */
    View itemView;
    TextView txtHeader;

    public ShoppingHeaderViewHolder(View itemView) {
        super(itemView);
        this.itemView = itemView;
        txtHeader = itemView.findViewById(R.id.txtHeader);
    }
}
