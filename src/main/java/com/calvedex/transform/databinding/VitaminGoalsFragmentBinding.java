/*
 * Holds the views of the monthly vitamin goals screen, R.layout.vitamin_goals_fragment, as typed
 * fields: a root FrameLayout, a NestedScrollView with a header ConstraintLayout, image buttons, a
 * title TextView, a CalendarView, save and cancel layouts, and a progress bar inside its own
 * FrameLayout field. You get an instance from an inflate overload or from bind on an existing
 * view. Overloads without a component argument pass DataBindingUtil's default component, so each
 * path ends in inflateInternal or the library bind. Each of the twelve fields is final and set
 * once in the constructor.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvedex.transform.R;
import com.kizitonwose.calendarview.CalendarView;

public abstract class VitaminGoalsFragmentBinding extends ViewDataBinding {
  /**
   * calendarView is the com.kizitonwose.calendarview CalendarView, not
   * android.widget.CalendarView, so its setup follows that library's API.
   */
  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final ConstraintLayout constraintHead;

  @NonNull
  public final ImageView editVitamin;

  @NonNull
  public final ImageView imgBackMonthlyGoals;

  @NonNull
  public final NestedScrollView nestedScrollview;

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

  /**
   * rootView is the layout's root FrameLayout as a typed field; getRoot() returns the same view
   * typed as a plain View.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView txtMonthlyGoalFor;

  /**
   * The parameters are alphabetical by field name, so a subclass must pass each view in the
   * position of its matching type.
   */
  protected VitaminGoalsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CalendarView calendarView,
      ConstraintLayout constraintHead,
      ImageView editVitamin,
      ImageView imgBackMonthlyGoals,
      NestedScrollView nestedScrollview,
      ProgressBar progressBar,
      FrameLayout progressBarContainer,
      RelativeLayout rlCancel,
      RelativeLayout rlSave,
      RelativeLayout rlSaveCancelOption,
      FrameLayout rootView,
      TextView txtMonthlyGoalFor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarView = calendarView;
    this.constraintHead = constraintHead;
    this.editVitamin = editVitamin;
    this.imgBackMonthlyGoals = imgBackMonthlyGoals;
    this.nestedScrollview = nestedScrollview;
    this.progressBar = progressBar;
    this.progressBarContainer = progressBarContainer;
    this.rlCancel = rlCancel;
    this.rlSave = rlSave;
    this.rlSaveCancelOption = rlSaveCancelOption;
    this.rootView = rootView;
    this.txtMonthlyGoalFor = txtMonthlyGoalFor;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the caller must add the
   * returned root view itself.
   */
  @NonNull
  public static VitaminGoalsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VitaminGoalsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VitaminGoalsFragmentBinding>inflateInternal(inflater, R.layout.vitamin_goals_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static VitaminGoalsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so no container layout parameters are applied to the root view.
   */
  @NonNull
  @Deprecated
  public static VitaminGoalsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VitaminGoalsFragmentBinding>inflateInternal(inflater, R.layout.vitamin_goals_fragment, null, false, component);
  }

  /**
   * The view must have been inflated from vitamin_goals_fragment, because the binding is created
   * for that layout id.
   */
  public static VitaminGoalsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VitaminGoalsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (VitaminGoalsFragmentBinding)bind(component, view, R.layout.vitamin_goals_fragment);
  }
}
