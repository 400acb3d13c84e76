/*
 * Abstract binding for the fragment_live_chat layout: it holds eighteen view references as public
 * final fields, each assigned once in the constructor, plus one bindable LiveChatViewModel
 * variable. Callers get an instance through the static inflate or bind methods, which pass
 * R.layout.fragment_live_chat and a component to ViewDataBinding, using DataBindingUtil's default
 * when none is given. The view model is read through getViewmodel, while setViewmodel is abstract,
 * so how a new model is stored and applied is defined by the concrete binding.
 */
package com.calvedex.transform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calvedex.transform.R;
import com.calvedex.transform.ui.live_chat.LiveChatViewModel;
import com.calvedex.transform.util.fontView.TextViewBold;
import com.google.android.material.chip.ChipGroup;

public abstract class FragmentLiveChatBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout actionImageContainer;

  @NonNull
  public final AppCompatButton btnApplyTags;

  @NonNull
  public final AppCompatButton btnClearTags;

  @NonNull
  public final ChipGroup chipGroupTagContainer;

  @NonNull
  public final EditText edtTxtSearchTags;

  @NonNull
  public final ImageView imgCross;

  @NonNull
  public final ImageView imgDown;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ImageView imgSearchBlue;

  @NonNull
  public final RecyclerView liveChatRecycler;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FrameLayout progressBarContainer;

  @NonNull
  public final ConstraintLayout rlRoot;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final ConstraintLayout tagsContainer;

  @NonNull
  public final TextViewBold txtReadMore;

  @NonNull
  public final TextViewBold txtStaticHeader;

  @NonNull
  public final TextView txtTagHelp;

  @Bindable
  protected LiveChatViewModel mViewmodel;

  /**
   * Views arrive in the alphabetical order of their field names and are assigned in that same
   * order. Several share a type (four ImageViews, three ConstraintLayouts, two AppCompatButtons
   * and two TextViewBold), so a swapped argument would still compile but would bind the wrong
   * view.
   */
  protected FragmentLiveChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout actionImageContainer,
      AppCompatButton btnApplyTags,
      AppCompatButton btnClearTags,
      ChipGroup chipGroupTagContainer,
      EditText edtTxtSearchTags,
      ImageView imgCross,
      ImageView imgDown,
      ImageView imgLogo,
      ImageView imgSearchBlue,
      RecyclerView liveChatRecycler,
      ProgressBar progressBar,
      FrameLayout progressBarContainer,
      ConstraintLayout rlRoot,
      RelativeLayout rlTop,
      ConstraintLayout tagsContainer,
      TextViewBold txtReadMore,
      TextViewBold txtStaticHeader,
      TextView txtTagHelp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionImageContainer = actionImageContainer;
    this.btnApplyTags = btnApplyTags;
    this.btnClearTags = btnClearTags;
    this.chipGroupTagContainer = chipGroupTagContainer;
    this.edtTxtSearchTags = edtTxtSearchTags;
    this.imgCross = imgCross;
    this.imgDown = imgDown;
    this.imgLogo = imgLogo;
    this.imgSearchBlue = imgSearchBlue;
    this.liveChatRecycler = liveChatRecycler;
    this.progressBar = progressBar;
    this.progressBarContainer = progressBarContainer;
    this.rlRoot = rlRoot;
    this.rlTop = rlTop;
    this.tagsContainer = tagsContainer;
    this.txtReadMore = txtReadMore;
    this.txtStaticHeader = txtStaticHeader;
    this.txtTagHelp = txtTagHelp;
  }

  /**
   * Accepts null, as the annotation states; the concrete binding decides how the model reaches
   * mViewmodel and the views.
   */
  public abstract void setViewmodel(@Nullable LiveChatViewModel viewmodel);

  @Nullable
  public LiveChatViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentLiveChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is non-null, LayoutInflater takes the inflated view's layout params from it, and
    // attachToRoot decides whether the view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLiveChatBinding>inflateInternal(inflater, R.layout.fragment_live_chat, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLiveChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false returns the layout detached and without parent-derived
    // layout params, for callers that attach it themselves.
    return ViewDataBinding.<FragmentLiveChatBinding>inflateInternal(inflater, R.layout.fragment_live_chat, null, false, component);
  }

  public static FragmentLiveChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLiveChatBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is chosen by the fragment_live_chat layout id, and the cast assumes the view was
    // inflated from that layout.
    return (FragmentLiveChatBinding)bind(component, view, R.layout.fragment_live_chat);
  }
}
