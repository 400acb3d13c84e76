/*
 * Keeps typed references to the sign-up button, close image and message text of the
 * dialog_is_valid_user layout. Static inflate methods create the tree from that layout, and bind
 * wraps an existing tree built from it. The short overloads supply
 * DataBindingUtil.getDefaultComponent() and then delegate to the overloads that take a component.
 * A subclass resolves the three views and passes them to the protected constructor, which sets the
 * final fields once.
 */
package com.calvedex.transform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvedex.transform.R;

public abstract class DialogIsValidUserBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSignUp;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView txtMessage;

  protected DialogIsValidUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSignUp,
      ImageView imgClose,
      TextView txtMessage) {
    // The views must be already cast and passed in alphabetical order: btnSignUp, then imgClose,
    // then txtMessage.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSignUp = btnSignUp;
    this.imgClose = imgClose;
    this.txtMessage = txtMessage;
  }

  @NonNull
  public static DialogIsValidUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses root and attachToRoot the way LayoutInflater does, attaching the tree only when the
    // flag is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogIsValidUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogIsValidUserBinding>inflateInternal(inflater, R.layout.dialog_is_valid_user, root, attachToRoot, component);
  }

  @NonNull
  public static DialogIsValidUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogIsValidUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the caller must put the returned root into a dialog or
    // container.
    return ViewDataBinding.<DialogIsValidUserBinding>inflateInternal(inflater, R.layout.dialog_is_valid_user, null, false, component);
  }

  public static DialogIsValidUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogIsValidUserBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a dialog_is_valid_user tree, or the cast of the base bind result
    // fails.
    return (DialogIsValidUserBinding)bind(component, view, R.layout.dialog_is_valid_user);
  }
}
