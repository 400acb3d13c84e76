/*
 * Declares the view handles for one calendar day cell showing a day label and a water level image,
 * with static methods to inflate or bind the water day layout. Overloads without a component
 * argument fetch DataBindingUtil's default component and delegate to the deprecated forms. Those
 * call inflateInternal or bind with the layout resource. The protected constructor stores three
 * final view references that a subclass looks up.
 */
package com.calvedex.transform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvedex.transform.R;

public abstract class LayoutEachWaterDayBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout calendarDayContainer;

  @NonNull
  public final TextView txtDay;

  @NonNull
  public final ImageView waterLevel;

  /**
   * Arguments must arrive in this order: container, then label, then image.
   */
  protected LayoutEachWaterDayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout calendarDayContainer,
      TextView txtDay,
      ImageView waterLevel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarDayContainer = calendarDayContainer;
    this.txtDay = txtDay;
    this.waterLevel = waterLevel;
  }

  @NonNull
  public static LayoutEachWaterDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is non-null and attachToRoot is false, root only provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEachWaterDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutEachWaterDayBinding>inflateInternal(inflater, R.layout.layout_each_water_day, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutEachWaterDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEachWaterDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching.
    return ViewDataBinding.<LayoutEachWaterDayBinding>inflateInternal(inflater, R.layout.layout_each_water_day, null, false, component);
  }

  public static LayoutEachWaterDayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutEachWaterDayBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must come from the water day layout.
    return (LayoutEachWaterDayBinding)bind(component, view, R.layout.layout_each_water_day);
  }
}
