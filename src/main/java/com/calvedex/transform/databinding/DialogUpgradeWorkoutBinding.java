/*
 * Wraps the view tree of dialog_upgrade_workout and exposes its one Button. The inflate overloads
 * create the tree from that layout id, and the bind overloads wrap a tree built elsewhere. In both
 * cases the subclass finds the Button and passes it through the constructor.
 */
package com.calvedex.transform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvedex.transform.R;

public abstract class DialogUpgradeWorkoutBinding extends ViewDataBinding {
  @NonNull
  public final Button btnUpgrade;

  /**
   * Protected; a subclass passes the Button after locating it in the tree, and the field cannot
   * change afterward.
   */
  protected DialogUpgradeWorkoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnUpgrade) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUpgrade = btnUpgrade;
  }

  @NonNull
  public static DialogUpgradeWorkoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which is null unless the app has set one through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUpgradeWorkoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout parameters for the new view.
    return ViewDataBinding.<DialogUpgradeWorkoutBinding>inflateInternal(inflater, R.layout.dialog_upgrade_workout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUpgradeWorkoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUpgradeWorkoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the returned root stands alone until the caller places it.
    return ViewDataBinding.<DialogUpgradeWorkoutBinding>inflateInternal(inflater, R.layout.dialog_upgrade_workout, null, false, component);
  }

  public static DialogUpgradeWorkoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUpgradeWorkoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from dialog_upgrade_workout, because the base bind
    // chooses the class by that layout id.
    return (DialogUpgradeWorkoutBinding)bind(component, view, R.layout.dialog_upgrade_workout);
  }
}
