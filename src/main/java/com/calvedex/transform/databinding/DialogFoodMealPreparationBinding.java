/*
 * Keeps typed references to the close image and the meals RecyclerView of the
 * dialog_food_meal_preparation layout, which are the only views it exposes. Static inflate methods
 * create the tree from that layout, and bind wraps a tree already inflated from it. The short
 * overloads supply DataBindingUtil.getDefaultComponent() and delegate to the overloads that take a
 * component. The protected constructor stores the two views once, after a subclass has resolved
 * them.
 */
package com.calvedex.transform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calvedex.transform.R;

public abstract class DialogFoodMealPreparationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final RecyclerView mealsListRecycler;

  protected DialogFoodMealPreparationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgClose,
      RecyclerView mealsListRecycler) {
    // The base class records the component, root and observed-field count. The two views must
    // arrive already cast to ImageView and RecyclerView.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClose = imgClose;
    this.mealsListRecycler = mealsListRecycler;
  }

  @NonNull
  public static DialogFoodMealPreparationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses root and attachToRoot as LayoutInflater does, so the new tree joins root only when the
    // flag is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFoodMealPreparationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFoodMealPreparationBinding>inflateInternal(inflater, R.layout.dialog_food_meal_preparation, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFoodMealPreparationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFoodMealPreparationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must place the returned root
    // view.
    return ViewDataBinding.<DialogFoodMealPreparationBinding>inflateInternal(inflater, R.layout.dialog_food_meal_preparation, null, false, component);
  }

  public static DialogFoodMealPreparationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFoodMealPreparationBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a dialog_food_meal_preparation tree, or the cast of the base result
    // fails.
    return (DialogFoodMealPreparationBinding)bind(component, view, R.layout.dialog_food_meal_preparation);
  }
}
