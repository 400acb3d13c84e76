/*
 * Declares typed view fields for the adapter_all_workout layout and a bindable Session model.
 * Static factories either inflate that layout or bind a view already inflated from it. Each
 * factory without a component forwards DataBindingUtil's default component to a variant that calls
 * ViewDataBinding's inflateInternal or bind with R.layout.adapter_all_workout. The view fields are
 * set once in the constructor, and setViewmodel is left to a subclass.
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
import com.calvedex.transform.data.network.responses.trainAllWorkoutModel.Session;

public abstract class AdapterAllWorkoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBodyType;

  @NonNull
  public final ImageView imgFavouriteAdapter;

  @NonNull
  public final ImageView imgTimer;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final TextView txtBodyType;

  @NonNull
  public final TextView txtWorkoutSessionname;

  @NonNull
  public final TextView txtWorkoutTime;

  /**
   * Stored by a subclass's setViewmodel and returned by getViewmodel; null until a model is set.
   */
  @Bindable
  protected Session mViewmodel;

  protected AdapterAllWorkoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBodyType,
      ImageView imgFavouriteAdapter,
      ImageView imgTimer,
      LinearLayout llMain,
      RelativeLayout rlMain,
      TextView txtBodyType,
      TextView txtWorkoutSessionname,
      TextView txtWorkoutTime) {
    super(_bindingComponent, _root, _localFieldCount);
    // The fields are final, so each view reference stays fixed for the binding's lifetime.
    this.imgBodyType = imgBodyType;
    this.imgFavouriteAdapter = imgFavouriteAdapter;
    this.imgTimer = imgTimer;
    this.llMain = llMain;
    this.rlMain = rlMain;
    this.txtBodyType = txtBodyType;
    this.txtWorkoutSessionname = txtWorkoutSessionname;
    this.txtWorkoutTime = txtWorkoutTime;
  }

  public abstract void setViewmodel(@Nullable Session viewmodel);

  @Nullable
  public Session getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static AdapterAllWorkoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the row is added to root; with false, root only supplies layout
    // parameters, as a list adapter needs.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterAllWorkoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterAllWorkoutBinding>inflateInternal(inflater, R.layout.adapter_all_workout, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterAllWorkoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterAllWorkoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, nothing is attached and the root element's layout attributes are not
    // applied.
    return ViewDataBinding.<AdapterAllWorkoutBinding>inflateInternal(inflater, R.layout.adapter_all_workout, null, false, component);
  }

  public static AdapterAllWorkoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterAllWorkoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from adapter_all_workout.
    return (AdapterAllWorkoutBinding)bind(component, view, R.layout.adapter_all_workout);
  }
}
