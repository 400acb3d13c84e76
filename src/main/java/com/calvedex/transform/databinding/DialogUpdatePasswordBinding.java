/*
 * Wraps the view tree of the dialog_update_password layout and gives typed access to three of its
 * views: an EditText, an ImageView and a RelativeLayout. A caller gets an instance from inflate,
 * which builds the view tree and the binding together, or from bind, which wraps a view already
 * inflated from that layout. Either way, the concrete subclass finds the views in that tree and
 * passes them to the constructor.
 */
package com.calvedex.transform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvedex.transform.R;

public abstract class DialogUpdatePasswordBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtPasswordNew;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final RelativeLayout rlPassword;

  /**
   * Protected, so a subclass passes in views it has already found in the inflated tree; the fields
   * are final, so they cannot be replaced later.
   */
  protected DialogUpdatePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edtPasswordNew,
      ImageView imgClose,
      RelativeLayout rlPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtPasswordNew = edtPasswordNew;
    this.imgClose = imgClose;
    this.rlPassword = rlPassword;
  }

  @NonNull
  public static DialogUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new view is returned
    // without being added to it.
    return ViewDataBinding.<DialogUpdatePasswordBinding>inflateInternal(inflater, R.layout.dialog_update_password, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the dialog's root view gets no layout parameters
    // from a container.
    return ViewDataBinding.<DialogUpdatePasswordBinding>inflateInternal(inflater, R.layout.dialog_update_password, null, false, component);
  }

  public static DialogUpdatePasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUpdatePasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from dialog_update_password, because the base bind
    // picks the binding class by that layout id.
    return (DialogUpdatePasswordBinding)bind(component, view, R.layout.dialog_update_password);
  }
}
