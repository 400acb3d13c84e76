/*
 * Shows one titled group of a shopping list as a section: a header with the title and one row per
 * ShoppingList item. Each row shows the ingredient, its quantity and a purchased checkbox.
 * Toggling the checkbox builds a ShoppingModel, hands it to the parent fragment along with the
 * item and listener, and reports the item to the listener. Tapping the description opens a dialog
 * listing the item's meals.
 */
package com.calvedex.transform.ui.shoppinglist.showShopList;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calvedex.transform.R;
import com.calvedex.transform.data.network.responses.nourishShoppingList.ShoppingList;
import com.calvedex.transform.data.network.responses.nourishShoppingList.ShoppingModel;
import com.calvedex.transform.databinding.DialogFoodMealPreparationBinding;

import io.github.luizgrp.sectionedrecyclerviewadapter.Section;
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters;

import java.util.List;

public class NourishShoppingListAdapter extends Section {
    Context context;
    String title;
    List<ShoppingList> lstShopping;
    ShowShoppingListDataFragment parentFragment;
    /**
     * Optional callback, checked for null before use. It must be set before rows are bound for
     * them to pass it to the fragment.
     */
    private OnItemUpdateListener onItemUpdateListener;

    public void setOnItemUpdateListener(OnItemUpdateListener listener) {
        this.onItemUpdateListener = listener;
    }

    public NourishShoppingListAdapter(Context context, String title, List<ShoppingList> lstShopping,ShowShoppingListDataFragment ctx) {
        super(SectionParameters.builder()
                .itemResourceId(R.layout.adapter_shopping_list_body)
                .headerResourceId(R.layout.adapter_header_shopping_list)
                .build());

        this.context = context;
        this.title = title;
        this.lstShopping  = lstShopping;
        this.parentFragment  = ctx;
    }

    @Override
    public int getContentItemsTotal() {
        return lstShopping.size();
    }

    @Override
    public RecyclerView.ViewHolder getItemViewHolder(View view) {
        return new ShoppingBodyViewHolder(view);
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        ShoppingBodyViewHolder itemHolder = (ShoppingBodyViewHolder) holder;
        ShoppingList shoppingList = lstShopping.get(position);

        itemHolder.txtShoppingList.setText(shoppingList.getIngredient());
        itemHolder.txtShoppingListQuantity.setText(shoppingList.getShoppingQuantity());

        // The quantity view is hidden when the value is empty or the literal "GONE". Otherwise it
        // is shown, so recycled rows reset correctly.
        if (shoppingList.getShoppingQuantity().equals("GONE") || shoppingList.getShoppingQuantity().equals("")) {
            itemHolder.txtShoppingListQuantity.setVisibility(View.GONE);
        } else {
            itemHolder.txtShoppingListQuantity.setVisibility(View.VISIBLE);
        }

        // Purchased rows are dimmed to half opacity. Unpurchased rows are restored to full
        // opacity.
        if (shoppingList.getIsPurchased()) {
            itemHolder.chkPurchased.setChecked(true);
            itemHolder.llDesc.setAlpha((float) 0.5);
        } else {
            itemHolder.chkPurchased.setChecked(false);
            itemHolder.llDesc.setAlpha((float) 1);
        }

        // The listener is attached after the checked state is set, so the bind's own setChecked
        // calls don't reach this item's handler.
        itemHolder.chkPurchased.setOnCheckedChangeListener((compoundButton, checked) -> {
            ShoppingModel shoppingModel = new ShoppingModel();
            // The update carries type code "P", the new checked state and the item id. It is
            // passed to the fragment together with the listener and the item itself.
            shoppingModel.setPurOrAlr("P");
            shoppingModel.setPurOrAlrValue(checked);
            shoppingModel.setShoppingId(shoppingList.getId());
            parentFragment.setArrShoppingModel(shoppingModel);
            parentFragment.setArrInterface(onItemUpdateListener);
            parentFragment.setArrListForInterface(shoppingList);
            // The item is updated in place, so rebinding this position shows the new checked state
            // and opacity.
            shoppingList.setIsPurchased(checked);
            if (null != onItemUpdateListener) {
                onItemUpdateListener.onItemUpdate(shoppingList);
            }
        });

        // Each tap builds a new dialog from the item's current meal list.
        itemHolder.llDesc.setOnClickListener(view->openDialogForMealPrep(shoppingList.getMealList()));

    }

    @Override
    public RecyclerView.ViewHolder getHeaderViewHolder(View view) {
        return new ShoppingHeaderViewHolder(view);
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder) {
        ShoppingHeaderViewHolder headerHolder = (ShoppingHeaderViewHolder) holder;
        headerHolder.txtHeader.setText(title);
    }

    /**
     * Opens a title-less dialog with a vertical list of meal names backed by FoodMealPrepAdapter.
     * The close icon dismisses it.
     */
    private void openDialogForMealPrep(List<String> mealList) {
        Dialog dialog = new Dialog(context,R.style.Theme_Dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        DialogFoodMealPreparationBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_food_meal_preparation, null, false);
        binding.mealsListRecycler.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        FoodMealPrepAdapter preparationAdapter = new FoodMealPrepAdapter(mealList);
        binding.mealsListRecycler.setAdapter(preparationAdapter);
        dialog.setContentView(binding.getRoot());

        binding.imgClose.setOnClickListener(view -> dialog.dismiss());
        dialog.show();
    }

}
