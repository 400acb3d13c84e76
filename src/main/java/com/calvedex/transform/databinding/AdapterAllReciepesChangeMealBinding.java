/*
 * Holds the single named view, rlSelect, of the adapter_all_reciepes_change_meal item layout and a
 * slot for the Mealdetail it shows. The static factories inflate that layout or attach to an
 * existing item view through ViewDataBinding, which builds the concrete subclass. Each item gets
 * its Mealdetail through setViewmodel.
 */
package com.calvedex.transform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvedex.transform.R;
import com.calvedex.transform.data.network.responses.myplannourishmodel.changeMeal.Mealdetail;

public abstract class AdapterAllReciepesChangeMealBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlSelect;

  /**
   * Stays null until setViewmodel runs. The subclass reads it when it rebinds.
   */
  @Bindable
  protected Mealdetail mViewmodel;

  /**
   * rlSelect comes from the subclass, which finds it in the inflated tree.
   */
  protected AdapterAllReciepesChangeMealBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlSelect = rlSelect;
  }

  /**
   * The subclass stores the value and schedules a rebind, so the item's text changes on the next
   * pass.
   */
  public abstract void setViewmodel(@Nullable Mealdetail viewmodel);

  @Nullable
  public Mealdetail getViewmodel() {
    return mViewmodel;
  }

  /**
   * With attachToRoot false and a parent given, the item gets the parent's layout params without
   * being added to it.
   */
  @NonNull
  public static AdapterAllReciepesChangeMealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterAllReciepesChangeMealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterAllReciepesChangeMealBinding>inflateInternal(inflater, R.layout.adapter_all_reciepes_change_meal, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterAllReciepesChangeMealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated. It inflates with no parent, so the item is returned detached.
   */
  @NonNull
  @Deprecated
  public static AdapterAllReciepesChangeMealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterAllReciepesChangeMealBinding>inflateInternal(inflater, R.layout.adapter_all_reciepes_change_meal, null, false, component);
  }

  public static AdapterAllReciepesChangeMealBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated. The cast requires view to come from adapter_all_reciepes_change_meal.
   */
  @Deprecated
  public static AdapterAllReciepesChangeMealBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterAllReciepesChangeMealBinding)bind(component, view, R.layout.adapter_all_reciepes_change_meal);
  }
}
