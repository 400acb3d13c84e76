/*
 * Declares the typed handles for a header layout, a header TextView and a RelativeLayout, and the
 * static entry points that create them. Each inflate overload without a component argument passes
 * DataBindingUtil's default component to its deprecated twin, which calls inflateInternal with the
 * header layout resource. bind does the same for a view that already exists. The concrete subclass
 * supplies the views through the protected constructor.
 */
package com.calvedex.transform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvedex.transform.R;

public abstract class HeaderExerciseWorkoutDetailsBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlInfo;

  @NonNull
  public final TextView txHeader;

  /**
   * _localFieldCount is the number of observable fields the base class watches, and the subclass
   * passes 0.
   */
  protected HeaderExerciseWorkoutDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlInfo,
      TextView txHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlInfo = rlInfo;
    this.txHeader = txHeader;
  }

  @NonNull
  public static HeaderExerciseWorkoutDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, the parent supplies layout parameters but the
    // new view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderExerciseWorkoutDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HeaderExerciseWorkoutDetailsBinding>inflateInternal(inflater, R.layout.header_exercise_workout_details, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderExerciseWorkoutDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderExerciseWorkoutDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the view is inflated detached.
    return ViewDataBinding.<HeaderExerciseWorkoutDetailsBinding>inflateInternal(inflater, R.layout.header_exercise_workout_details, null, false, component);
  }

  public static HeaderExerciseWorkoutDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderExerciseWorkoutDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of the header layout.
    return (HeaderExerciseWorkoutDetailsBinding)bind(component, view, R.layout.header_exercise_workout_details);
  }
}
