/*
 * Holds typed references to the three buttons of the rate-the-app dialog layout and offers static
 * factories that inflate or bind R.layout.dialog_rate_the_app. Calls without a component supply
 * DataBindingUtil's default component. Every path ends in a ViewDataBinding helper with this
 * layout id.
 */
package com.calvedex.transform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvedex.transform.R;

public abstract class DialogRateTheAppBinding extends ViewDataBinding {
  @NonNull
  public final Button later;

  @NonNull
  public final Button never;

  @NonNull
  public final Button rateUsButton;

  /**
   * The buttons arrive in alphabetical field order, later, never and rateUsButton. All three share
   * the Button type, so a swapped argument compiles but wires the wrong button.
   */
  protected DialogRateTheAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button later,
      Button never,
      Button rateUsButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.later = later;
    this.never = never;
    this.rateUsButton = rateUsButton;
  }

  @NonNull
  public static DialogRateTheAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRateTheAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root. False uses root only for layout parameters.
    return ViewDataBinding.<DialogRateTheAppBinding>inflateInternal(inflater, R.layout.dialog_rate_the_app, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRateTheAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRateTheAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns a detached root.
    return ViewDataBinding.<DialogRateTheAppBinding>inflateInternal(inflater, R.layout.dialog_rate_the_app, null, false, component);
  }

  public static DialogRateTheAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRateTheAppBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from this layout.
    return (DialogRateTheAppBinding)bind(component, view, R.layout.dialog_rate_the_app);
  }
}
