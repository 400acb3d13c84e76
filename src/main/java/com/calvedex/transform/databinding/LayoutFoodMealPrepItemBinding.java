/*
 * Declares the one view handle of the meal prep item layout, a meal name TextView, and the static
 * factories that create it. Calls without a component argument use DataBindingUtil's default
 * component and pass it on to the deprecated overloads. Those inflate through inflateInternal or
 * wrap an existing view with bind. The concrete subclass supplies the TextView through the
 * protected constructor.
 */
package com.calvedex.transform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvedex.transform.R;

public abstract class LayoutFoodMealPrepItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtMealName;

  protected LayoutFoodMealPrepItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtMealName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtMealName = txtMealName;
  }

  @NonNull
  public static LayoutFoodMealPrepItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A given root lends layout parameters, and the view is added to it only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFoodMealPrepItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutFoodMealPrepItemBinding>inflateInternal(inflater, R.layout.layout_food_meal_prep_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFoodMealPrepItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFoodMealPrepItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the new view detached.
    return ViewDataBinding.<LayoutFoodMealPrepItemBinding>inflateInternal(inflater, R.layout.layout_food_meal_prep_item, null, false, component);
  }

  public static LayoutFoodMealPrepItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFoodMealPrepItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only when view is the root of the meal prep item layout, since the result is cast.
    return (LayoutFoodMealPrepItemBinding)bind(component, view, R.layout.layout_food_meal_prep_item);
  }
}
