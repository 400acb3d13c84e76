/*
 * Holds typed references to the views of the activity_dietery_preference layout and the
 * DieteryPrefViewModel bound to them, and offers static factories that either inflate that layout
 * or bind a view that is already inflated. The view fields are final and set once by the protected
 * constructor, which a concrete subclass calls after locating each view. The view model field is
 * written only through the abstract setViewmodel, so that the subclass can mark its bindings dirty
 * and schedule a rebind. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), and the deprecated overloads take an explicit binding
 * component.
 */
package com.calvedex.transform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvedex.transform.R;
import com.calvedex.transform.ui.settingsSignUpFlow.dieterypref.DieteryPrefViewModel;

public abstract class ActivityDieteryPreferenceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgDairyFree;

  @NonNull
  public final ImageView imgFodmapFriendly;

  @NonNull
  public final ImageView imgGlutenFree;

  @NonNull
  public final ImageView imgImperial;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ImageView imgMetric;

  @NonNull
  public final ImageView imgNoEggs;

  @NonNull
  public final ImageView imgNoRedMeat;

  @NonNull
  public final ImageView imgNoSeaFood;

  @NonNull
  public final ImageView imgPcos;

  @NonNull
  public final ImageView imgVegetarian;

  @NonNull
  public final LinearLayout llTotalOption;

  @NonNull
  public final LinearLayout llUnitWholePref;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlDairyFree;

  @NonNull
  public final RelativeLayout rlFodmapFriendly;

  @NonNull
  public final RelativeLayout rlGlutenFree;

  @NonNull
  public final RelativeLayout rlImperial;

  @NonNull
  public final RelativeLayout rlMetric;

  /**
   * Target of the view model's next-button click listener, which
   * ActivityDieteryPreferenceBindingImpl sets and clears on each rebind.
   */
  @NonNull
  public final RelativeLayout rlNext;

  @NonNull
  public final RelativeLayout rlNoEggs;

  @NonNull
  public final RelativeLayout rlNoRedMeat;

  @NonNull
  public final RelativeLayout rlNoSeaFood;

  @NonNull
  public final RelativeLayout rlPcos;

  @NonNull
  public final RelativeLayout rlVegetarian;

  /**
   * Slot 0 of the bindings array in ActivityDieteryPreferenceBindingImpl, so this is the layout's
   * root view.
   */
  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final TextView txtBack;

  @NonNull
  public final TextView txtDairyFree;

  @NonNull
  public final TextView txtFodmapFriendly;

  @NonNull
  public final TextView txtGlutenFree;

  @NonNull
  public final TextView txtImperial;

  @NonNull
  public final TextView txtMetric;

  @NonNull
  public final TextView txtNoEggs;

  @NonNull
  public final TextView txtNoRedMeat;

  @NonNull
  public final TextView txtNoSeaFood;

  @NonNull
  public final TextView txtPcos;

  @NonNull
  public final TextView txtUnitPref;

  @NonNull
  public final TextView txtVegetarian;

  @NonNull
  public final TextView txtWorkoutPref;

  @NonNull
  public final View vw1;

  @Bindable
  protected DieteryPrefViewModel mViewmodel;

  /**
   * Parameters are sorted by field name, not by layout order, and each one must already be the
   * view found under _root. The Impl subclass passes 0 for _localFieldCount because it observes no
   * fields of its own.
   */
  protected ActivityDieteryPreferenceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgDairyFree, ImageView imgFodmapFriendly, ImageView imgGlutenFree,
      ImageView imgImperial, ImageView imgLogo, ImageView imgMetric, ImageView imgNoEggs,
      ImageView imgNoRedMeat, ImageView imgNoSeaFood, ImageView imgPcos, ImageView imgVegetarian,
      LinearLayout llTotalOption, LinearLayout llUnitWholePref, ProgressBar progressBar,
      RelativeLayout rlDairyFree, RelativeLayout rlFodmapFriendly, RelativeLayout rlGlutenFree,
      RelativeLayout rlImperial, RelativeLayout rlMetric, RelativeLayout rlNext,
      RelativeLayout rlNoEggs, RelativeLayout rlNoRedMeat, RelativeLayout rlNoSeaFood,
      RelativeLayout rlPcos, RelativeLayout rlVegetarian, CoordinatorLayout rootLayout,
      TextView txtBack, TextView txtDairyFree, TextView txtFodmapFriendly, TextView txtGlutenFree,
      TextView txtImperial, TextView txtMetric, TextView txtNoEggs, TextView txtNoRedMeat,
      TextView txtNoSeaFood, TextView txtPcos, TextView txtUnitPref, TextView txtVegetarian,
      TextView txtWorkoutPref, View vw1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgDairyFree = imgDairyFree;
    this.imgFodmapFriendly = imgFodmapFriendly;
    this.imgGlutenFree = imgGlutenFree;
    this.imgImperial = imgImperial;
    this.imgLogo = imgLogo;
    this.imgMetric = imgMetric;
    this.imgNoEggs = imgNoEggs;
    this.imgNoRedMeat = imgNoRedMeat;
    this.imgNoSeaFood = imgNoSeaFood;
    this.imgPcos = imgPcos;
    this.imgVegetarian = imgVegetarian;
    this.llTotalOption = llTotalOption;
    this.llUnitWholePref = llUnitWholePref;
    this.progressBar = progressBar;
    this.rlDairyFree = rlDairyFree;
    this.rlFodmapFriendly = rlFodmapFriendly;
    this.rlGlutenFree = rlGlutenFree;
    this.rlImperial = rlImperial;
    this.rlMetric = rlMetric;
    this.rlNext = rlNext;
    this.rlNoEggs = rlNoEggs;
    this.rlNoRedMeat = rlNoRedMeat;
    this.rlNoSeaFood = rlNoSeaFood;
    this.rlPcos = rlPcos;
    this.rlVegetarian = rlVegetarian;
    this.rootLayout = rootLayout;
    this.txtBack = txtBack;
    this.txtDairyFree = txtDairyFree;
    this.txtFodmapFriendly = txtFodmapFriendly;
    this.txtGlutenFree = txtGlutenFree;
    this.txtImperial = txtImperial;
    this.txtMetric = txtMetric;
    this.txtNoEggs = txtNoEggs;
    this.txtNoRedMeat = txtNoRedMeat;
    this.txtNoSeaFood = txtNoSeaFood;
    this.txtPcos = txtPcos;
    this.txtUnitPref = txtUnitPref;
    this.txtVegetarian = txtVegetarian;
    this.txtWorkoutPref = txtWorkoutPref;
    this.vw1 = vw1;
  }

  /**
   * Implementations must store the model in mViewmodel and request a rebind. getViewmodel only
   * reads that field, so it returns null until a model is set.
   */
  public abstract void setViewmodel(@Nullable DieteryPrefViewModel viewmodel);

  @Nullable
  public DieteryPrefViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityDieteryPreferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root. When it is false, a
    // non-null root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDieteryPreferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_dietery_preference and returns the binding
    // created for it. The cast to this class relies on that layout being bound to this binding
    // type.
    return ViewDataBinding.<ActivityDieteryPreferenceBinding>inflateInternal(inflater, R.layout.activity_dietery_preference, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDieteryPreferenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDieteryPreferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the view is created detached and without parent layout
    // params, and the caller must attach getRoot() itself.
    return ViewDataBinding.<ActivityDieteryPreferenceBinding>inflateInternal(inflater, R.layout.activity_dietery_preference, null, false, component);
  }

  public static ActivityDieteryPreferenceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDieteryPreferenceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Unlike inflate, this creates no views: it returns the binding for a view already inflated
    // from activity_dietery_preference, or builds one for it.
    return (ActivityDieteryPreferenceBinding)bind(component, view, R.layout.activity_dietery_preference);
  }
}
