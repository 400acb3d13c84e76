/*
 * Abstract binding for the adapter_calender layout, holding its ivCheck image view and tvNumber
 * GridTextView as final fields. The inflate overloads build a new view tree from the layout, and
 * the bind overloads attach to a view already inflated. Each short form fills in DataBindingUtil's
 * default component before calling its deprecated counterpart.
 */
package com.calvedex.transform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvedex.transform.R;
import com.calvedex.transform.ui.challenge.GridTextView;

public abstract class AdapterCalenderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final GridTextView tvNumber;

  /**
   * The two views arrive in parameter order, ivCheck then tvNumber, whatever their slots in the
   * concrete binding.
   */
  protected AdapterCalenderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCheck, GridTextView tvNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCheck = ivCheck;
    this.tvNumber = tvNumber;
  }

  @NonNull
  public static AdapterCalenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new view is added to root. With false, the parent only
    // lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterCalenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterCalenderBinding>inflateInternal(inflater, R.layout.adapter_calender, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterCalenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterCalenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the root gets no layout parameters until the caller adds it somewhere.
    return ViewDataBinding.<AdapterCalenderBinding>inflateInternal(inflater, R.layout.adapter_calender, null, false, component);
  }

  public static AdapterCalenderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterCalenderBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding for the view under adapter_calender and casts it to this type.
    return (AdapterCalenderBinding)bind(component, view, R.layout.adapter_calender);
  }
}
