/*
 * Abstract binding for the fragment_new_google_fit layout that exposes two views, a ProgressBar
 * and the root ConstraintLayout, as public final fields set once in the constructor. Callers get
 * an instance only through the static inflate and bind methods. When no component is given, these
 * fill in DataBindingUtil's default component, then pass R.layout.fragment_new_google_fit to
 * ViewDataBinding, which returns the concrete binding for that layout.
 */
package com.calvedex.transform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvedex.transform.R;

public abstract class FragmentNewGoogleFitBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  /**
   * The layout's root ConstraintLayout, which the concrete binding takes from slot 0; it is the
   * same view passed as _root.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Arguments are assigned in field order, progressBar first and rootView second, matching the
   * concrete binding's slots 1 and 0.
   */
  protected FragmentNewGoogleFitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar,
      ConstraintLayout rootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.rootView = rootView;
  }

  @NonNull
  public static FragmentNewGoogleFitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewGoogleFitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null, its layout params are applied to the inflated view, and attachToRoot
    // decides whether the view is also added to root.
    return ViewDataBinding.<FragmentNewGoogleFitBinding>inflateInternal(inflater, R.layout.fragment_new_google_fit, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewGoogleFitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewGoogleFitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNewGoogleFitBinding>inflateInternal(inflater, R.layout.fragment_new_google_fit, null, false, component);
  }

  public static FragmentNewGoogleFitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewGoogleFitBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is selected by the fragment_new_google_fit layout id, and the cast assumes the
    // view came from that layout.
    return (FragmentNewGoogleFitBinding)bind(component, view, R.layout.fragment_new_google_fit);
  }
}
