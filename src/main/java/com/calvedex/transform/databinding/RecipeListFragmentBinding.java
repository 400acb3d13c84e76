/*
 * Holds the views of the recipe list screen, R.layout.recipe_list_fragment, as typed fields:
 * header layouts, an add button, an empty-state text, a SwipeRefreshLayout with its RecyclerView,
 * and a progress bar. You get an instance from an inflate overload or from bind on an existing
 * view. Overloads without a component argument pass DataBindingUtil's default component, so each
 * path ends in inflateInternal or the library bind. Each field is final and non-null, and it is
 * assigned once in the constructor.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.calvedex.transform.R;

public abstract class RecipeListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonAddRecipe;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final ImageView imgFav;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * rlCordinate is the layout's root ConstraintLayout; RecipeListFragmentBindingImpl reads it from
   * binding slot 0.
   */
  @NonNull
  public final ConstraintLayout rlCordinate;

  @NonNull
  public final RelativeLayout rlFav;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  /**
   * The parameters are in alphabetical order of field name, not layout order, so a subclass must
   * pass a view of the matching type in each position.
   */
  protected RecipeListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonAddRecipe,
      TextView emptyView,
      ImageView imgFav,
      LinearLayout llBack,
      ProgressBar progressBar,
      ConstraintLayout rlCordinate,
      RelativeLayout rlFav,
      RelativeLayout rlTop,
      RecyclerView rvList,
      SwipeRefreshLayout swipeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonAddRecipe = buttonAddRecipe;
    this.emptyView = emptyView;
    this.imgFav = imgFav;
    this.llBack = llBack;
    this.progressBar = progressBar;
    this.rlCordinate = rlCordinate;
    this.rlFav = rlFav;
    this.rlTop = rlTop;
    this.rvList = rvList;
    this.swipeLayout = swipeLayout;
  }

  /**
   * attachToRoot decides whether LayoutInflater adds the new root to root; with false, root only
   * provides layout parameters.
   */
  @NonNull
  public static RecipeListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecipeListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecipeListFragmentBinding>inflateInternal(inflater, R.layout.recipe_list_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static RecipeListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so no container layout parameters are applied to the root view.
   */
  @NonNull
  @Deprecated
  public static RecipeListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecipeListFragmentBinding>inflateInternal(inflater, R.layout.recipe_list_fragment, null, false, component);
  }

  /**
   * The view must come from recipe_list_fragment, because the binding is created for that layout
   * id.
   */
  public static RecipeListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecipeListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (RecipeListFragmentBinding)bind(component, view, R.layout.recipe_list_fragment);
  }
}
