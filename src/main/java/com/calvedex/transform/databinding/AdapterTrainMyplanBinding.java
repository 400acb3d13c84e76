/*
 * Typed view holder for the workout-plan row layout: a day container and day text, a check image,
 * two linear groups, and texts for steps, workout name and workout type. The static inflate and
 * bind methods pass R.layout.adapter_train_myplan to ViewDataBinding, which returns the concrete
 * subclass with the found views already assigned. A SquadUserWorkoutSession attached through
 * setViewmodel drives what the subclass writes into these views.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvedex.transform.R;
import com.calvedex.transform.data.network.responses.trainMyPlanModel.SquadUserWorkoutSession;

public abstract class AdapterTrainMyplanBinding extends ViewDataBinding {
  /**
   * Each field is set once in the constructor. imgCheck, rlDayCovered, txtDay, txtSteps and
   * txtWorkoutType are rewritten from the model on every rebind, while llMain, llTextPart and
   * txtWorkoutName are only referenced.
   */
  @NonNull
  public final ImageView imgCheck;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout llTextPart;

  @NonNull
  public final RelativeLayout rlDayCovered;

  @NonNull
  public final TextView txtDay;

  @NonNull
  public final TextView txtSteps;

  @NonNull
  public final TextView txtWorkoutName;

  @NonNull
  public final TextView txtWorkoutType;

  /**
   * Read by the subclass's executeBindings on each pass. Null is allowed and makes every value
   * read from it null or false.
   */
  @Bindable
  protected SquadUserWorkoutSession mViewmodel;

  protected AdapterTrainMyplanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgCheck, LinearLayout llMain, LinearLayout llTextPart, RelativeLayout rlDayCovered,
      TextView txtDay, TextView txtSteps, TextView txtWorkoutName, TextView txtWorkoutType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCheck = imgCheck;
    this.llMain = llMain;
    this.llTextPart = llTextPart;
    this.rlDayCovered = rlDayCovered;
    this.txtDay = txtDay;
    this.txtSteps = txtSteps;
    this.txtWorkoutName = txtWorkoutName;
    this.txtWorkoutType = txtWorkoutType;
  }

  public abstract void setViewmodel(@Nullable SquadUserWorkoutSession viewmodel);

  @Nullable
  public SquadUserWorkoutSession getViewmodel() {
    return mViewmodel;
  }

  /**
   * Pass the parent as root with attachToRoot false to get its layout params without adding the
   * view to it.
   */
  @NonNull
  public static AdapterTrainMyplanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterTrainMyplanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterTrainMyplanBinding>inflateInternal(inflater, R.layout.adapter_train_myplan, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterTrainMyplanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterTrainMyplanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, layout params on the layout's root element are not applied.
    return ViewDataBinding.<AdapterTrainMyplanBinding>inflateInternal(inflater, R.layout.adapter_train_myplan, null, false, component);
  }

  public static AdapterTrainMyplanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterTrainMyplanBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to create, so view must come from
    // adapter_train_myplan.
    return (AdapterTrainMyplanBinding)bind(component, view, R.layout.adapter_train_myplan);
  }
}
