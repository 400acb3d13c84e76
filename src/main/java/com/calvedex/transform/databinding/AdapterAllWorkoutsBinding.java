/*
 * Abstract binding for the adapter_all_workouts layout, exposing its rounded photo view as a final
 * field. The inflate methods build a new view tree from the layout, and the bind methods wrap one
 * already inflated. The overloads without a component pass DataBindingUtil's default component to
 * the deprecated ones that take it.
 */
package com.calvedex.transform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvedex.transform.R;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class AdapterAllWorkoutsBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView imgPhoto;

  protected AdapterAllWorkoutsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView imgPhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgPhoto = imgPhoto;
  }

  @NonNull
  public static AdapterAllWorkoutsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterAllWorkoutsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent still supplies layout parameters while the caller adds
    // the view itself, as a list adapter does.
    return ViewDataBinding.<AdapterAllWorkoutsBinding>inflateInternal(inflater, R.layout.adapter_all_workouts, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterAllWorkoutsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterAllWorkoutsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root gets no layout parameters from one and is not attached.
    return ViewDataBinding.<AdapterAllWorkoutsBinding>inflateInternal(inflater, R.layout.adapter_all_workouts, null, false, component);
  }

  public static AdapterAllWorkoutsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterAllWorkoutsBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the given view under adapter_all_workouts and casts it to this
    // type.
    return (AdapterAllWorkoutsBinding)bind(component, view, R.layout.adapter_all_workouts);
  }
}
