/*
 * Holds typed references to the views of the meal-change layout: a search field, a progress bar,
 * six LinearLayout sections, and many ImageView, RelativeLayout and TextView fields that come in
 * sets sharing a name suffix. The constructor only copies its arguments into final fields. The
 * static inflate and bind overloads create a binding for R.layout.fragment_change_meal or attach
 * one to an existing view. The overloads without a component pass DataBindingUtil's default
 * component to the deprecated Object-typed versions.
 */
package com.calvedex.transform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvedex.transform.R;
import com.calvedex.transform.util.fontView.EyeCatch;

/**
 * Declares no binding variables and no observable fields of its own. All the state it adds is the
 * set of final view references below.
 */
public abstract class FragmentChangeMealBinding extends ViewDataBinding {
  /**
   * Declared as an EditText, so callers can read and change its text directly. edtSearchBelow
   * shares the edt prefix but is declared as a TextView, so EditText methods on it need a cast.
   */
  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final TextView edtSearchBelow;

  /**
   * Image, row and text fields come in sets that share a suffix, such as img15to30min, rl15to30min
   * and txt15to30min. Nothing in this class links the members of a set; the constructor assigns
   * each one on its own.
   */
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

  /**
   * The names here are used exactly as they stand. Any lookup or refactor has to match each one
   * character for character, because Java names are case-sensitive.
   */
  @NonNull
  public final ImageView imgIamhappywithanytime;

  @NonNull
  public final ImageView imgKeto;

  @NonNull
  public final ImageView imgLactoOvo;

  /**
   * Its row counterpart is rlnoLegumes, not rlLegumes. Code that builds row names from image names
   * by swapping the prefix would miss it.
   */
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

  /**
   * imgNoThanksIamAllGood and imgNoThanksIamAllGoodMealType are separate references. Each has its
   * own rl and txt counterpart, so changing one set leaves the other untouched.
   */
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
  public final ImageView imgProteinMealBalance;

  /**
   * Shares its suffix with edtSearchBelow and rlSearchBelow. The text view of this set is
   * edtSearchBelow, not a txt field.
   */
  @NonNull
  public final ImageView imgSearchBelow;

  /**
   * Its text counterpart is txtSmoothies, whose name adds an s and whose type is EyeCatch rather
   * than TextView.
   */
  @NonNull
  public final ImageView imgSmoothie;

  @NonNull
  public final ImageView imgSnack;

  @NonNull
  public final ImageView imgVegetarian;

  /**
   * Each ll field is typed as LinearLayout, a ViewGroup. Code holding the binding can therefore
   * add or remove child views through these references at run time.
   */
  @NonNull
  public final LinearLayout llDONOTLIKEBLOCK;

  @NonNull
  public final LinearLayout llDietarypref;

  @NonNull
  public final LinearLayout llDynamicFoodDonotLike;

  @NonNull
  public final LinearLayout llMealBalance;

  @NonNull
  public final LinearLayout llMealType;

  @NonNull
  public final LinearLayout llPrepTime;

  /**
   * This class only stores the reference and never changes the bar's visibility or progress. That
   * is left to whoever holds the binding.
   */
  @NonNull
  public final ProgressBar progressBar;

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

  /**
   * rlClear, rlGo and rlRoot have no img or txt field with the same suffix in this class.
   */
  @NonNull
  public final RelativeLayout rlClear;

  /**
   * Unlike the other rl fields it is declared as a ConstraintLayout. RelativeLayout-specific
   * layout parameters and calls do not apply to it.
   */
  @NonNull
  public final ConstraintLayout rlCordinate;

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

  /**
   * A plain RelativeLayout reference like the other rows. Any click handling for it has to be
   * attached by the code that holds the binding.
   */
  @NonNull
  public final RelativeLayout rlGo;

  @NonNull
  public final RelativeLayout rlHigh;

  @NonNull
  public final RelativeLayout rlIamhappywithanytime;

  @NonNull
  public final RelativeLayout rlKeto;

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
  public final RelativeLayout rlProteinMealBalance;

  /**
   * getRoot(), inherited from ViewDataBinding, returns the top view of the inflated layout. This
   * field is a separate reference passed in through the constructor.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final RelativeLayout rlSearchBelow;

  @NonNull
  public final RelativeLayout rlSmoothie;

  @NonNull
  public final RelativeLayout rlSnack;

  /**
   * rlType and rlLevel pair with txtType and txtLevel but have no img counterpart.
   */
  @NonNull
  public final RelativeLayout rlType;

  @NonNull
  public final RelativeLayout rlVegetarian;

  @NonNull
  public final RelativeLayout rlnoLegumes;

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
  public final TextView txtFoodDonotLikeHeader;

  @NonNull
  public final TextView txtGlutenFree;

  @NonNull
  public final TextView txtHigh;

  @NonNull
  public final TextView txtIamhappywithanytime;

  @NonNull
  public final TextView txtKeto;

