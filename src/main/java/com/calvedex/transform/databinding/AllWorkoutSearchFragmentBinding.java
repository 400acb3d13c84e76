/*
 * Abstract binding for the all_workout_search_fragment layout. It exposes views from that layout
 * as public final, non-null fields, so callers reach them directly instead of looking them up. It
 * declares no bindable model variable and holds view references only. A subclass finds the views
 * and passes them to the constructor, which forwards the component, root and field count to
 * ViewDataBinding and stores each view. The inflate and bind overloads that take no component pass
 * DataBindingUtil's default component to the overloads that do, and those call the library's
 * inflate or bind with this layout's id.
 */
package com.calvedex.transform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvedex.transform.R;

public abstract class AllWorkoutSearchFragmentBinding extends ViewDataBinding {
  /**
   * The only field typed EditText. Every other input-looking view here is an ImageView,
   * LinearLayout, RelativeLayout or TextView.
   */
  @NonNull
  public final EditText edtSearch;

  /**
   * ImageView fields begin here. Each field's declared type fixes the cast a subclass must make,
   * so a view of another class at the matching id fails that cast.
   */
  @NonNull
  public final ImageView img30to60min;

  @NonNull
  public final ImageView imgAll;

  @NonNull
  public final ImageView imgAllFavourite;

  @NonNull
  public final ImageView imgAllFocus;

  @NonNull
  public final ImageView imgBootyBands;

  @NonNull
  public final ImageView imgCore;

  @NonNull
  public final ImageView imgDumbells;

  @NonNull
  public final ImageView imgFavourite;

  @NonNull
  public final ImageView imgFitball;

  @NonNull
  public final ImageView imgFullBody;

  @NonNull
  public final ImageView imgGymWorkout;

  @NonNull
  public final ImageView imgHiit;

  @NonNull
  public final ImageView imgHomeEquipment;

  @NonNull
  public final ImageView imgHomeWorkout;

  @NonNull
  public final ImageView imgKettlebells;

  @NonNull
  public final ImageView imgLessThan30min;

  @NonNull
  public final ImageView imgLowerBody;

  @NonNull
  public final ImageView imgPilates;

  @NonNull
  public final ImageView imgTRX;

  @NonNull
  public final ImageView imgUpperBody;

  @NonNull
  public final ImageView imgWeights;

  @NonNull
  public final ImageView imgYoga;

  /**
   * LinearLayout fields follow. Fields appear in name order, so they are grouped by type only
   * because their prefixes match.
   */
  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llClearGoContainer;

  @NonNull
  public final LinearLayout llDietarypref;

  @NonNull
  public final LinearLayout llFavourites;

  @NonNull
  public final LinearLayout llFocusArea;

  @NonNull
  public final LinearLayout llHomeEquipmentOptions;

  @NonNull
  public final LinearLayout llMealType;

  @NonNull
  public final LinearLayout llPrepTime;

  /**
   * Typed NestedScrollView, so scroll calls on it need no cast.
   */
  @NonNull
  public final NestedScrollView nsvMain;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * A FrameLayout separate from progressBar; showing or hiding this container and the bar are
   * separate calls.
   */
  @NonNull
  public final FrameLayout progressBarContainer;

  /**
   * RelativeLayout fields begin; one rl-prefixed field further down is not a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rl30to60min;

  @NonNull
  public final RelativeLayout rlAll;

  @NonNull
  public final RelativeLayout rlAllFavourite;

  @NonNull
  public final RelativeLayout rlAllFocus;

  @NonNull
  public final RelativeLayout rlBootyBands;

  @NonNull
  public final RelativeLayout rlClear;

  /**
   * Despite its rl prefix this is a ConstraintLayout. Name order places it between rlClear and
   * rlCore, so layout params for it must be ConstraintLayout params.
   */
  @NonNull
  public final ConstraintLayout rlCordinate;

  @NonNull
  public final RelativeLayout rlCore;

  @NonNull
  public final RelativeLayout rlDumbells;

  @NonNull
  public final RelativeLayout rlFavourite;

  @NonNull
  public final RelativeLayout rlFitball;

  @NonNull
  public final RelativeLayout rlFullBody;

  @NonNull
  public final RelativeLayout rlGo;

  @NonNull
  public final RelativeLayout rlGymWorkout;

  @NonNull
  public final RelativeLayout rlHiit;

  @NonNull
  public final RelativeLayout rlHomeEquipment;

  @NonNull
  public final RelativeLayout rlHomeWorkout;

  @NonNull
  public final RelativeLayout rlKettlebells;

  @NonNull
  public final RelativeLayout rlLessThan30Min;

  @NonNull
  public final RelativeLayout rlLowerBody;

  @NonNull
  public final RelativeLayout rlPilates;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final RelativeLayout rlTRX;

  @NonNull
  public final RelativeLayout rlUpperBody;

  @NonNull
  public final RelativeLayout rlWeights;

  @NonNull
  public final RelativeLayout rlYoga;

