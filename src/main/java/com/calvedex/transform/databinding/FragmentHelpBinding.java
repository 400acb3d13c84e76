/*
 * Abstract binding for the fragment_help layout that exposes two views, a LinearLayout and a
 * RelativeLayout, as public final fields set once in the constructor. Callers obtain an instance
 * through the static inflate and bind methods. Overloads without a component pass
 * DataBindingUtil's default component on, and the forms that take a component hand
 * R.layout.fragment_help to ViewDataBinding, which returns the matching concrete binding.
 */
package com.calvedex.transform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvedex.transform.R;

public abstract class FragmentHelpBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llTotalBackHelp;

  @NonNull
  public final RelativeLayout rlCancelSubscription;

  /**
   * The view arguments are stored as given, in field order; the concrete binding supplies them
   * from its mapped view array, llTotalBackHelp from slot 1 and rlCancelSubscription from slot 2.
   */
  protected FragmentHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llTotalBackHelp,
      RelativeLayout rlCancelSubscription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTotalBackHelp = llTotalBackHelp;
    this.rlCancelSubscription = rlCancelSubscription;
  }

  @NonNull
  public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHelpBinding>inflateInternal(inflater, R.layout.fragment_help, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHelpBinding>inflateInternal(inflater, R.layout.fragment_help, null, false, component);
  }

  public static FragmentHelpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHelpBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind picks the binding by the layout id passed here, and the cast assumes
    // the view was inflated from fragment_help.
    return (FragmentHelpBinding)bind(component, view, R.layout.fragment_help);
  }
}
