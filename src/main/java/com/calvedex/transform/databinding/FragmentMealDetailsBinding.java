/*
 * Abstract binding for the meal details layout, holding one final field per view with an id. These
 * include the edit button, image, serving spinner, ingredient and method containers, and two
 * progress bars. The inflate and bind factories pass R.layout.fragment_meal_details to
 * ViewDataBinding's inflateInternal or bind. The concrete instance they produce fills these fields
 * through the protected constructor. The component-free overloads use DataBindingUtil's default
 * component and delegate to the deprecated variants.
 */
package com.calvedex.transform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvedex.transform.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * The root view is not one of these fields. Only the views listed in the subclass id table are
 * exposed.
 */
public abstract class FragmentMealDetailsBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonEditRecipe;

  @NonNull
  public final ConstraintLayout frameLayout;

  @NonNull
  public final ImageView imgFav;

  @NonNull
  public final RoundedImageView ivMain;

  @NonNull
  public final LinearLayout llIngredient;

  @NonNull
  public final LinearLayout llMethod;

  @NonNull
  public final LinearLayout llServeTimeBlock;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar progressBarImg;

  @NonNull
  public final ConstraintLayout rlCordinate;

  @NonNull
  public final RelativeLayout rlMethod;

  @NonNull
  public final RelativeLayout rlServe;

  @NonNull
  public final Spinner spServe;

  @NonNull
  public final TextView txtBack;

  @NonNull
  public final TextView txtIngredients;

  @NonNull
  public final TextView txtMealName;

  @NonNull
  public final TextView txtMethod;

  @NonNull
  public final TextView txtServeTime;

  @NonNull
  public final View view1;

  /**
   * The subclass must pass views in this exact order. Runs of the same type, such as three
   * LinearLayouts or five TextViews, would not fail to compile if reordered; they would just bind
   * the wrong views.
   */
  protected FragmentMealDetailsBinding(Object bindingComponent, View root,
      int localFieldCount, Button buttonEditRecipe, ConstraintLayout frameLayout, ImageView imgFav,
      RoundedImageView ivMain, LinearLayout llIngredient, LinearLayout llMethod,
      LinearLayout llServeTimeBlock, ProgressBar progressBar, ProgressBar progressBarImg,
      ConstraintLayout rlCordinate, RelativeLayout rlMethod, RelativeLayout rlServe, Spinner spServe,
      TextView txtBack, TextView txtIngredients, TextView txtMealName, TextView txtMethod,
      TextView txtServeTime, View view1) {
    super(bindingComponent, root, localFieldCount);
    this.buttonEditRecipe = buttonEditRecipe;
    this.frameLayout = frameLayout;
    this.imgFav = imgFav;
    this.ivMain = ivMain;
    this.llIngredient = llIngredient;
    this.llMethod = llMethod;
    this.llServeTimeBlock = llServeTimeBlock;
    this.progressBar = progressBar;
    this.progressBarImg = progressBarImg;
    this.rlCordinate = rlCordinate;
    this.rlMethod = rlMethod;
    this.rlServe = rlServe;
    this.spServe = spServe;
    this.txtBack = txtBack;
    this.txtIngredients = txtIngredients;
    this.txtMealName = txtMealName;
    this.txtMethod = txtMethod;
    this.txtServeTime = txtServeTime;
    this.view1 = view1;
  }

  @NonNull
  public static FragmentMealDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component held by DataBindingUtil, which can be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMealDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on inflateInternal building the binding that belongs to
    // R.layout.fragment_meal_details. root and attachToRoot have their LayoutInflater meaning.
    return (FragmentMealDetailsBinding)inflateInternal(inflater, R.layout.fragment_meal_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMealDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMealDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root gets no layout params from a
    // parent.
    return (FragmentMealDetailsBinding)inflateInternal(inflater, R.layout.fragment_meal_details, null, false, component);
  }

  public static FragmentMealDetailsBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMealDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view passed in must be the root of a fragment_meal_details layout for the cast to hold.
    return (FragmentMealDetailsBinding)bind(component, view, R.layout.fragment_meal_details);
  }
}
