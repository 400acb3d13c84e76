/*
 * Abstract binding for the adapter_workout_details layout. It holds final references to nine views
 * and a bindable Exercise model. The constructor only forwards the component, root and field count
 * to ViewDataBinding and stores the views it receives; the subclass has to find and cast them. The
 * inflate and bind overloads that take no component pass DataBindingUtil's default component to
 * the overloads that do. Those overloads call the library's internal inflate or bind with this
 * layout's id.
 */
package com.calvedex.transform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvedex.transform.R;
import com.calvedex.transform.data.network.responses.workoutdetails.Exercise;

public abstract class AdapterWorkoutDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBr;

  @NonNull
  public final ImageView imgExercise;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final ProgressBar progressBarImg;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final TextView txtEquipment;

  @NonNull
  public final TextView txtExerciseName;

  @NonNull
  public final TextView txtReps;

  @NonNull
  public final TextView txtSet;

  @Bindable
  protected Exercise mViewmodel;

  protected AdapterWorkoutDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBr, ImageView imgExercise, LinearLayout llMain, ProgressBar progressBarImg,
      RelativeLayout rlMain, TextView txtEquipment, TextView txtExerciseName, TextView txtReps,
      TextView txtSet) {
    // The field count tells ViewDataBinding how many observable fields the subclass will track.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBr = imgBr;
    this.imgExercise = imgExercise;
    this.llMain = llMain;
    this.progressBarImg = progressBarImg;
    this.rlMain = rlMain;
    this.txtEquipment = txtEquipment;
    this.txtExerciseName = txtExerciseName;
    this.txtReps = txtReps;
    this.txtSet = txtSet;
  }

  /**
   * Each subclass decides whether storing the model also schedules a rebind.
   */
  public abstract void setViewmodel(@Nullable Exercise viewmodel);

  @Nullable
  public Exercise getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static AdapterWorkoutDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterWorkoutDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterWorkoutDetailsBinding>inflateInternal(inflater, R.layout.adapter_workout_details, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterWorkoutDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterWorkoutDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the returned view is added nowhere and gets no parent
    // layout params.
    return ViewDataBinding.<AdapterWorkoutDetailsBinding>inflateInternal(inflater, R.layout.adapter_workout_details, null, false, component);
  }

  public static AdapterWorkoutDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterWorkoutDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this binding type for a view that carries the adapter_workout_details
    // layout.
    return (AdapterWorkoutDetailsBinding)bind(component, view, R.layout.adapter_workout_details);
  }
}
