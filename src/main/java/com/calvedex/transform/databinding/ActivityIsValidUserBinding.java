/*
 * Holds typed references to four views of the activity_is_valid_user layout, plus the
 * IsValidUserViewModel bound to them. The views are an email EditText, a progress bar, the rlLogIn
 * container and a ConstraintLayout. A concrete subclass supplies the located views through the
 * protected constructor and implements setViewmodel to store the model and schedule a rebind.
 * getViewmodel only reads the stored field, so it returns null until a model is set. The inflate
 * overloads create the layout, and the bind overloads attach to one already inflated. Overloads
 * without a component use DataBindingUtil.getDefaultComponent().
 */
package com.calvedex.transform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvedex.transform.R;
import com.calvedex.transform.ui.auth.IsValidUserViewModel;

public abstract class ActivityIsValidUserBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtEmailValid;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlLogIn;

  @NonNull
  public final ConstraintLayout rootLayout;

  @Bindable
  protected IsValidUserViewModel mViewmodel;

  /**
   * Parameters are sorted by field name, and each must be the matching view already found under
   * _root.
   */
  protected ActivityIsValidUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edtEmailValid, ProgressBar progressBar, RelativeLayout rlLogIn,
      ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtEmailValid = edtEmailValid;
    this.progressBar = progressBar;
    this.rlLogIn = rlLogIn;
    this.rootLayout = rootLayout;
  }

  public abstract void setViewmodel(@Nullable IsValidUserViewModel viewmodel);

  @Nullable
  public IsValidUserViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityIsValidUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIsValidUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root immediately. When it is
    // false, root only supplies layout params.
    return ViewDataBinding.<ActivityIsValidUserBinding>inflateInternal(inflater, R.layout.activity_is_valid_user, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIsValidUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIsValidUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no layout params, so the caller must attach getRoot() itself.
    return ViewDataBinding.<ActivityIsValidUserBinding>inflateInternal(inflater, R.layout.activity_is_valid_user, null, false, component);
  }

  public static ActivityIsValidUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIsValidUserBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from activity_is_valid_user. The cast relies
    // on that layout being bound to this binding type.
    return (ActivityIsValidUserBinding)bind(component, view, R.layout.activity_is_valid_user);
  }
}
