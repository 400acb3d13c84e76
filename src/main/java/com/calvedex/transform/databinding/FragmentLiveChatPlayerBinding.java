/*
 * Abstract binding for the live chat player layout, exposing each view with an id as a final
 * field. The inflate and bind factories pass R.layout.fragment_live_chat_player to
 * ViewDataBinding's inflateInternal or bind, which produce the concrete subclass instance. That
 * instance fills these fields through the protected constructor. The overloads without a component
 * argument use DataBindingUtil's default component and forward to the deprecated ones.
 */
package com.calvedex.transform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvedex.transform.R;
import com.calvedex.transform.util.fontView.TextViewBold;
import com.calvedex.transform.util.fontView.TextViewRaleWay;
import com.calvedex.transform.util.fontView.TextViewRalewayMedium;

/**
 * Fields are final and set once in the constructor, so they refer to the same view objects for the
 * lifetime of the binding.
 */
public abstract class FragmentLiveChatPlayerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgFastForward;

  @NonNull
  public final ImageView imgPlayPause;

  @NonNull
  public final ImageView imgRewind;

  @NonNull
  public final VideoView liveChatVideoView;

  @NonNull
  public final ProgressBar progressVideoBuffer;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final SeekBar seekBarForVideo;

  @NonNull
  public final TextViewRaleWay txtElapsedDuration;

  @NonNull
  public final TextViewRalewayMedium txtLiveChatPresenter;

  @NonNull
  public final TextViewBold txtLiveChatTitle;

  @NonNull
  public final TextView txtMyPlan;

  @NonNull
  public final TextViewRaleWay txtTotalDuration;

  @NonNull
  public final ConstraintLayout videoViewControlsContainer;

  /**
   * The parameter order is the contract with the subclass. It must pass views in exactly this
   * order, since adjacent parameters of the same type, such as the four ImageViews, would be
   * swapped silently if misordered. localFieldCount goes straight to ViewDataBinding.
   */
  protected FragmentLiveChatPlayerBinding(Object bindingComponent, View root,
      int localFieldCount, ConstraintLayout clRoot, ImageView imgBack, ImageView imgFastForward,
      ImageView imgPlayPause, ImageView imgRewind, VideoView liveChatVideoView,
      ProgressBar progressVideoBuffer, RelativeLayout rlHead, SeekBar seekBarForVideo,
      TextViewRaleWay txtElapsedDuration, TextViewRalewayMedium txtLiveChatPresenter,
      TextViewBold txtLiveChatTitle, TextView txtMyPlan, TextViewRaleWay txtTotalDuration,
      ConstraintLayout videoViewControlsContainer) {
    super(bindingComponent, root, localFieldCount);
    this.clRoot = clRoot;
    this.imgBack = imgBack;
    this.imgFastForward = imgFastForward;
    this.imgPlayPause = imgPlayPause;
    this.imgRewind = imgRewind;
    this.liveChatVideoView = liveChatVideoView;
    this.progressVideoBuffer = progressVideoBuffer;
    this.rlHead = rlHead;
    this.seekBarForVideo = seekBarForVideo;
    this.txtElapsedDuration = txtElapsedDuration;
    this.txtLiveChatPresenter = txtLiveChatPresenter;
    this.txtLiveChatTitle = txtLiveChatTitle;
    this.txtMyPlan = txtMyPlan;
    this.txtTotalDuration = txtTotalDuration;
    this.videoViewControlsContainer = videoViewControlsContainer;
  }

  @NonNull
  public static FragmentLiveChatPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component DataBindingUtil currently holds as the default, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveChatPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds it. The cast holds because the result is built
    // for this layout id. attachToRoot and root behave as in LayoutInflater.inflate.
    return (FragmentLiveChatPlayerBinding)inflateInternal(inflater, R.layout.fragment_live_chat_player, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLiveChatPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveChatPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with attachToRoot false means layout params from a parent are not
    // applied to the root.
    return (FragmentLiveChatPlayerBinding)inflateInternal(inflater, R.layout.fragment_live_chat_player, null, false, component);
  }

  public static FragmentLiveChatPlayerBinding bind(@NonNull View view) {
    // Binds to a view that is already inflated, instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLiveChatPlayerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated fragment_live_chat_player layout for the result to
    // be this binding type.
    return (FragmentLiveChatPlayerBinding)bind(component, view, R.layout.fragment_live_chat_player);
  }
}
