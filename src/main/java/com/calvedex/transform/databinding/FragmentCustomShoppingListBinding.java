/*
 * Wraps the view tree of the fragment_custom_shopping_list layout without exposing any view
 * fields. The inflate overloads build the tree from that layout id, and the bind overloads wrap a
 * tree that already exists. In both cases the result offers only what ViewDataBinding itself
 * provides, such as the root view.
 */
package com.calvedex.transform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvedex.transform.R;

public abstract class FragmentCustomShoppingListBinding extends ViewDataBinding {
  /**
   * Takes no views, because no view in this layout is given a typed field.
   */
  protected FragmentCustomShoppingListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentCustomShoppingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCustomShoppingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new tree is also added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentCustomShoppingListBinding>inflateInternal(inflater, R.layout.fragment_custom_shopping_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCustomShoppingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCustomShoppingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root has no container layout parameters.
    return ViewDataBinding.<FragmentCustomShoppingListBinding>inflateInternal(inflater, R.layout.fragment_custom_shopping_list, null, false, component);
  }

  public static FragmentCustomShoppingListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCustomShoppingListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_custom_shopping_list, or the cast fails because the base
    // bind picks the class by that layout id.
    return (FragmentCustomShoppingListBinding)bind(component, view, R.layout.fragment_custom_shopping_list);
  }
}
