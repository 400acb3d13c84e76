/*
 * Holds typed references to the five views of the join-challenge dialog layout and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. Every
 * factory ends in a ViewDataBinding helper keyed on R.layout.dialog_join_challenge. The overloads
 * without a component pass DataBindingUtil's default component. A subclass finds the views and
 * passes them to the protected constructor.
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

public abstract class DialogJoinChallengeBinding extends ViewDataBinding {
  @NonNull
  public final Button btnJoinNow;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters follow the alphabetical order of the field names, not the order in which a subclass
   * finds the views, so callers must match by type and position.
   */
  protected DialogJoinChallengeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnJoinNow,
      ImageView ivClose,
      ImageView ivPhoto,
      TextView tvDescription,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnJoinNow = btnJoinNow;
    this.ivClose = ivClose;
    this.ivPhoto = ivPhoto;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogJoinChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogJoinChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root. With false, root only supplies layout
    // parameters, and a null root supplies none.
    return ViewDataBinding.<DialogJoinChallengeBinding>inflateInternal(inflater, R.layout.dialog_join_challenge, root, attachToRoot, component);
  }

  @NonNull
  public static DialogJoinChallengeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogJoinChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns a detached root view with no parent layout parameters until
    // the caller adds it somewhere.
    return ViewDataBinding.<DialogJoinChallengeBinding>inflateInternal(inflater, R.layout.dialog_join_challenge, null, false, component);
  }

  public static DialogJoinChallengeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogJoinChallengeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the helper returns a binding made for this layout id.
    return (DialogJoinChallengeBinding)bind(component, view, R.layout.dialog_join_challenge);
  }
}
