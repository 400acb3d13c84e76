/*
 * Keeps typed references to six views of the dialog_edit_vitamin layout: a cross image, delete and
 * save buttons, a header, the root RelativeLayout and an EditText for the vitamin name. Static
 * inflate methods create the tree from that layout, and bind attaches to an existing one. Every
 * short overload fills in DataBindingUtil.getDefaultComponent() and forwards to the overload that
 * takes a component. A subclass resolves the views and hands them to the protected constructor,
 * which sets the final fields once.
 */
package com.calvedex.transform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvedex.transform.R;

public abstract class DialogEditVitaminBinding extends ViewDataBinding {
  @NonNull
  public final ImageView crossButton;

  @NonNull
  public final Button deleteButton;

  @NonNull
  public final TextView header;

  @NonNull
  public final RelativeLayout rlTopRoot;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final EditText vitaminNameET;

  protected DialogEditVitaminBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView crossButton,
      Button deleteButton,
      TextView header,
      RelativeLayout rlTopRoot,
      Button saveButton,
      EditText vitaminNameET) {
    // The view arguments are kept as passed, so callers must cast them correctly and keep this
    // alphabetical order. vitaminNameET must be an EditText, not a plain TextView.
    super(_bindingComponent, _root, _localFieldCount);
    this.crossButton = crossButton;
    this.deleteButton = deleteButton;
    this.header = header;
    this.rlTopRoot = rlTopRoot;
    this.saveButton = saveButton;
    this.vitaminNameET = vitaminNameET;
  }

  @NonNull
  public static DialogEditVitaminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent and the attach flag are used as LayoutInflater uses them, and the default
    // component is filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEditVitaminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogEditVitaminBinding>inflateInternal(inflater, R.layout.dialog_edit_vitamin, root, attachToRoot, component);
  }

  @NonNull
  public static DialogEditVitaminBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEditVitaminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The tree is created without a parent and left detached, so the caller must attach the
    // returned root.
    return ViewDataBinding.<DialogEditVitaminBinding>inflateInternal(inflater, R.layout.dialog_edit_vitamin, null, false, component);
  }

  public static DialogEditVitaminBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogEditVitaminBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view tree inflated from dialog_edit_vitamin, because the layout
    // id decides which binding the base bind builds.
    return (DialogEditVitaminBinding)bind(component, view, R.layout.dialog_edit_vitamin);
  }
}
