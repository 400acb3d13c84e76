/*
 * Keeps typed references to ten views of the dialog_fragment_sessionoverview layout: four
 * LinearLayout sections, two RelativeLayouts named resume big and small, and four text views for
 * title, equipment, overview and circuit name. Static inflate methods build the tree from that
 * layout resource, and bind wraps a tree already built from it. Each short overload fills in
 * DataBindingUtil.getDefaultComponent() and forwards to the overload that takes a component. The
 * protected constructor sets the ten final fields once, after a subclass has resolved and cast
 * each view. The scroll container at the root is not among the fields.
 */
package com.calvedex.transform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvedex.transform.R;

public abstract class DialogFragmentSessionoverviewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llDumbbellEquipment;

  @NonNull
  public final LinearLayout llDynamicExercise;

  @NonNull
  public final LinearLayout llOverView;

  @NonNull
  public final LinearLayout llTotalSessionOverview;

  @NonNull
  public final RelativeLayout rlResumeBig;

  @NonNull
  public final RelativeLayout rlResumeSmall;

  @NonNull
  public final TextView txtCircuitName;

  @NonNull
  public final TextView txtEquipment;

  @NonNull
  public final TextView txtOverview;

  @NonNull
  public final TextView txtTitle;

  protected DialogFragmentSessionoverviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llDumbbellEquipment,
      LinearLayout llDynamicExercise,
      LinearLayout llOverView,
      LinearLayout llTotalSessionOverview,
      RelativeLayout rlResumeBig,
      RelativeLayout rlResumeSmall,
      TextView txtCircuitName,
      TextView txtEquipment,
      TextView txtOverview,
      TextView txtTitle) {
    // After the base class stores the component, root and field count, each view is kept as
    // passed. The arguments must follow this alphabetical order: ll views first, then rl, then
    // txt. A swap between two views of the same type would not fail the cast but would bind the
    // wrong view silently.
    super(_bindingComponent, _root, _localFieldCount);
    this.llDumbbellEquipment = llDumbbellEquipment;
    this.llDynamicExercise = llDynamicExercise;
    this.llOverView = llOverView;
    this.llTotalSessionOverview = llTotalSessionOverview;
    this.rlResumeBig = rlResumeBig;
    this.rlResumeSmall = rlResumeSmall;
    this.txtCircuitName = txtCircuitName;
    this.txtEquipment = txtEquipment;
    this.txtOverview = txtOverview;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static DialogFragmentSessionoverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot act as in LayoutInflater, and the default component is supplied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentSessionoverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.dialog_fragment_sessionoverview and returns the binding
    // created for it, typed through the explicit type argument.
    return ViewDataBinding.<DialogFragmentSessionoverviewBinding>inflateInternal(inflater, R.layout.dialog_fragment_sessionoverview, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentSessionoverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentSessionoverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root must be placed by the
    // caller.
    return ViewDataBinding.<DialogFragmentSessionoverviewBinding>inflateInternal(inflater, R.layout.dialog_fragment_sessionoverview, null, false, component);
  }

  public static DialogFragmentSessionoverviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentSessionoverviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a dialog_fragment_sessionoverview tree, since
    // the layout id determines which binding the base bind returns.
    return (DialogFragmentSessionoverviewBinding)bind(component, view, R.layout.dialog_fragment_sessionoverview);
  }
}
