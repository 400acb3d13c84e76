/*
 * Declares the view fields and static factory methods for the full-screen video player layout,
 * which has no bindable variables. Each inflate or bind call hands the layout id to
 * ViewDataBinding, which builds the binding and fills the nine final view fields through the
 * protected constructor. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated overloads that take the component as
 * an Object.
 */
package com.calvedex.transform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvedex.transform.R;
import com.calvedex.transform.util.MutedVideoView;
import com.calvedex.transform.util.fontView.TextViewRaleWay;

public abstract class ActivityVideoPlayerFullScreenBinding extends ViewDataBinding {

  @NonNull
  public final ImageView imgFastForward;

  @NonNull
  public final ImageView imgPlayPause;

  @NonNull
  public final ImageView imgRewind;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final MutedVideoView liveChatVideoView;

  @NonNull
  public final SeekBar seekBarForVideo;

  @NonNull
  public final TextViewRaleWay txtElapsedDuration;

  @NonNull
  public final TextViewRaleWay txtTotalDuration;

  @NonNull
  public final ConstraintLayout videoViewControlsContainer;

  /**
   * Each view argument is assigned to the field of the same name, so arguments must arrive in this
   * exact order. A subclass that swaps two ImageView arguments still compiles but binds the wrong
   * views.
   */
  protected ActivityVideoPlayerFullScreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      ImageView imgFastForward,
      ImageView imgPlayPause,
      ImageView imgRewind,
      ImageView ivClose,
      MutedVideoView liveChatVideoView,
      SeekBar seekBarForVideo,
      TextViewRaleWay txtElapsedDuration,
      TextViewRaleWay txtTotalDuration,
      ConstraintLayout videoViewControlsContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgFastForward = imgFastForward;
    this.imgPlayPause = imgPlayPause;
    this.imgRewind = imgRewind;
    this.ivClose = ivClose;
    this.liveChatVideoView = liveChatVideoView;
    this.seekBarForVideo = seekBarForVideo;
    this.txtElapsedDuration = txtElapsedDuration;
    this.txtTotalDuration = txtTotalDuration;
    this.videoViewControlsContainer = videoViewControlsContainer;
  }

  /**
   * Inflates with the given parent; with attachToRoot false the parent only supplies layout
   * parameters and the view is not added to it.
   */
  @NonNull
  public static ActivityVideoPlayerFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */

  @NonNull
  @Deprecated
  public static ActivityVideoPlayerFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoPlayerFullScreenBinding>inflateInternal(inflater, R.layout.activity_video_player_full_screen, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view to a
   * hierarchy itself.
   */
  @NonNull
  public static ActivityVideoPlayerFullScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */

  @NonNull
  @Deprecated
  public static ActivityVideoPlayerFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoPlayerFullScreenBinding>inflateInternal(inflater, R.layout.activity_video_player_full_screen, null, false, component);
  }

  /**
   * Binds to a view already inflated from this layout instead of inflating a new one, and casts
   * the result to this type.
   */
  public static ActivityVideoPlayerFullScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */

  @Deprecated
  public static ActivityVideoPlayerFullScreenBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityVideoPlayerFullScreenBinding)bind(component, view, R.layout.activity_video_player_full_screen);
  }
}
