/*
 * Declares typed view fields and a viewmodel slot for one layout, plus static factories that build
 * a binding for it. The inflate overloads without a component pass DataBindingUtil's default
 * component and end in inflateInternal, which inflates
 * R.layout.fragment_search_result_meal_fragment and returns its binding. bind wraps a view that is
 * already inflated, using the same layout id. A concrete subclass fills the view fields through
 * the constructor and supplies setViewmodel.
 */
package com.calvedex.transform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calvedex.transform.R;
import com.calvedex.transform.ui.nourishmyplan.SearchResultChangeMealFragmentModel;

public abstract class FragmentSearchResultMealFragmentBinding extends ViewDataBinding {

    @NonNull
    public final Button buttonAddRecipe;
    @NonNull
    public final ImageView imgSearch;
    @NonNull
    public final LinearLayout llBack;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RelativeLayout rlRoot;
    @NonNull
    public final RelativeLayout rlTop;
    @NonNull
    public final RecyclerView rvList;
    @Bindable
    protected SearchResultChangeMealFragmentModel mViewmodel;

    /**
     * Each view is assigned exactly once; subclasses pass them in this fixed order, already cast
     * from their slot array.
     */
    protected FragmentSearchResultMealFragmentBinding(Object _bindingComponent, View _root,
        int _localFieldCount, Button buttonAddRecipe, ImageView imgSearch, LinearLayout llBack,
        ProgressBar progressBar, RelativeLayout rlRoot, RelativeLayout rlTop,
        RecyclerView rvList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonAddRecipe = buttonAddRecipe;
        this.imgSearch = imgSearch;
        this.llBack = llBack;
        this.progressBar = progressBar;
        this.rlRoot = rlRoot;
        this.rlTop = rlTop;
        this.rvList = rvList;
    }

    /**
     * Left to the subclass, which decides whether storing the viewmodel triggers any rebind.
     */
    public abstract void setViewmodel(@Nullable SearchResultChangeMealFragmentModel viewmodel);

    /**
     * Returns whatever the subclass setter last stored, which is null before any call.
     */
    @Nullable
    public SearchResultChangeMealFragmentModel getViewmodel() {
        return mViewmodel;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters; with true, the inflated tree
     * is also added to root.
     */
    @NonNull
    public static FragmentSearchResultMealFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSearchResultMealFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentSearchResultMealFragmentBinding>inflateInternal(inflater, R.layout.fragment_search_result_meal_fragment, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the new root gets no parent layout
     * parameters until it is added somewhere.
     */
    @NonNull
    public static FragmentSearchResultMealFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSearchResultMealFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentSearchResultMealFragmentBinding>inflateInternal(inflater, R.layout.fragment_search_result_meal_fragment, null, false, component);
    }

    /**
     * The view should be the root of this layout, since the lookup is keyed on its layout id; the
     * result is cast to this type.
     */
    public static FragmentSearchResultMealFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSearchResultMealFragmentBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (FragmentSearchResultMealFragmentBinding)bind(component, view, R.layout.fragment_search_result_meal_fragment);
    }
}
