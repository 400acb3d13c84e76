/*
 * Holds typed references to the six views of the forum-options dialog layout: one ImageView, four
 * RelativeLayouts and a counter TextView. It also offers static factories that inflate or bind
 * R.layout.dialog_show_forum_options. The overloads without a component hand DataBindingUtil's
 * default component to their deprecated twins. Those twins call ViewDataBinding's helpers with
 * this layout id. Only a subclass can build an instance, through the protected constructor.
 */
package com.calvedex.transform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvedex.transform.R;

public abstract class DialogShowForumOptionsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgCross;

  @NonNull
  public final RelativeLayout rlAppForum;

  @NonNull
  public final RelativeLayout rlCommunityCircle;

  @NonNull
  public final RelativeLayout rlFacebookGroup;

  @NonNull
  public final RelativeLayout rlLiveChats;

  @NonNull
  public final TextView txtCommunityCounter;

  /**
   * Parameters follow alphabetical field order. Because four of them share the RelativeLayout
   * type, a subclass that swaps two would still compile but expose the wrong rows.
   */
  protected DialogShowForumOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgCross,
      RelativeLayout rlAppForum,
      RelativeLayout rlCommunityCircle,
      RelativeLayout rlFacebookGroup,
      RelativeLayout rlLiveChats,
      TextView txtCommunityCounter) {
    // The parent is set up with component, root and local field count before the fields are
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCross = imgCross;
    this.rlAppForum = rlAppForum;
    this.rlCommunityCircle = rlCommunityCircle;
    this.rlFacebookGroup = rlFacebookGroup;
    this.rlLiveChats = rlLiveChats;
    this.txtCommunityCounter = txtCommunityCounter;
  }

  @NonNull
  public static DialogShowForumOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShowForumOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root. With false, root only gives layout
    // parameters.
    return ViewDataBinding.<DialogShowForumOptionsBinding>inflateInternal(inflater, R.layout.dialog_show_forum_options, root, attachToRoot, component);
  }

  @NonNull
  public static DialogShowForumOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShowForumOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and false, so the returned root is not attached anywhere.
    return ViewDataBinding.<DialogShowForumOptionsBinding>inflateInternal(inflater, R.layout.dialog_show_forum_options, null, false, component);
  }

  public static DialogShowForumOptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogShowForumOptionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a binding of this layout.
    return (DialogShowForumOptionsBinding)bind(component, view, R.layout.dialog_show_forum_options);
  }
}
