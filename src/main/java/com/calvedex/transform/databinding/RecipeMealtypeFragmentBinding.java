/*
 * Holds the views of the meal-type recipe screen, R.layout.recipe_mealtype_fragment, as typed
 * fields: a root ConstraintLayout, two RelativeLayouts, a RecyclerView and a progress bar. You get
 * an instance from an inflate overload or from bind on an existing view, and the overloads without
 * a component argument pass DataBindingUtil's default component. Each field is final and assigned
 * once in the constructor.
 */
package com.calvedex.transform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calvedex.transform.R;

public abstract class RecipeMealtypeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  /**
   * rlCordinate is the root of the layout; RecipeMealtypeFragmentBindingImpl reads it from binding
   * slot 0.
   */
  @NonNull
  public final ConstraintLayout rlCordinate;

  @NonNull
  public final RelativeLayout rlFav;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RecyclerView rvListMealtype;

  /**
   * The parameters run in alphabetical order of field name, so a subclass must match each
   * position's type rather than the layout order.
   */
  protected RecipeMealtypeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar,
      ConstraintLayout rlCordinate,
      RelativeLayout rlFav,
      RelativeLayout rlTop,
      RecyclerView rvListMealtype) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.rlCordinate = rlCordinate;
    this.rlFav = rlFav;
    this.rlTop = rlTop;
    this.rvListMealtype = rvListMealtype;
  }

  /**
   * With attachToRoot false, root only lends layout parameters, and the caller must attach the
   * returned root itself.
   */
  @NonNull
  public static RecipeMealtypeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecipeMealtypeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecipeMealtypeFragmentBinding>inflateInternal(inflater, R.layout.recipe_mealtype_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static RecipeMealtypeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so no container layout parameters reach the root.
   */
  @NonNull
  @Deprecated
  public static RecipeMealtypeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecipeMealtypeFragmentBinding>inflateInternal(inflater, R.layout.recipe_mealtype_fragment, null, false, component);
  }

  /**
   * The view must come from recipe_mealtype_fragment, because the binding is created for that
   * layout id.
   */
  public static RecipeMealtypeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecipeMealtypeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (RecipeMealtypeFragmentBinding)bind(component, view, R.layout.recipe_mealtype_fragment);
  }
}
