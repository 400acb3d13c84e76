/*
 * Holds typed references to the eight views of the join-session dialog layout, one of them a
 * VideoView, and offers static factories that inflate or bind R.layout.dialog_join_session. The
 * two-argument and three-argument inflate calls forward to their deprecated counterparts with
 * DataBindingUtil's default component. Those counterparts then call
 * ViewDataBinding.inflateInternal. Both bind overloads end in ViewDataBinding.bind with the same
 * layout id. The protected constructor only stores the views a subclass has already resolved.
 */
package com.calvedex.transform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvedex.transform.R;

public abstract class DialogJoinSessionBinding extends ViewDataBinding {
  @NonNull
  public final Button btnJoinNow;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final ImageView ivUncheck;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final VideoView videoView;

  /**
   * The views arrive in the alphabetical order of the field names, from btnJoinNow to videoView. A
   * subclass must pass them in that exact order because several parameters share the ImageView or
   * TextView type.
   */
  protected DialogJoinSessionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnJoinNow,
      ImageView ivCheck,
      ImageView ivClose,
      ImageView ivExpand,
      ImageView ivUncheck,
      TextView tvDay,
      TextView tvDescription,
      VideoView videoView) {
    // The parent receives the component, root view and local field count before any field here is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnJoinNow = btnJoinNow;
    this.ivCheck = ivCheck;
    this.ivClose = ivClose;
    this.ivExpand = ivExpand;
    this.ivUncheck = ivUncheck;
    this.tvDay = tvDay;
    this.tvDescription = tvDescription;
    this.videoView = videoView;
  }

  @NonNull
  public static DialogJoinSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogJoinSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree joins root. With false, root only supplies layout
    // parameters.
    return ViewDataBinding.<DialogJoinSessionBinding>inflateInternal(inflater, R.layout.dialog_join_session, root, attachToRoot, component);
  }

  @NonNull
  public static DialogJoinSessionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogJoinSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns a detached root with no parent layout parameters.
    return ViewDataBinding.<DialogJoinSessionBinding>inflateInternal(inflater, R.layout.dialog_join_session, null, false, component);
  }

  public static DialogJoinSessionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogJoinSessionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the returned binding belongs to this layout.
    return (DialogJoinSessionBinding)bind(component, view, R.layout.dialog_join_session);
  }
}
