/*
 * Keeps typed references to six views of the dialog_consumed_water_data layout (two buttons, a
 * close image, the root RelativeLayout and two text views), so callers can reach them without
 * looking views up by id. The static inflate methods build a new view tree from that layout, and
 * bind wraps a tree that already exists. The short overloads fill in
 * DataBindingUtil.getDefaultComponent() and then delegate to the forms that take an explicit
 * component. A subclass resolves each view and passes it to the protected constructor, which sets
 * the final fields once.
 */
package com.calvedex.transform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvedex.transform.R;

public abstract class DialogConsumedWaterDataBinding extends ViewDataBinding {
  @NonNull
  public final Button addWater;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final RelativeLayout rlTopRoot;

  @NonNull
  public final Button subtractWater;

  @NonNull
  public final TextView txtConsumedWaterData;

  @NonNull
  public final TextView txtDate;

  protected DialogConsumedWaterDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button addWater,
      ImageView imgClose,
      RelativeLayout rlTopRoot,
      Button subtractWater,
      TextView txtConsumedWaterData,
      TextView txtDate) {
    // The base class keeps the component, the root and the count of observed fields. The view
    // arguments must already be cast to the matching types and passed in this parameter order,
    // which is alphabetical by field name rather than by position in the layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.addWater = addWater;
    this.imgClose = imgClose;
    this.rlTopRoot = rlTopRoot;
    this.subtractWater = subtractWater;
    this.txtConsumedWaterData = txtConsumedWaterData;
    this.txtDate = txtDate;
  }

  @NonNull
  public static DialogConsumedWaterDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent and the attach flag act as they do for LayoutInflater: with attachToRoot true the
    // new tree is added to root, and otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogConsumedWaterDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogConsumedWaterDataBinding>inflateInternal(inflater, R.layout.dialog_consumed_water_data, root, attachToRoot, component);
  }

  @NonNull
  public static DialogConsumedWaterDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogConsumedWaterDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the tree is inflated detached (null root, attachToRoot false). The caller
    // must put the returned root view into a dialog or container.
    return ViewDataBinding.<DialogConsumedWaterDataBinding>inflateInternal(inflater, R.layout.dialog_consumed_water_data, null, false, component);
  }

  public static DialogConsumedWaterDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogConsumedWaterDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a tree inflated from
    // dialog_consumed_water_data, because the layout id passed here selects which binding class
    // the base bind creates.
    return (DialogConsumedWaterDataBinding)bind(component, view, R.layout.dialog_consumed_water_data);
  }
}
