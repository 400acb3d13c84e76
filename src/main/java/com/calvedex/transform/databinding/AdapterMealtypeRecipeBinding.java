/*
 * Wraps adapter_mealtype_recipe, whose only referenced view is the ImageView imgPhoto. Static
 * factories either inflate that layout or bind a view inflated from it. Each factory without a
 * component forwards DataBindingUtil's default component to a variant that calls ViewDataBinding's
 * inflateInternal or bind with the layout id.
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

import com.calvedex.transform.R;

public abstract class AdapterMealtypeRecipeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgPhoto;

  protected AdapterMealtypeRecipeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgPhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgPhoto = imgPhoto;
  }

  @NonNull
  public static AdapterMealtypeRecipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the row is added to root or root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterMealtypeRecipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterMealtypeRecipeBinding>inflateInternal(inflater, R.layout.adapter_mealtype_recipe, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterMealtypeRecipeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterMealtypeRecipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, nothing is attached and the root element's layout attributes are not
    // applied.
    return ViewDataBinding.<AdapterMealtypeRecipeBinding>inflateInternal(inflater, R.layout.adapter_mealtype_recipe, null, false, component);
  }

  public static AdapterMealtypeRecipeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterMealtypeRecipeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from adapter_mealtype_recipe.
    return (AdapterMealtypeRecipeBinding)bind(component, view, R.layout.adapter_mealtype_recipe);
  }
}