  /**
   * TextView fields begin and run in name order up to txtYoga.
   */
  @NonNull
  public final TextView txt30to60min;

  @NonNull
  public final TextView txtAll;

  @NonNull
  public final TextView txtAllFavourite;

  @NonNull
  public final TextView txtAllFocus;

  @NonNull
  public final TextView txtBootyBands;

  @NonNull
  public final TextView txtCore;

  @NonNull
  public final TextView txtDietaryPref;

  @NonNull
  public final TextView txtDumbells;

  @NonNull
  public final TextView txtFavourite;

  @NonNull
  public final TextView txtFavourites;

  @NonNull
  public final TextView txtFitball;

  @NonNull
  public final TextView txtFocusArea;

  @NonNull
  public final TextView txtFullBody;

  @NonNull
  public final TextView txtGymWorkout;

  @NonNull
  public final TextView txtHiit;

  @NonNull
  public final TextView txtHomeEquipment;

  @NonNull
  public final TextView txtHomeWorkout;

  @NonNull
  public final TextView txtKettlebells;

  @NonNull
  public final TextView txtLessThan5Min;

  @NonNull
  public final TextView txtLow;

  @NonNull
  public final TextView txtMealType;

  @NonNull
  public final TextView txtNoRedMeat;

  @NonNull
  public final TextView txtPremTime;

  @NonNull
  public final TextView txtTRX;

  @NonNull
  public final TextView txtUpperBody;

  @NonNull
  public final TextView txtWeights;

  @NonNull
  public final TextView txtYoga;

