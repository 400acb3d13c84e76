/*
 * Holds typed references to the four views of the manual-steps dialog layout, among them an
 * EditText and a RelativeLayout. It also offers static factories that inflate or bind
 * R.layout.dialog_manual_steps_add. Each overload without a component fills in DataBindingUtil's
 * default component and forwards to a deprecated overload. That overload calls the ViewDataBinding
 * helper with this layout id. The protected constructor is the only way these final fields get
 * set.
 */
package com.calvedex.transform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvedex.transform.R;

public abstract class DialogManualStepsAddBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtSteps;

  @NonNull
  public final ImageView imgCross;

  @NonNull
  public final RelativeLayout rlOk;

  @NonNull
  public final TextView txtSelectDate;

  /**
   * Takes edtSteps, imgCross, rlOk and txtSelectDate in alphabetical field order. A subclass must
   * follow that order whatever slots the views came from.
   */
  protected DialogManualStepsAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edtSteps,
      ImageView imgCross,
      RelativeLayout rlOk,
      TextView txtSelectDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtSteps = edtSteps;
    this.imgCross = imgCross;
    this.rlOk = rlOk;
    this.txtSelectDate = txtSelectDate;
  }

  @NonNull
  public static DialogManualStepsAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogManualStepsAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the new tree is added to root. Otherwise root, which may be null,
    // only lends layout parameters.
    return ViewDataBinding.<DialogManualStepsAddBinding>inflateInternal(inflater, R.layout.dialog_manual_steps_add, root, attachToRoot, component);
  }

  @NonNull
  public static DialogManualStepsAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogManualStepsAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the root view comes back detached.
    return ViewDataBinding.<DialogManualStepsAddBinding>inflateInternal(inflater, R.layout.dialog_manual_steps_add, null, false, component);
  }

  public static DialogManualStepsAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogManualStepsAddBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from this layout.
    return (DialogManualStepsAddBinding)bind(component, view, R.layout.dialog_manual_steps_add);
  }
}
