/*
 * Holds typed references to the fourteen views of the shopping list layout, among them two
 * RecyclerViews, a progress bar and the root ConstraintLayout, and gives static ways to create or
 * attach the binding. The inflate overloads without a component fill in DataBindingUtil's default
 * component and forward to the ones with one. Those call ViewDataBinding.inflateInternal with
 * R.layout.fragment_shopping_list. The bind overloads follow the same pattern for a view that is
 * already inflated. A subclass resolves the views and passes them to the protected constructor,
 * which copies them into final fields.
 */
package com.calvedex.transform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calvedex.transform.R;

public abstract class FragmentShoppingListBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imgBackShopping;

    @NonNull
    public final LinearLayout llBottom;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * Holds the root view of the layout; the subclass fills it from slot 0.
     */
    @NonNull
    public final ConstraintLayout rlCordinate;

    @NonNull
    public final RelativeLayout rlGetShoppingList;

    @NonNull
    public final RelativeLayout rlLoadHideNextWeek;

    /**
     * Unlike rlCordinate, this is a child view found by its id, not the root.
     */
    @NonNull
    public final RelativeLayout rlRoot;

    @NonNull
    public final RelativeLayout rlTop;

    @NonNull
    public final RelativeLayout rlWholeNextWeekData;

    @NonNull
    public final RecyclerView rvListShopping;

    @NonNull
    public final RecyclerView rvListShoppingNextWeek;

    @NonNull
    public final TextView txtLoadHideNextWeek;

    @NonNull
    public final TextView txtMyPlanBack;

    @NonNull
    public final TextView txtNextWeek;

    /**
     * Parameters come in alphabetical order of field name, not layout order, so the subclass must
     * line up each cast with the matching position.
     */
    protected FragmentShoppingListBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView imgBackShopping, LinearLayout llBottom,
            ProgressBar progressBar, ConstraintLayout rlCordinate,
            RelativeLayout rlGetShoppingList, RelativeLayout rlLoadHideNextWeek,
            RelativeLayout rlRoot, RelativeLayout rlTop, RelativeLayout rlWholeNextWeekData,
            RecyclerView rvListShopping, RecyclerView rvListShoppingNextWeek,
            TextView txtLoadHideNextWeek, TextView txtMyPlanBack, TextView txtNextWeek) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgBackShopping = imgBackShopping;
        this.llBottom = llBottom;
        this.progressBar = progressBar;
        this.rlCordinate = rlCordinate;
        this.rlGetShoppingList = rlGetShoppingList;
        this.rlLoadHideNextWeek = rlLoadHideNextWeek;
        this.rlRoot = rlRoot;
        this.rlTop = rlTop;
        this.rlWholeNextWeekData = rlWholeNextWeekData;
        this.rvListShopping = rvListShopping;
        this.rvListShoppingNextWeek = rvListShoppingNextWeek;
        this.txtLoadHideNextWeek = txtLoadHideNextWeek;
        this.txtMyPlanBack = txtMyPlanBack;
        this.txtNextWeek = txtNextWeek;
    }

    @NonNull
    public static FragmentShoppingListBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default component, which stays null unless the app registered one with
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentShoppingListBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Returns a binding typed to this class; the concrete instance comes from the layout
        // lookup for R.layout.fragment_shopping_list.
        return ViewDataBinding.<FragmentShoppingListBinding>inflateInternal(inflater, R.layout.fragment_shopping_list, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentShoppingListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentShoppingListBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable Object component) {
        // Inflates detached, with a null parent and attachToRoot false, so the caller must add
        // binding.getRoot() to a parent itself.
        return ViewDataBinding.<FragmentShoppingListBinding>inflateInternal(inflater, R.layout.fragment_shopping_list, null, false, component);
    }

    public static FragmentShoppingListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentShoppingListBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the base result; the view must come from fragment_shopping_list for the lookup to
        // produce this type.
        return (FragmentShoppingListBinding)bind(component, view, R.layout.fragment_shopping_list);
    }
}