  @NonNull
  public final TextView txtLactoOvo;

  @NonNull
  public final TextView txtLegumes;

  /**
   * The capital M in txtLessThan5Min differs from imgLessThan5min and rlLessThan5min. Java treats
   * them as different spellings, so text searches for the set must allow for both.
   */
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

  /**
   * txtPremTime, txtProtein and txtMealBalance do not follow the suffixes of their nearby fields.
   * Take each name exactly as declared.
   */
  @NonNull
  public final TextView txtPremTime;

  @NonNull
  public final TextView txtProtein;

  /**
   * The only field declared as EyeCatch. Callers get that type's API without a cast, but any code
   * that expects every txt field to be a plain TextView must allow for this one.
   */
  @NonNull
  public final EyeCatch txtSmoothies;

  @NonNull
  public final TextView txtSnack;

  @NonNull
  public final TextView txtType;

  @NonNull
  public final TextView txtVegetarian;

  /**
   * view1 through view5 are declared as plain View. Only the base View methods are available on
   * them without a cast.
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
   * Takes one argument per field, in the same order as the field list. Many parameters share a
   * type, such as the ImageView and RelativeLayout groups, so swapping two of them still compiles
   * but stores the wrong view in each field. Subclass calls must keep this exact order.
   */
  protected FragmentChangeMealBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edtSearch, TextView edtSearchBelow, ImageView img15to30min, ImageView img30to60min,
      ImageView img5to15, ImageView imgAll, ImageView imgBreakFast, ImageView imgCarbs,
      ImageView imgDairyFree, ImageView imgDinner, ImageView imgFats, ImageView imgFav,
      ImageView imgFodmap, ImageView imgGlutenFree, ImageView imgHigh,
      ImageView imgIamhappywithanytime, ImageView imgKeto, ImageView imgLactoOvo,
      ImageView imgLegumes, ImageView imgLessThan5min, ImageView imgLow, ImageView imgLunch,
      ImageView imgModerate, ImageView imgNoEggs, ImageView imgNoNuts, ImageView imgNoRedMeat,
      ImageView imgNoSeaFood, ImageView imgNoThanksIamAllGood,
      ImageView imgNoThanksIamAllGoodMealType, ImageView imgPaleo, ImageView imgPcos,
      ImageView imgPescetarian, ImageView imgProteinMealBalance, ImageView imgSearchBelow,
      ImageView imgSmoothie, ImageView imgSnack, ImageView imgVegetarian,
      LinearLayout llDONOTLIKEBLOCK, LinearLayout llDietarypref,
      LinearLayout llDynamicFoodDonotLike, LinearLayout llMealBalance, LinearLayout llMealType,
      LinearLayout llPrepTime, ProgressBar progressBar, RelativeLayout rl15to30min,
      RelativeLayout rl30to60min, RelativeLayout rl5to15, RelativeLayout rlAll,
      RelativeLayout rlBreakfast, RelativeLayout rlCarbs, RelativeLayout rlClear,
      ConstraintLayout rlCordinate, RelativeLayout rlDairyFree, RelativeLayout rlDinner,
      RelativeLayout rlFats, RelativeLayout rlFav, RelativeLayout rlFodmap,
      RelativeLayout rlGlutenFree, RelativeLayout rlGo, RelativeLayout rlHigh,
      RelativeLayout rlIamhappywithanytime, RelativeLayout rlKeto, RelativeLayout rlLactoOvo,
      RelativeLayout rlLessThan5min, RelativeLayout rlLevel, RelativeLayout rlLow,
      RelativeLayout rlLunch, RelativeLayout rlModerate, RelativeLayout rlNoEggs,
      RelativeLayout rlNoNuts, RelativeLayout rlNoRedMeat, RelativeLayout rlNoSeaFood,
      RelativeLayout rlNoThanksIamAllGood, RelativeLayout rlNoThanksIamAllGoodMealType,
      RelativeLayout rlPaleo, RelativeLayout rlPcos, RelativeLayout rlPescetarian,
      RelativeLayout rlProteinMealBalance, RelativeLayout rlRoot, RelativeLayout rlSearch,
      RelativeLayout rlSearchBelow, RelativeLayout rlSmoothie, RelativeLayout rlSnack,
      RelativeLayout rlType, RelativeLayout rlVegetarian, RelativeLayout rlnoLegumes,
      TextView txt15to30min, TextView txt30to60min, TextView txt5to15, TextView txtAll,
      TextView txtBreakFast, TextView txtCarbs, TextView txtDairyFree, TextView txtDietaryPref,
      TextView txtDinner, TextView txtFats, TextView txtFav, TextView txtFodmap,
      TextView txtFoodDonotLikeHeader, TextView txtGlutenFree, TextView txtHigh,
      TextView txtIamhappywithanytime, TextView txtKeto, TextView txtLactoOvo, TextView txtLegumes,
      TextView txtLessThan5Min, TextView txtLevel, TextView txtLow, TextView txtLunch,
      TextView txtMealBalance, TextView txtMealType, TextView txtModerate, TextView txtNoEggs,
      TextView txtNoNuts, TextView txtNoRedMeat, TextView txtNoSeaFood, TextView txtNoThanksIamAllGood,
      TextView txtNoThanksIamAllGoodMealType, TextView txtPaleo, TextView txtPcos,
      TextView txtPescetarian, TextView txtPremTime, TextView txtProtein, EyeCatch txtSmoothies,
      TextView txtSnack, TextView txtType, TextView txtVegetarian, View view1, View view2,
      View view3, View view4, View view5) {
    // Java requires the superclass constructor to run first, so ViewDataBinding sets up its root
    // and local field tracking before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    // The fields are final, so each must be assigned exactly once in this constructor or the class
    // does not compile. Adding a field therefore also means adding a parameter and an assignment
    // here.
    this.edtSearch = edtSearch;
    this.edtSearchBelow = edtSearchBelow;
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
    this.imgKeto = imgKeto;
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
    this.imgProteinMealBalance = imgProteinMealBalance;
    this.imgSearchBelow = imgSearchBelow;
    this.imgSmoothie = imgSmoothie;
    this.imgSnack = imgSnack;
    this.imgVegetarian = imgVegetarian;
    this.llDONOTLIKEBLOCK = llDONOTLIKEBLOCK;
    this.llDietarypref = llDietarypref;
    this.llDynamicFoodDonotLike = llDynamicFoodDonotLike;
    this.llMealBalance = llMealBalance;
    this.llMealType = llMealType;
    this.llPrepTime = llPrepTime;
    // progressBar sits between the ll and rl groups because the parameters follow the same
    // alphabetical order as the fields.
    this.progressBar = progressBar;
    this.rl15to30min = rl15to30min;
    this.rl30to60min = rl30to60min;
    this.rl5to15 = rl5to15;
    this.rlAll = rlAll;
    this.rlBreakfast = rlBreakfast;
    this.rlCarbs = rlCarbs;
    this.rlClear = rlClear;
    // rlCordinate receives a ConstraintLayout argument. Its parameter position is in the middle of
    // the RelativeLayout parameters, so callers must pass the matching type there.
    this.rlCordinate = rlCordinate;
    this.rlDairyFree = rlDairyFree;
    this.rlDinner = rlDinner;
    this.rlFats = rlFats;
    this.rlFav = rlFav;
    this.rlFodmap = rlFodmap;
    this.rlGlutenFree = rlGlutenFree;
    this.rlGo = rlGo;
    this.rlHigh = rlHigh;
    this.rlIamhappywithanytime = rlIamhappywithanytime;
    this.rlKeto = rlKeto;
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
    this.rlProteinMealBalance = rlProteinMealBalance;
    this.rlRoot = rlRoot;
    this.rlSearch = rlSearch;
    this.rlSearchBelow = rlSearchBelow;
    this.rlSmoothie = rlSmoothie;
    this.rlSnack = rlSnack;
    this.rlType = rlType;
    this.rlVegetarian = rlVegetarian;
    // rlnoLegumes comes last among the rl assignments because its lowercase n sorts after the
    // uppercase letters.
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
    this.txtFoodDonotLikeHeader = txtFoodDonotLikeHeader;
    this.txtGlutenFree = txtGlutenFree;
    this.txtHigh = txtHigh;
    this.txtIamhappywithanytime = txtIamhappywithanytime;
    this.txtKeto = txtKeto;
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
    // Stores the EyeCatch argument, which keeps its declared type for callers.
    this.txtSmoothies = txtSmoothies;
    this.txtSnack = txtSnack;
    this.txtType = txtType;
    this.txtVegetarian = txtVegetarian;
    // The five plain View references are assigned last, matching the end of the parameter list.
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
  }

  @NonNull
  public static FragmentChangeMealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root and the returned binding refers
    // to it. With false, root is only used to resolve the top element's layout attributes.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentChangeMealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_change_meal and returns the binding created for
    // it. The Object component is handed on unchanged.
    return ViewDataBinding.<FragmentChangeMealBinding>inflateInternal(inflater, R.layout.fragment_change_meal, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChangeMealBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, so the result follows the detached path of the
    // overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentChangeMealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent with false returns a detached tree, so the caller must add the root view to
    // a hierarchy before it is shown.
    return ViewDataBinding.<FragmentChangeMealBinding>inflateInternal(inflater, R.layout.fragment_change_meal, null, false, component);
  }

  public static FragmentChangeMealBinding bind(@NonNull View view) {
    // Wraps an existing view with the default component, for code that inflated the layout some
    // other way.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentChangeMealBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's static bind returns the general type, and the cast narrows it to this
    // class, tied to R.layout.fragment_change_meal.
    return (FragmentChangeMealBinding)bind(component, view, R.layout.fragment_change_meal);
  }
}
