/*
 * Holds typed, non-null references to the nine views of the weekly vitamin goals layout, plus
 * static ways to get them. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.weekly_vitamin_goals_fragment, and bind ends in ViewDataBinding.bind with the same
 * layout. The overloads without a component pass DataBindingUtil.getDefaultComponent(). The
 * constructor passes the component, root and observed-field count to ViewDataBinding and then only
 * stores the views it is given.
 */
package com.calvedex.transform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calvedex.transform.R;

public abstract class WeeklyVitaminGoalsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBackWeeklyVitaminGoals;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FrameLayout progressBarContainer;

  @NonNull
  public final RelativeLayout rlCancel;

  @NonNull
  public final RelativeLayout rlSave;

  @NonNull
  public final RelativeLayout rlSaveCancelOption;

  @NonNull
  public final TextView txtMonthlyGoalFor;

  @NonNull
  public final ConstraintLayout viewRoot;

  @NonNull
  public final RecyclerView weeklyVitaminRecycler;

  /**
   * _localFieldCount sizes the parent's table of observed fields; each view argument is stored as
   * is, so the caller's argument order must match this parameter order.
   */
  protected WeeklyVitaminGoalsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBackWeeklyVitaminGoals,
      ProgressBar progressBar,
      FrameLayout progressBarContainer,
      RelativeLayout rlCancel,
      RelativeLayout rlSave,
      RelativeLayout rlSaveCancelOption,
      TextView txtMonthlyGoalFor,
      ConstraintLayout viewRoot,
      RecyclerView weeklyVitaminRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBackWeeklyVitaminGoals = imgBackWeeklyVitaminGoals;
    this.progressBar = progressBar;
    this.progressBarContainer = progressBarContainer;
    this.rlCancel = rlCancel;
    this.rlSave = rlSave;
    this.rlSaveCancelOption = rlSaveCancelOption;
    this.txtMonthlyGoalFor = txtMonthlyGoalFor;
    this.viewRoot = viewRoot;
    this.weeklyVitaminRecycler = weeklyVitaminRecycler;
  }

  @NonNull
  public static WeeklyVitaminGoalsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root, which then must not be null;
    // with false, root, when given, only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WeeklyVitaminGoalsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WeeklyVitaminGoalsFragmentBinding>inflateInternal(inflater, R.layout.weekly_vitamin_goals_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static WeeklyVitaminGoalsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WeeklyVitaminGoalsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must add the returned root view to a container
    // itself.
    return ViewDataBinding.<WeeklyVitaminGoalsFragmentBinding>inflateInternal(inflater, R.layout.weekly_vitamin_goals_fragment, null, false, component);
  }

  public static WeeklyVitaminGoalsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WeeklyVitaminGoalsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an inflated weekly_vitamin_goals_fragment layout; the result
    // of ViewDataBinding.bind is cast to this type.
    return (WeeklyVitaminGoalsFragmentBinding)bind(component, view, R.layout.weekly_vitamin_goals_fragment);
  }
}
