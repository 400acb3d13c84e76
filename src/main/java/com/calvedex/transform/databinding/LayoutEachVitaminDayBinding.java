/*
 * Declares the typed view handles for one calendar day cell, with a day label and a supplement
 * check image, plus static factories. inflate without a component argument forwards
 * DataBindingUtil's default component to the deprecated overload, which inflates the vitamin day
 * layout through inflateInternal. bind wraps an existing view of that layout. The concrete
 * subclass sets the fields once through the protected constructor, and because they are final they
 * never change afterwards.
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

public abstract class LayoutEachVitaminDayBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout calendarDayContainer;

  @NonNull
  public final ImageView supplementCheck;

  @NonNull
  public final TextView txtDay;

  /**
   * The subclass must pass views in this parameter order, which is alphabetical by name, not by
   * slot number.
   */
  protected LayoutEachVitaminDayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout calendarDayContainer,
      ImageView supplementCheck,
      TextView txtDay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarDayContainer = calendarDayContainer;
    this.supplementCheck = supplementCheck;
    this.txtDay = txtDay;
  }

  @NonNull
  public static LayoutEachVitaminDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root only supplies layout parameters unless attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEachVitaminDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutEachVitaminDayBinding>inflateInternal(inflater, R.layout.layout_each_vitamin_day, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutEachVitaminDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEachVitaminDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the result is not attached anywhere.
    return ViewDataBinding.<LayoutEachVitaminDayBinding>inflateInternal(inflater, R.layout.layout_each_vitamin_day, null, false, component);
  }

  public static LayoutEachVitaminDayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutEachVitaminDayBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of the vitamin day layout for the cast to hold.
    return (LayoutEachVitaminDayBinding)bind(component, view, R.layout.layout_each_vitamin_day);
  }
}
