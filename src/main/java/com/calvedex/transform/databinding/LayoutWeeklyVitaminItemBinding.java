/*
 * Exposes the views of the weekly vitamin item layout as typed fields: a header TextView and seven
 * nested bindings of the per-day layout, day1 through day7. You get an instance from an inflate
 * overload, which inflates R.layout.layout_weekly_vitamin_item, or from bind on a view already
 * inflated from that layout. Overloads without a component argument pass DataBindingUtil's default
 * component to their twins, so each path ends in the library's inflateInternal or bind.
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

public abstract class LayoutWeeklyVitaminItemBinding extends ViewDataBinding {
  /**
   * Each dayN field is a full binding of the per-day layout, not a View, so reach a day's views
   * through it, for example day1.getRoot().
   */
  @NonNull
  public final LayoutEachVitaminDayBinding day1;

  @NonNull
  public final LayoutEachVitaminDayBinding day2;

  @NonNull
  public final LayoutEachVitaminDayBinding day3;

  @NonNull
  public final LayoutEachVitaminDayBinding day4;

  @NonNull
  public final LayoutEachVitaminDayBinding day5;

  @NonNull
  public final LayoutEachVitaminDayBinding day6;

  @NonNull
  public final LayoutEachVitaminDayBinding day7;

  @NonNull
  public final TextView txtWeeklyVitaminHeader;

  /**
   * Stores views that a subclass has already located; the fields are final, so they stay fixed for
   * the binding's life.
   */
  protected LayoutWeeklyVitaminItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutEachVitaminDayBinding day1,
      LayoutEachVitaminDayBinding day2,
      LayoutEachVitaminDayBinding day3,
      LayoutEachVitaminDayBinding day4,
      LayoutEachVitaminDayBinding day5,
      LayoutEachVitaminDayBinding day6,
      LayoutEachVitaminDayBinding day7,
      TextView txtWeeklyVitaminHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.day1 = day1;
    this.day2 = day2;
    this.day3 = day3;
    this.day4 = day4;
    this.day5 = day5;
    this.day6 = day6;
    this.day7 = day7;
    this.txtWeeklyVitaminHeader = txtWeeklyVitaminHeader;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the caller must add the
   * returned root view itself.
   */
  @NonNull
  public static LayoutWeeklyVitaminItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutWeeklyVitaminItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutWeeklyVitaminItemBinding>inflateInternal(inflater, R.layout.layout_weekly_vitamin_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no container layout parameters are applied to the new root.
   */
  @NonNull
  public static LayoutWeeklyVitaminItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutWeeklyVitaminItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutWeeklyVitaminItemBinding>inflateInternal(inflater, R.layout.layout_weekly_vitamin_item, null, false, component);
  }

  /**
   * The view must have been inflated from R.layout.layout_weekly_vitamin_item, because the binding
   * is created for that layout id.
   */
  public static LayoutWeeklyVitaminItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutWeeklyVitaminItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutWeeklyVitaminItemBinding)bind(component, view, R.layout.layout_weekly_vitamin_item);
  }
}
