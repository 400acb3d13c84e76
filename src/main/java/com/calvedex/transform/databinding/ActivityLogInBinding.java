/*
 * Holds typed references to the views of the activity_log_in layout and a slot for the
 * LoginViewModel they show. The static factories either inflate that layout or attach to a view
 * that is already inflated. Both paths go through ViewDataBinding, which creates the concrete
 * subclass. Callers then pass a view model to setViewmodel, and the subclass copies its values
 * into these views on the next rebind.
 */
package com.calvedex.transform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvedex.transform.R;
import com.calvedex.transform.ui.login.LoginViewModel;
import com.facebook.login.widget.LoginButton;

public abstract class ActivityLogInBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtEmail;

  @NonNull
  public final EditText edtPassword;

  @NonNull
  public final LoginButton fbLoginButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlLogIn;

  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final TextView txtForgotPassword;

  @NonNull
  public final TextView txtUseFacebook;

  /**
   * The subclass reads this when it rebinds. It stays null until setViewmodel runs, and
   * getViewmodel returns it unchanged.
   */
  @Bindable
  protected LoginViewModel mViewmodel;

  /**
   * The subclass has already found each view and passes it in, so each is stored once.
   * _localFieldCount tells the base class how many observable fields to track.
   */
  protected ActivityLogInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edtEmail,
      EditText edtPassword,
      LoginButton fbLoginButton,
      ProgressBar progressBar,
      RelativeLayout rlLogIn,
      CoordinatorLayout rootLayout,
      TextView txtForgotPassword,
      TextView txtUseFacebook) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtEmail = edtEmail;
    this.edtPassword = edtPassword;
    this.fbLoginButton = fbLoginButton;
    this.progressBar = progressBar;
    this.rlLogIn = rlLogIn;
    this.rootLayout = rootLayout;
    this.txtForgotPassword = txtForgotPassword;
    this.txtUseFacebook = txtUseFacebook;
  }

  /**
   * The subclass stores the value, marks it dirty and schedules a rebind, so the views change on
   * the next pass, not at once.
   */
  public abstract void setViewmodel(@Nullable LoginViewModel viewmodel);

  @Nullable
  public LoginViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Uses the default binding component. When attachToRoot is true, the inflated tree is added to
   * root.
   */
  @NonNull
  public static ActivityLogInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLogInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLogInBinding>inflateInternal(inflater, R.layout.activity_log_in, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLogInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the returned root is left detached and gets no layout params from
   * a parent.
   */
  @NonNull
  @Deprecated
  public static ActivityLogInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLogInBinding>inflateInternal(inflater, R.layout.activity_log_in, null, false, component);
  }

  public static ActivityLogInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts whatever binding the base class finds or creates for view, so view must come from
   * activity_log_in or the cast fails.
   */
  @Deprecated
  public static ActivityLogInBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLogInBinding)bind(component, view, R.layout.activity_log_in);
  }
}
