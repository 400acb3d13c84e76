/*
 * Offers the static factories for the fullscreen single image layout without exposing any child
 * view, since the protected constructor takes only the component, root and field count. inflate
 * without a component argument passes DataBindingUtil's default component to the deprecated
 * overload, which calls inflateInternal with the layout resource. bind wraps an already inflated
 * view the same way.
 */
package com.calvedex.transform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvedex.transform.R;

public abstract class LayoutFullscreenSingleImageBinding extends ViewDataBinding {
  protected LayoutFullscreenSingleImageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutFullscreenSingleImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root only supplies layout parameters unless attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFullscreenSingleImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutFullscreenSingleImageBinding>inflateInternal(inflater, R.layout.layout_fullscreen_single_image, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFullscreenSingleImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFullscreenSingleImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached.
    return ViewDataBinding.<LayoutFullscreenSingleImageBinding>inflateInternal(inflater, R.layout.layout_fullscreen_single_image, null, false, component);
  }

  public static LayoutFullscreenSingleImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFullscreenSingleImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view that is the root of this layout.
    return (LayoutFullscreenSingleImageBinding)bind(component, view, R.layout.layout_fullscreen_single_image);
  }
}
