/*
 * Holds the views of the monthly water goals screen, R.layout.water_goals_fragment, as typed
 * fields: a root ConstraintLayout, a back ImageView, a CalendarView and a progress bar. You get an
 * instance from an inflate overload or from bind on an existing view. Overloads without a
 * component argument pass DataBindingUtil's default component, so each path ends in
 * inflateInternal or the library bind. Each field is final and set once in the constructor.
 */
package com.calvedex.transform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvedex.transform.R;
import com.kizitonwose.calendarview.CalendarView;

public abstract class WaterGoalsFragmentBinding extends ViewDataBinding {
  /**
   * calendarView is the com.kizitonwose.calendarview widget, not the platform CalendarView.
   */
  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final ImageView imgBackMonthlyGoals;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Here rootView is a ConstraintLayout, unlike the FrameLayout of the same name in
   * VitaminGoalsFragmentBinding.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The parameters are alphabetical by field name, so a subclass must supply views in exactly this
   * order.
   */
  protected WaterGoalsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CalendarView calendarView,
      ImageView imgBackMonthlyGoals,
      ProgressBar progressBar,
      ConstraintLayout rootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarView = calendarView;
    this.imgBackMonthlyGoals = imgBackMonthlyGoals;
    this.progressBar = progressBar;
    this.rootView = rootView;
  }

  /**
   * attachToRoot decides whether LayoutInflater adds the new root to root; with false, root only
   * lends layout parameters.
   */
  @NonNull
  public static WaterGoalsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WaterGoalsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WaterGoalsFragmentBinding>inflateInternal(inflater, R.layout.water_goals_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static WaterGoalsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WaterGoalsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, and the view is not attached anywhere.
    return ViewDataBinding.<WaterGoalsFragmentBinding>inflateInternal(inflater, R.layout.water_goals_fragment, null, false, component);
  }

  /**
   * The view must have been inflated from water_goals_fragment, because the binding is created for
   * that layout id.
   */
  public static WaterGoalsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WaterGoalsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (WaterGoalsFragmentBinding)bind(component, view, R.layout.water_goals_fragment);
  }
}
