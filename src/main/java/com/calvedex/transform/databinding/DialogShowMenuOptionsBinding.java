/*
 * Holds typed references to the five views of the menu-options dialog layout, an ImageView and
 * four RelativeLayouts. It also offers static factories that inflate or bind
 * R.layout.dialog_show_menu_options. The component-free overloads pass DataBindingUtil's default
 * component to the deprecated overloads, which call ViewDataBinding's helpers with this layout id.
 * The fields are final and set once by the protected constructor.
 */
package com.calvedex.transform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvedex.transform.R;

public abstract class DialogShowMenuOptionsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgCross;

  @NonNull
  public final RelativeLayout rlGoals;

  @NonNull
  public final RelativeLayout rlHome;

  @NonNull
  public final RelativeLayout rlLogout;

  @NonNull
  public final RelativeLayout rlProfile;

  /**
   * Views arrive in alphabetical field order. The four RelativeLayouts share a type, so only their
   * position tells them apart.
   */
  protected DialogShowMenuOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgCross,
      RelativeLayout rlGoals,
      RelativeLayout rlHome,
      RelativeLayout rlLogout,
      RelativeLayout rlProfile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCross = imgCross;
    this.rlGoals = rlGoals;
    this.rlHome = rlHome;
    this.rlLogout = rlLogout;
    this.rlProfile = rlProfile;
  }

  @NonNull
  public static DialogShowMenuOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. Because the four-argument overload is deprecated, new
    // callers should stay on this one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShowMenuOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root. False uses root only for layout parameters.
    return ViewDataBinding.<DialogShowMenuOptionsBinding>inflateInternal(inflater, R.layout.dialog_show_menu_options, root, attachToRoot, component);
  }

  @NonNull
  public static DialogShowMenuOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShowMenuOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false gives a detached root view.
    return ViewDataBinding.<DialogShowMenuOptionsBinding>inflateInternal(inflater, R.layout.dialog_show_menu_options, null, false, component);
  }

  public static DialogShowMenuOptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogShowMenuOptionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view belongs to this layout.
    return (DialogShowMenuOptionsBinding)bind(component, view, R.layout.dialog_show_menu_options);
  }
}
