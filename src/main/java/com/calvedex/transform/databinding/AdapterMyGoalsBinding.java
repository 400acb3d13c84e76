/*
 * Gives typed access to the ImageView imgVitamin1 and the TextView txtVitamin1 of
 * adapter_my_goals. Static factories either inflate that layout or bind a view inflated from it.
 * Factories without a component forward DataBindingUtil's default component to variants that call
 * ViewDataBinding's inflateInternal or bind with R.layout.adapter_my_goals. No bindable variable
 * exists, so callers fill the views themselves.
 */
package com.calvedex.transform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvedex.transform.R;

public abstract class AdapterMyGoalsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgVitamin1;

  @NonNull
  public final TextView txtVitamin1;

  protected AdapterMyGoalsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgVitamin1,
      TextView txtVitamin1) {
    // Both view references are final and set only here.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgVitamin1 = imgVitamin1;
    this.txtVitamin1 = txtVitamin1;
  }

  @NonNull
  public static AdapterMyGoalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the row is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterMyGoalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterMyGoalsBinding>inflateInternal(inflater, R.layout.adapter_my_goals, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterMyGoalsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterMyGoalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the row is not attached and the root element's layout attributes are not
    // applied.
    return ViewDataBinding.<AdapterMyGoalsBinding>inflateInternal(inflater, R.layout.adapter_my_goals, null, false, component);
  }

  public static AdapterMyGoalsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterMyGoalsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from adapter_my_goals.
    return (AdapterMyGoalsBinding)bind(component, view, R.layout.adapter_my_goals);
  }
}
