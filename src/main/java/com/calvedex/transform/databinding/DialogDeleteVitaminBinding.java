/*
 * Keeps typed references to five views of the dialog_delete_vitamin layout: cancel and delete
 * buttons, a cross image, a header text and the root RelativeLayout. Static inflate methods create
 * the tree from that layout resource, and bind wraps a tree that was already inflated. Each short
 * overload supplies DataBindingUtil.getDefaultComponent() and delegates to the overload that takes
 * a component. The final fields are set once by the protected constructor, which a subclass calls
 * after resolving each view.
 */
package com.calvedex.transform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvedex.transform.R;

public abstract class DialogDeleteVitaminBinding extends ViewDataBinding {
  @NonNull
  public final Button cancelButton;

  @NonNull
  public final ImageView crossButton;

  @NonNull
  public final Button deleteButton;

  @NonNull
  public final TextView header;

  @NonNull
  public final RelativeLayout rlTopRoot;

  protected DialogDeleteVitaminBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancelButton,
      ImageView crossButton,
      Button deleteButton,
      TextView header,
      RelativeLayout rlTopRoot) {
    // The view arguments are stored as given, so they must arrive already cast and in this
    // alphabetical-by-name order. For example, cancelButton comes first even though it is the last
    // id in the layout's slot table.
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.crossButton = crossButton;
    this.deleteButton = deleteButton;
    this.header = header;
    this.rlTopRoot = rlTopRoot;
  }

  @NonNull
  public static DialogDeleteVitaminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot behave as in LayoutInflater: the tree joins root only when the flag is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDeleteVitaminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogDeleteVitaminBinding>inflateInternal(inflater, R.layout.dialog_delete_vitamin, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDeleteVitaminBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDeleteVitaminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving the caller to place the returned root
    // view.
    return ViewDataBinding.<DialogDeleteVitaminBinding>inflateInternal(inflater, R.layout.dialog_delete_vitamin, null, false, component);
  }

  public static DialogDeleteVitaminBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDeleteVitaminBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a dialog_delete_vitamin tree, or the binding returned for this
    // layout id will not be of this type and the cast fails.
    return (DialogDeleteVitaminBinding)bind(component, view, R.layout.dialog_delete_vitamin);
  }
}
