/*
 * Holds one typed reference for each view of the fragment_nuourish_search layout that has a field
 * here, and offers static ways to get such a binding. Callers either inflate the layout through an
 * inflate overload, each of which ends in ViewDataBinding.inflateInternal with that layout id, or
 * wrap an already inflated root with bind, which ends in ViewDataBinding.bind with the same id.
 * Because the class is abstract, both paths return an instance of a concrete subclass, and that
 * subclass's call to the protected constructor fills every final view field exactly once. From
 * then on the fields are fixed handles that callers use to reach the views directly, without
 * looking them up by id.
 */
package com.calvedex.transform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvedex.transform.R;

/**
 * Every public field is final and assigned only in the constructor, so a field keeps pointing at
 * the same view object for the binding's whole lifetime. If code later removes or replaces a view
 * in the hierarchy, the field still refers to the old view.
 */
public abstract class FragmentNuourishSearchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView img15to30min;

  @NonNull
  public final ImageView img30to60min;

  @NonNull
  public final ImageView img5to15;

  @NonNull
  public final ImageView imgAll;

  @NonNull
  public final ImageView imgBreakFast;

  @NonNull
  public final ImageView imgCarbs;

  @NonNull
  public final ImageView imgDairyFree;

  @NonNull
  public final ImageView imgDinner;

  @NonNull
  public final ImageView imgFats;

  @NonNull
  public final ImageView imgFav;

  @NonNull
  public final ImageView imgFodmap;

  @NonNull
  public final ImageView imgGlutenFree;

  @NonNull
  public final ImageView imgHigh;

  @NonNull
  public final ImageView imgIamhappywithanytime;

  @NonNull
  public final ImageView imgLactoOvo;

  @NonNull
  public final ImageView imgLegumes;

  @NonNull
  public final ImageView imgLessThan5min;

  @NonNull
  public final ImageView imgLow;

  @NonNull
  public final ImageView imgLunch;

  @NonNull
  public final ImageView imgModerate;

  @NonNull
  public final ImageView imgNoEggs;

  @NonNull
  public final ImageView imgNoNuts;

  @NonNull
  public final ImageView imgNoRedMeat;

  @NonNull
  public final ImageView imgNoSeaFood;

  @NonNull
  public final ImageView imgNoThanksIamAllGood;

  @NonNull
  public final ImageView imgNoThanksIamAllGoodMealType;

  @NonNull
  public final ImageView imgPaleo;

  @NonNull
  public final ImageView imgPcos;

  @NonNull
  public final ImageView imgPescetarian;

  @NonNull
  public final ImageView imgProtein;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final ImageView imgSnack;

  @NonNull
  public final ImageView imgVegan;

  @NonNull
  public final ImageView imgVegetarian;

  /**
   * Only four LinearLayout handles exist. Their suffixes echo some of the txt fields but are not
   * spelled identically, as with llPrepTime beside txtPremTime and llDietarypref beside
   * txtDietaryPref, so match names character by character.
   */
  @NonNull
  public final LinearLayout llDietarypref;

  @NonNull
  public final LinearLayout llMealBalance;

  @NonNull
  public final LinearLayout llMealType;

  @NonNull
  public final LinearLayout llPrepTime;

  /**
   * The largest group holds the per-suffix RelativeLayouts and also rlRoot, rlTop, rlType, rlLevel
   * and rlSearch. rlnoLegumes has a lowercase n and no img or txt field with that exact spelling,
   * although imgLegumes and txtLegumes exist.
   */
  @NonNull
  public final RelativeLayout rl15to30min;

  @NonNull
  public final RelativeLayout rl30to60min;

  @NonNull
  public final RelativeLayout rl5to15;

  @NonNull
  public final RelativeLayout rlAll;

  @NonNull
  public final RelativeLayout rlBreakfast;

  @NonNull
  public final RelativeLayout rlCarbs;

  @NonNull
  public final RelativeLayout rlDairyFree;

  @NonNull
  public final RelativeLayout rlDinner;

  @NonNull
  public final RelativeLayout rlFats;

  @NonNull
  public final RelativeLayout rlFav;

  @NonNull
  public final RelativeLayout rlFodmap;

  @NonNull
  public final RelativeLayout rlGlutenFree;

  @NonNull
  public final RelativeLayout rlHigh;

  @NonNull
  public final RelativeLayout rlIamhappywithanytime;

  @NonNull
  public final RelativeLayout rlLactoOvo;

  @NonNull
  public final RelativeLayout rlLessThan5min;

  @NonNull
  public final RelativeLayout rlLevel;

  @NonNull
  public final RelativeLayout rlLow;

  @NonNull
  public final RelativeLayout rlLunch;

  @NonNull
  public final RelativeLayout rlModerate;

  @NonNull
  public final RelativeLayout rlNoEggs;

  @NonNull
  public final RelativeLayout rlNoNuts;

  @NonNull
  public final RelativeLayout rlNoRedMeat;

  @NonNull
  public final RelativeLayout rlNoSeaFood;

  @NonNull
  public final RelativeLayout rlNoThanksIamAllGood;

  @NonNull
  public final RelativeLayout rlNoThanksIamAllGoodMealType;

  @NonNull
  public final RelativeLayout rlPaleo;

  @NonNull
  public final RelativeLayout rlPcos;

  @NonNull
  public final RelativeLayout rlPescetarian;

  @NonNull
  public final RelativeLayout rlProtein;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final RelativeLayout rlSnack;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RelativeLayout rlType;

  @NonNull
  public final RelativeLayout rlVegan;

  @NonNull
  public final RelativeLayout rlVegetarian;

  @NonNull
  public final RelativeLayout rlnoLegumes;

  /**
   * The TextView group includes fields with no RelativeLayout of the same suffix, such as
   * txtDietaryPref, txtMealBalance, txtMealType and txtPremTime, alongside the per-suffix labels.
   */
  @NonNull
  public final TextView txt15to30min;

  @NonNull
  public final TextView txt30to60min;

  @NonNull
  public final TextView txt5to15;

  @NonNull
  public final TextView txtAll;

  @NonNull
  public final TextView txtBreakFast;

  @NonNull
  public final TextView txtCarbs;

  @NonNull
  public final TextView txtDairyFree;

  @NonNull
  public final TextView txtDietaryPref;

  @NonNull
  public final TextView txtDinner;

  @NonNull
  public final TextView txtFats;

  @NonNull
  public final TextView txtFav;

  @NonNull
  public final TextView txtFodmap;

  @NonNull
  public final TextView txtGlutenFree;

  @NonNull
  public final TextView txtHigh;

  @NonNull
  public final TextView txtIamhappywithanytime;

  @NonNull
  public final TextView txtLactoOvo;

  @NonNull
  public final TextView txtLegumes;

  @NonNull
  public final TextView txtLessThan5Min;

  @NonNull
  public final TextView txtLevel;

  @NonNull
  public final TextView txtLow;

  @NonNull
  public final TextView txtLunch;

  @NonNull
  public final TextView txtMealBalance;

  @NonNull
  public final TextView txtMealType;

  @NonNull
  public final TextView txtModerate;

  @NonNull
  public final TextView txtNoEggs;

  @NonNull
  public final TextView txtNoNuts;

  @NonNull
  public final TextView txtNoRedMeat;

  @NonNull
  public final TextView txtNoSeaFood;

  @NonNull
  public final TextView txtNoThanksIamAllGood;

  @NonNull
  public final TextView txtNoThanksIamAllGoodMealType;

  @NonNull
  public final TextView txtPaleo;

  @NonNull
  public final TextView txtPcos;

  @NonNull
  public final TextView txtPescetarian;

  @NonNull
  public final TextView txtPremTime;

  @NonNull
  public final TextView txtProtein;

  @NonNull
  public final TextView txtSnack;

  @NonNull
  public final TextView txtType;

  @NonNull
  public final TextView txtVegan;

  @NonNull
  public final TextView txtVegetarian;

  /**
   * view1 through view5 are typed only as View, so calling any subclass-specific method on them
   * needs a cast.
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

  /**
   * Protected, so only subclasses can call it. Views reach their fields purely by argument
   * position, and many neighbouring parameters share a type. For example, swapping the imgVegan
   * and imgVegetarian arguments in a caller still compiles, but each field then holds the other
   * view. Because every field is final, adding a field means adding a parameter here and in every
   * call, in the same position.
   */
  protected FragmentNuourishSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView img15to30min, ImageView img30to60min, ImageView img5to15, ImageView imgAll,
      ImageView imgBreakFast, ImageView imgCarbs, ImageView imgDairyFree, ImageView imgDinner,
      ImageView imgFats, ImageView imgFav, ImageView imgFodmap, ImageView imgGlutenFree,
      ImageView imgHigh, ImageView imgIamhappywithanytime, ImageView imgLactoOvo,
      ImageView imgLegumes, ImageView imgLessThan5min, ImageView imgLow, ImageView imgLunch,
      ImageView imgModerate, ImageView imgNoEggs, ImageView imgNoNuts, ImageView imgNoRedMeat,
      ImageView imgNoSeaFood, ImageView imgNoThanksIamAllGood,
      ImageView imgNoThanksIamAllGoodMealType, ImageView imgPaleo, ImageView imgPcos,
      ImageView imgPescetarian, ImageView imgProtein, ImageView imgSearch, ImageView imgSnack,
      ImageView imgVegan, ImageView imgVegetarian, LinearLayout llDietarypref,
      LinearLayout llMealBalance, LinearLayout llMealType, LinearLayout llPrepTime,
      RelativeLayout rl15to30min, RelativeLayout rl30to60min, RelativeLayout rl5to15,
      RelativeLayout rlAll, RelativeLayout rlBreakfast, RelativeLayout rlCarbs,
      RelativeLayout rlDairyFree, RelativeLayout rlDinner, RelativeLayout rlFats,
      RelativeLayout rlFav, RelativeLayout rlFodmap, RelativeLayout rlGlutenFree,
      RelativeLayout rlHigh, RelativeLayout rlIamhappywithanytime, RelativeLayout rlLactoOvo,
      RelativeLayout rlLessThan5min, RelativeLayout rlLevel, RelativeLayout rlLow,
      RelativeLayout rlLunch, RelativeLayout rlModerate, RelativeLayout rlNoEggs,
      RelativeLayout rlNoNuts, RelativeLayout rlNoRedMeat, RelativeLayout rlNoSeaFood,
      RelativeLayout rlNoThanksIamAllGood, RelativeLayout rlNoThanksIamAllGoodMealType,
      RelativeLayout rlPaleo, RelativeLayout rlPcos, RelativeLayout rlPescetarian,
      RelativeLayout rlProtein, RelativeLayout rlRoot, RelativeLayout rlSearch,
      RelativeLayout rlSnack, RelativeLayout rlTop, RelativeLayout rlType, RelativeLayout rlVegan,
      RelativeLayout rlVegetarian, RelativeLayout rlnoLegumes, TextView txt15to30min,
      TextView txt30to60min, TextView txt5to15, TextView txtAll, TextView txtBreakFast,
      TextView txtCarbs, TextView txtDairyFree, TextView txtDietaryPref, TextView txtDinner,
      TextView txtFats, TextView txtFav, TextView txtFodmap, TextView txtGlutenFree, TextView txtHigh,
      TextView txtIamhappywithanytime, TextView txtLactoOvo, TextView txtLegumes,
      TextView txtLessThan5Min, TextView txtLevel, TextView txtLow, TextView txtLunch,
      TextView txtMealBalance, TextView txtMealType, TextView txtModerate, TextView txtNoEggs,
      TextView txtNoNuts, TextView txtNoRedMeat, TextView txtNoSeaFood, TextView txtNoThanksIamAllGood,
      TextView txtNoThanksIamAllGoodMealType, TextView txtPaleo, TextView txtPcos,
      TextView txtPescetarian, TextView txtPremTime, TextView txtProtein, TextView txtSnack,
      TextView txtType, TextView txtVegan, TextView txtVegetarian, View view1, View view2,
      View view3, View view4, View view5) {
    // The call to super must come first in a Java constructor. It hands the binding component, the
    // root view and _localFieldCount to ViewDataBinding, which uses the count to size its table of
    // observed local fields.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment stores the argument exactly as given, with no check. A null passed by a
    // caller therefore ends up in the field regardless of the @NonNull annotation on it.
    this.img15to30min = img15to30min;
    this.img30to60min = img30to60min;
    this.img5to15 = img5to15;
    this.imgAll = imgAll;
    this.imgBreakFast = imgBreakFast;
    this.imgCarbs = imgCarbs;
    this.imgDairyFree = imgDairyFree;
    this.imgDinner = imgDinner;
    this.imgFats = imgFats;
    this.imgFav = imgFav;
    this.imgFodmap = imgFodmap;
    this.imgGlutenFree = imgGlutenFree;
    this.imgHigh = imgHigh;
    this.imgIamhappywithanytime = imgIamhappywithanytime;
    this.imgLactoOvo = imgLactoOvo;
    this.imgLegumes = imgLegumes;
    this.imgLessThan5min = imgLessThan5min;
    this.imgLow = imgLow;
    this.imgLunch = imgLunch;
    this.imgModerate = imgModerate;
    this.imgNoEggs = imgNoEggs;
    this.imgNoNuts = imgNoNuts;
    this.imgNoRedMeat = imgNoRedMeat;
    this.imgNoSeaFood = imgNoSeaFood;
    this.imgNoThanksIamAllGood = imgNoThanksIamAllGood;
    this.imgNoThanksIamAllGoodMealType = imgNoThanksIamAllGoodMealType;
    this.imgPaleo = imgPaleo;
    this.imgPcos = imgPcos;
    this.imgPescetarian = imgPescetarian;
    this.imgProtein = imgProtein;
    this.imgSearch = imgSearch;
    this.imgSnack = imgSnack;
    this.imgVegan = imgVegan;
    this.imgVegetarian = imgVegetarian;
    this.llDietarypref = llDietarypref;
    this.llMealBalance = llMealBalance;
    this.llMealType = llMealType;
    this.llPrepTime = llPrepTime;
    this.rl15to30min = rl15to30min;
    this.rl30to60min = rl30to60min;
    this.rl5to15 = rl5to15;
    this.rlAll = rlAll;
    this.rlBreakfast = rlBreakfast;
    this.rlCarbs = rlCarbs;
    this.rlDairyFree = rlDairyFree;
    this.rlDinner = rlDinner;
    this.rlFats = rlFats;
    this.rlFav = rlFav;
    this.rlFodmap = rlFodmap;
    this.rlGlutenFree = rlGlutenFree;
    this.rlHigh = rlHigh;
    this.rlIamhappywithanytime = rlIamhappywithanytime;
    this.rlLactoOvo = rlLactoOvo;
    this.rlLessThan5min = rlLessThan5min;
    this.rlLevel = rlLevel;
    this.rlLow = rlLow;
    this.rlLunch = rlLunch;
    this.rlModerate = rlModerate;
    this.rlNoEggs = rlNoEggs;
    this.rlNoNuts = rlNoNuts;
    this.rlNoRedMeat = rlNoRedMeat;
    this.rlNoSeaFood = rlNoSeaFood;
    this.rlNoThanksIamAllGood = rlNoThanksIamAllGood;
    this.rlNoThanksIamAllGoodMealType = rlNoThanksIamAllGoodMealType;
    this.rlPaleo = rlPaleo;
    this.rlPcos = rlPcos;
    this.rlPescetarian = rlPescetarian;
    this.rlProtein = rlProtein;
    this.rlRoot = rlRoot;
    this.rlSearch = rlSearch;
    this.rlSnack = rlSnack;
    this.rlTop = rlTop;
    this.rlType = rlType;
    this.rlVegan = rlVegan;
    this.rlVegetarian = rlVegetarian;
    this.rlnoLegumes = rlnoLegumes;
    this.txt15to30min = txt15to30min;
    this.txt30to60min = txt30to60min;
    this.txt5to15 = txt5to15;
    this.txtAll = txtAll;
    this.txtBreakFast = txtBreakFast;
    this.txtCarbs = txtCarbs;
    this.txtDairyFree = txtDairyFree;
    this.txtDietaryPref = txtDietaryPref;
    this.txtDinner = txtDinner;
    this.txtFats = txtFats;
    this.txtFav = txtFav;
    this.txtFodmap = txtFodmap;
    this.txtGlutenFree = txtGlutenFree;
    this.txtHigh = txtHigh;
    this.txtIamhappywithanytime = txtIamhappywithanytime;
    this.txtLactoOvo = txtLactoOvo;
    this.txtLegumes = txtLegumes;
    this.txtLessThan5Min = txtLessThan5Min;
    this.txtLevel = txtLevel;
    this.txtLow = txtLow;
    this.txtLunch = txtLunch;
    this.txtMealBalance = txtMealBalance;
    this.txtMealType = txtMealType;
    this.txtModerate = txtModerate;
    this.txtNoEggs = txtNoEggs;
    this.txtNoNuts = txtNoNuts;
    this.txtNoRedMeat = txtNoRedMeat;
    this.txtNoSeaFood = txtNoSeaFood;
    this.txtNoThanksIamAllGood = txtNoThanksIamAllGood;
    this.txtNoThanksIamAllGoodMealType = txtNoThanksIamAllGoodMealType;
    this.txtPaleo = txtPaleo;
    this.txtPcos = txtPcos;
    this.txtPescetarian = txtPescetarian;
    this.txtPremTime = txtPremTime;
    this.txtProtein = txtProtein;
    this.txtSnack = txtSnack;
    this.txtType = txtType;
    this.txtVegan = txtVegan;
    this.txtVegetarian = txtVegetarian;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
  }

  /**
   * Reads the process-wide default component from DataBindingUtil, which is null unless one was
   * set through setDefaultComponent. It then defers to the four-argument overload, so this
   * overload and the deprecated one always inflate the same layout.
   */
  @NonNull
  public static FragmentNuourishSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNuourishSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new hierarchy is added to root. With false, root only supplies
    // layout parameters, and the caller must add the returned binding's root view itself. The type
    // argument on inflateInternal fixes the static return type; the object returned must be an
    // instance of this class for the result to be used as one.
    return ViewDataBinding.<FragmentNuourishSearchBinding>inflateInternal(inflater, R.layout.fragment_nuourish_search, root, attachToRoot, component);
  }

  /**
   * This overload takes no parent. The chain runs as inflate(inflater), then inflate(inflater,
   * defaultComponent), then inflateInternal(inflater, layout, null, false, component). The result
   * is a detached hierarchy whose top-level layout attributes were not resolved against any
   * parent.
   */
  @NonNull
  public static FragmentNuourishSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component is read at call time, not cached in this class, so a later
    // setDefaultComponent call affects bindings created afterwards.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated together with the other component-taking overloads, yet the non-deprecated
   * overloads above route through these. Removing them would therefore require changing those
   * callers first.
   */
  @NonNull
  @Deprecated
  public static FragmentNuourishSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The hard-coded null parent and false attach flag mean the returned root view is never added
    // to any ViewGroup here. Adding it is left entirely to the caller.
    return ViewDataBinding.<FragmentNuourishSearchBinding>inflateInternal(inflater, R.layout.fragment_nuourish_search, null, false, component);
  }

  /**
   * Creates a binding for a view that was already inflated from fragment_nuourish_search, without
   * inflating it again. The view passed should be the root of that layout, because the lookup is
   * keyed by the layout id.
   */
  public static FragmentNuourishSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the one-argument bind but with an explicit component. Passing null here matches the
   * one-argument path when no default component has been set.
   */
  @Deprecated
  public static FragmentNuourishSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited static bind(Object, View, int) resolves the binder for the given layout id.
    // The returned object is cast to this type, which succeeds only when that binder is an
    // instance of this class. A null result passes through the cast unchanged, so callers that may
    // receive null must check before touching the fields.
    return (FragmentNuourishSearchBinding)bind(component, view, R.layout.fragment_nuourish_search);
  }
}