  /**
   * The view1 to view6 fields are plain View, so only View methods are available on them without a
   * cast.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  @NonNull
  public final View view6;

  /**
   * Parameters follow the same name order as the fields. Many neighbours share a type, so passing
   * two of them in swapped order still compiles but stores each view in the other's field.
   */
  protected AllWorkoutSearchFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText edtSearch, ImageView img30to60min, ImageView imgAll,
      ImageView imgAllFavourite, ImageView imgAllFocus, ImageView imgBootyBands, ImageView imgCore,
      ImageView imgDumbells, ImageView imgFavourite, ImageView imgFitball, ImageView imgFullBody,
      ImageView imgGymWorkout, ImageView imgHiit, ImageView imgHomeEquipment,
      ImageView imgHomeWorkout, ImageView imgKettlebells, ImageView imgLessThan30min,
      ImageView imgLowerBody, ImageView imgPilates, ImageView imgTRX, ImageView imgUpperBody,
      ImageView imgWeights, ImageView imgYoga, LinearLayout llBack, LinearLayout llClearGoContainer,
      LinearLayout llDietarypref, LinearLayout llFavourites, LinearLayout llFocusArea,
      LinearLayout llHomeEquipmentOptions, LinearLayout llMealType, LinearLayout llPrepTime,
      NestedScrollView nsvMain, ProgressBar progressBar, FrameLayout progressBarContainer,
      RelativeLayout rl30to60min, RelativeLayout rlAll, RelativeLayout rlAllFavourite,
      RelativeLayout rlAllFocus, RelativeLayout rlBootyBands, RelativeLayout rlClear,
      ConstraintLayout rlCordinate, RelativeLayout rlCore, RelativeLayout rlDumbells,
      RelativeLayout rlFavourite, RelativeLayout rlFitball, RelativeLayout rlFullBody,
      RelativeLayout rlGo, RelativeLayout rlGymWorkout, RelativeLayout rlHiit,
      RelativeLayout rlHomeEquipment, RelativeLayout rlHomeWorkout, RelativeLayout rlKettlebells,
      RelativeLayout rlLessThan30Min, RelativeLayout rlLowerBody, RelativeLayout rlPilates,
      RelativeLayout rlRoot, RelativeLayout rlSearch, RelativeLayout rlTRX,
      RelativeLayout rlUpperBody, RelativeLayout rlWeights, RelativeLayout rlYoga,
      TextView txt30to60min, TextView txtAll, TextView txtAllFavourite, TextView txtAllFocus,
      TextView txtBootyBands, TextView txtCore, TextView txtDietaryPref, TextView txtDumbells,
      TextView txtFavourite, TextView txtFavourites, TextView txtFitball, TextView txtFocusArea,
      TextView txtFullBody, TextView txtGymWorkout, TextView txtHiit, TextView txtHomeEquipment,
      TextView txtHomeWorkout, TextView txtKettlebells, TextView txtLessThan5Min, TextView txtLow,
      TextView txtMealType, TextView txtNoRedMeat, TextView txtPremTime, TextView txtTRX,
      TextView txtUpperBody, TextView txtWeights, TextView txtYoga, View view1, View view2,
      View view3, View view4, View view5, View view6) {
    // The field count is how many observable fields a subclass tracks for change callbacks.
    super(_bindingComponent, _root, _localFieldCount);
    this.edtSearch = edtSearch;
    this.img30to60min = img30to60min;
    this.imgAll = imgAll;
    this.imgAllFavourite = imgAllFavourite;
    this.imgAllFocus = imgAllFocus;
    this.imgBootyBands = imgBootyBands;
    this.imgCore = imgCore;
    this.imgDumbells = imgDumbells;
    this.imgFavourite = imgFavourite;
    this.imgFitball = imgFitball;
    this.imgFullBody = imgFullBody;
    this.imgGymWorkout = imgGymWorkout;
    this.imgHiit = imgHiit;
    this.imgHomeEquipment = imgHomeEquipment;
    this.imgHomeWorkout = imgHomeWorkout;
    this.imgKettlebells = imgKettlebells;
    this.imgLessThan30min = imgLessThan30min;
    this.imgLowerBody = imgLowerBody;
    this.imgPilates = imgPilates;
    this.imgTRX = imgTRX;
    this.imgUpperBody = imgUpperBody;
    this.imgWeights = imgWeights;
    this.imgYoga = imgYoga;
    this.llBack = llBack;
    this.llClearGoContainer = llClearGoContainer;
    this.llDietarypref = llDietarypref;
    this.llFavourites = llFavourites;
    this.llFocusArea = llFocusArea;
    this.llHomeEquipmentOptions = llHomeEquipmentOptions;
    this.llMealType = llMealType;
    this.llPrepTime = llPrepTime;
    this.nsvMain = nsvMain;
    this.progressBar = progressBar;
    this.progressBarContainer = progressBarContainer;
    this.rl30to60min = rl30to60min;
    this.rlAll = rlAll;
    this.rlAllFavourite = rlAllFavourite;
    this.rlAllFocus = rlAllFocus;
    this.rlBootyBands = rlBootyBands;
    this.rlClear = rlClear;
    this.rlCordinate = rlCordinate;
    this.rlCore = rlCore;
    this.rlDumbells = rlDumbells;
    this.rlFavourite = rlFavourite;
    this.rlFitball = rlFitball;
    this.rlFullBody = rlFullBody;
    this.rlGo = rlGo;
    this.rlGymWorkout = rlGymWorkout;
    this.rlHiit = rlHiit;
    this.rlHomeEquipment = rlHomeEquipment;
    this.rlHomeWorkout = rlHomeWorkout;
    this.rlKettlebells = rlKettlebells;
    this.rlLessThan30Min = rlLessThan30Min;
    this.rlLowerBody = rlLowerBody;
    this.rlPilates = rlPilates;
    this.rlRoot = rlRoot;
    this.rlSearch = rlSearch;
    this.rlTRX = rlTRX;
    this.rlUpperBody = rlUpperBody;
    this.rlWeights = rlWeights;
    this.rlYoga = rlYoga;
    this.txt30to60min = txt30to60min;
    this.txtAll = txtAll;
    this.txtAllFavourite = txtAllFavourite;
    this.txtAllFocus = txtAllFocus;
    this.txtBootyBands = txtBootyBands;
    this.txtCore = txtCore;
    this.txtDietaryPref = txtDietaryPref;
    this.txtDumbells = txtDumbells;
    this.txtFavourite = txtFavourite;
    this.txtFavourites = txtFavourites;
    this.txtFitball = txtFitball;
    this.txtFocusArea = txtFocusArea;
    this.txtFullBody = txtFullBody;
    this.txtGymWorkout = txtGymWorkout;
    this.txtHiit = txtHiit;
    this.txtHomeEquipment = txtHomeEquipment;
    this.txtHomeWorkout = txtHomeWorkout;
    this.txtKettlebells = txtKettlebells;
    this.txtLessThan5Min = txtLessThan5Min;
    this.txtLow = txtLow;
    this.txtMealType = txtMealType;
    this.txtNoRedMeat = txtNoRedMeat;
    this.txtPremTime = txtPremTime;
    this.txtTRX = txtTRX;
    this.txtUpperBody = txtUpperBody;
    this.txtWeights = txtWeights;
    this.txtYoga = txtYoga;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
    this.view6 = view6;
  }

  @NonNull
  public static AllWorkoutSearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing DataBindingUtil's default component keeps this overload in step with the one that
    // takes a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AllWorkoutSearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the view is not added to it.
    return ViewDataBinding.<AllWorkoutSearchFragmentBinding>inflateInternal(inflater, R.layout.all_workout_search_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static AllWorkoutSearchFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AllWorkoutSearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the inflated root gets no parent layout params until it is added
    // somewhere.
    return ViewDataBinding.<AllWorkoutSearchFragmentBinding>inflateInternal(inflater, R.layout.all_workout_search_fragment, null, false, component);
  }

  public static AllWorkoutSearchFragmentBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads without one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AllWorkoutSearchFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type for a view that carries the all_workout_search_fragment
    // layout.
    return (AllWorkoutSearchFragmentBinding)bind(component, view, R.layout.all_workout_search_fragment);
  }
}
