/*
 * Declares the twenty-one view fields of the workout preference layout together with a bindable
 * WorkoutPrefViewModel variable, plus the static factories that inflate or bind that layout. A
 * concrete subclass supplies the views through the protected constructor and implements
 * setViewmodel. getViewmodel returns whatever has been stored in mViewmodel. The inflate and bind
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent() on to the
 * deprecated overloads that take the component as an Object.
 */
package com.calvedex.transform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvedex.transform.R;
import com.calvedex.transform.ui.settingsSignUpFlow.workoutpref.WorkoutPrefViewModel;

public abstract class ActivityWorkoutPreferenceBinding extends ViewDataBinding {

  @NonNull
  public final ImageView imgGymWorkout;

  @NonNull
  public final ImageView imgHomeWorkout;

  @NonNull
  public final ImageView imgLessThanThirty;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ImageView imgThirtySixty;

  @NonNull
  public final LinearLayout llHorizontalOption;

  @NonNull
  public final LinearLayout llHorizontalOption1;

  @NonNull
  public final RelativeLayout rlGymWorkout;

  @NonNull
  public final RelativeLayout rlHomeWorkout;

  @NonNull
  public final RelativeLayout rlLessThanThirty;

  @NonNull
  public final RelativeLayout rlNext;

  @NonNull
  public final RelativeLayout rlThirtySixty;

  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final TextView txtBack;

  @NonNull
  public final TextView txtGymWorkout;

  @NonNull
  public final TextView txtHomeWorkout;

  @NonNull
  public final TextView txtLessThanThirty;

  @NonNull
  public final TextView txtThirtySixty;

  @NonNull
  public final TextView txtWorkoutDuration;

  @NonNull
  public final TextView txtWorkoutPref;

  @NonNull
  public final View vw1;

  @Bindable
  protected WorkoutPrefViewModel mViewmodel;

  /**
   * Each view argument is stored in the field of the same name, so callers must follow this order;
   * _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected ActivityWorkoutPreferenceBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      ImageView imgGymWorkout,
      ImageView imgHomeWorkout,
      ImageView imgLessThanThirty,
      ImageView imgLogo,
      ImageView imgThirtySixty,
      LinearLayout llHorizontalOption,
      LinearLayout llHorizontalOption1,
      RelativeLayout rlGymWorkout,
      RelativeLayout rlHomeWorkout,
      RelativeLayout rlLessThanThirty,
      RelativeLayout rlNext,
      RelativeLayout rlThirtySixty,
      CoordinatorLayout rootLayout,
      TextView txtBack,
      TextView txtGymWorkout,
      TextView txtHomeWorkout,
      TextView txtLessThanThirty,
      TextView txtThirtySixty,
      TextView txtWorkoutDuration,
      TextView txtWorkoutPref,
      View vw1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgGymWorkout = imgGymWorkout;
    this.imgHomeWorkout = imgHomeWorkout;
    this.imgLessThanThirty = imgLessThanThirty;
    this.imgLogo = imgLogo;
    this.imgThirtySixty = imgThirtySixty;
    this.llHorizontalOption = llHorizontalOption;
    this.llHorizontalOption1 = llHorizontalOption1;
    this.rlGymWorkout = rlGymWorkout;
    this.rlHomeWorkout = rlHomeWorkout;
    this.rlLessThanThirty = rlLessThanThirty;
    this.rlNext = rlNext;
    this.rlThirtySixty = rlThirtySixty;
    this.rootLayout = rootLayout;
    this.txtBack = txtBack;
    this.txtGymWorkout = txtGymWorkout;
    this.txtHomeWorkout = txtHomeWorkout;
    this.txtLessThanThirty = txtLessThanThirty;
    this.txtThirtySixty = txtThirtySixty;
    this.txtWorkoutDuration = txtWorkoutDuration;
    this.txtWorkoutPref = txtWorkoutPref;
    this.vw1 = vw1;
  }

  /**
   * A subclass implements this. Nothing in this class assigns mViewmodel, so getViewmodel returns
   * null until that implementation stores a value.
   */
  public abstract void setViewmodel(@Nullable WorkoutPrefViewModel viewmodel);

  @Nullable
  public WorkoutPrefViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Inflates with the given parent; a null parent or attachToRoot false leaves the root view
   * unattached.
   */
  @NonNull
  public static ActivityWorkoutPreferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */

  @NonNull
  @Deprecated
  public static ActivityWorkoutPreferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing the layout id lets ViewDataBinding inflate that layout and return its binding cast
    // to this type.
    return ViewDataBinding.<ActivityWorkoutPreferenceBinding>inflateInternal(inflater, R.layout.activity_workout_preference, root, attachToRoot, component);
  }

  /**
   * Shortcut with no parent and no attachment, for callers that add the root view themselves.
   */
  @NonNull
  public static ActivityWorkoutPreferenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */

  @NonNull
  @Deprecated
  public static ActivityWorkoutPreferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWorkoutPreferenceBinding>inflateInternal(inflater, R.layout.activity_workout_preference, null, false, component);
  }

  /**
   * Binds to a view already inflated from this layout rather than inflating it again.
   */
  public static ActivityWorkoutPreferenceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */

  @Deprecated
  public static ActivityWorkoutPreferenceBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityWorkoutPreferenceBinding)bind(component, view, R.layout.activity_workout_preference);
  }
}
