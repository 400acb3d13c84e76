/*
 * Holds typed references to the views of the activity_signup_form layout: five text fields, a
 * Facebook login button, a progress bar and the containers. It also holds a slot for the
 * SignUpViewModel they show. The inflate and bind factories all go through ViewDataBinding, which
 * builds the concrete subclass for this layout. Callers then pass a view model to setViewmodel,
 * and the subclass updates the views on its next rebind.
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
import com.calvedex.transform.ui.signup.SignUpViewModel;
import com.facebook.login.widget.LoginButton;

public abstract class ActivitySignupFormBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtConfirmPassword;

  @NonNull
  public final EditText edtEmail;

  @NonNull
  public final EditText edtFirstName;

  @NonNull
  public final EditText edtLastName;

  @NonNull
  public final EditText edtPassword;

  @NonNull
  public final LoginButton fbLoginButton1;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlSignUp;

  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final TextView txtUseFacebookSignUp;

  /**
   * Stays null until setViewmodel runs. The subclass reads it on each rebind, and getViewmodel
   * returns it unchanged.
   */
  @Bindable
  protected SignUpViewModel mViewmodel;

  /**
   * The subclass has already found each view and passes it in, so each is stored once.
   * _localFieldCount tells the base class how many observable fields to track.
   */
  protected ActivitySignupFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edtConfirmPassword,
      EditText edtEmail,
      EditText edtFirstName,
      EditText edtLastName,
      EditText edtPassword,
      LoginButton fbLoginButton1,
      ProgressBar progressBar,
      RelativeLayout rlSignUp,
      CoordinatorLayout rootLayout,
      TextView txtUseFacebookSignUp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtConfirmPassword = edtConfirmPassword;
    this.edtEmail = edtEmail;
    this.edtFirstName = edtFirstName;
    this.edtLastName = edtLastName;
    this.edtPassword = edtPassword;
    this.fbLoginButton1 = fbLoginButton1;
    this.progressBar = progressBar;
    this.rlSignUp = rlSignUp;
    this.rootLayout = rootLayout;
    this.txtUseFacebookSignUp = txtUseFacebookSignUp;
  }

  /**
   * The subclass stores the value, marks it dirty and schedules a rebind, so the views change
   * later, not during this call.
   */
  public abstract void setViewmodel(@Nullable SignUpViewModel viewmodel);

  @Nullable
  public SignUpViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Uses the default binding component. When attachToRoot is true, the inflated tree is added to
   * root as well as returned.
   */
  @NonNull
  public static ActivitySignupFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated. It takes an explicit component instead of the default one, and all
   * three-argument inflation ends up here.
   */
  @NonNull
  @Deprecated
  public static ActivitySignupFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySignupFormBinding>inflateInternal(inflater, R.layout.activity_signup_form, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySignupFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated. It inflates with no parent and attachToRoot false, so the returned root is
   * detached.
   */
  @NonNull
  @Deprecated
  public static ActivitySignupFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySignupFormBinding>inflateInternal(inflater, R.layout.activity_signup_form, null, false, component);
  }

  public static ActivitySignupFormBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated. It accepts an explicit component for binding to an existing view.
   */
  @Deprecated
  public static ActivitySignupFormBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires view to come from activity_signup_form; any other layout makes it fail.
    return (ActivitySignupFormBinding)bind(component, view, R.layout.activity_signup_form);
  }
}
