/*
 * Holds typed references to the five views of adapter_live_chat_item, among them a Material
 * ChipGroup and the root ConstraintLayout. Static factories either inflate that layout or bind a
 * view already inflated from it. Factories without a component pass DataBindingUtil's default
 * component to variants that call inflateInternal or bind with R.layout.adapter_live_chat_item. No
 * bindable variable is declared, so callers work with the views directly.
 */
package com.calvedex.transform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvedex.transform.R;
import com.google.android.material.chip.ChipGroup;

public abstract class AdapterLiveChatItemBinding extends ViewDataBinding {
  @NonNull
  public final ChipGroup chipGroupTagContainer;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView imgVideoPreview;

  @NonNull
  public final TextView txtPresenter;

  @NonNull
  public final TextView txtSubHeader;

  protected AdapterLiveChatItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ChipGroup chipGroupTagContainer,
      ConstraintLayout clRoot,
      ImageView imgVideoPreview,
      TextView txtPresenter,
      TextView txtSubHeader) {
    // The view references are final, assigned once here and never changed.
    super(_bindingComponent, _root, _localFieldCount);
    this.chipGroupTagContainer = chipGroupTagContainer;
    this.clRoot = clRoot;
    this.imgVideoPreview = imgVideoPreview;
    this.txtPresenter = txtPresenter;
    this.txtSubHeader = txtSubHeader;
  }

  @NonNull
  public static AdapterLiveChatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, which suits a list row that
    // is added to its parent later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterLiveChatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterLiveChatItemBinding>inflateInternal(inflater, R.layout.adapter_live_chat_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterLiveChatItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterLiveChatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root element's layout attributes are not applied.
    return ViewDataBinding.<AdapterLiveChatItemBinding>inflateInternal(inflater, R.layout.adapter_live_chat_item, null, false, component);
  }

  public static AdapterLiveChatItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterLiveChatItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from adapter_live_chat_item.
    return (AdapterLiveChatItemBinding)bind(component, view, R.layout.adapter_live_chat_item);
  }
}
