/*
 * Gives typed access to every view in the fragment_recipe_search layout, so callers can use them
 * without looking each one up by id. The inflate factories either create a new view tree from that
 * layout or, through bind, attach to a tree that already exists. Each overload without a component
 * argument asks DataBindingUtil for the current default component and then delegates to the
 * overload that takes one. All paths end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. Those calls produce an instance whose public final fields are filled once
 * by the constructor.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvedex.transform.R;
import com.calvedex.transform.util.fontView.EyeCatch;

/**
 * Abstract, so it is never created with new here. The static factories get an instance through the
 * ViewDataBinding machinery and hand it back as this type. Callers hold it for as long as they
 * need the views, reading the fields directly.
 */
public abstract class FragmentRecipeSearchBinding extends ViewDataBinding {
  /**
   * The only EditText in the binding. Text read from or written to the search box goes through
   * this reference.
   */
  @NonNull
  public final EditText edtSearch;

  /**
   * Declared as TextView, not EditText, despite the edt prefix. Calls that exist only on EditText,
   * such as setSelection, need a cast here.
   */
  @NonNull
  public final TextView edtSearchBelow;

  @NonNull
  public final ImageView img15to30min;

  @NonNull
  public final ImageView img30to60min;

  @NonNull
  public final ImageView img5to15;

  @NonNull
  public final ImageView imgAll;

  @NonNull
  public final ImageView imgAllFavourite;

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
  public final ImageView imgFavourite;

  @NonNull
  public final ImageView imgFodmap;

  @NonNull
  public final ImageView imgGlutenFree;

  @NonNull
  public final ImageView imgHigh;

  @NonNull
  public final ImageView imgIamhappywithanytime;

  @NonNull
  public final ImageView imgKeto;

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
  public final ImageView imgMyRecipe;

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
  public final ImageView imgProteinMealBalance;

  @NonNull
  public final ImageView imgRecent;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final ImageView imgSearchBelow;

  @NonNull
  public final ImageView imgSmoothie;

  @NonNull
  public final ImageView imgSnack;

  @NonNull
  public final ImageView imgVegetarian;

  /**
   * From here to llPrepTime the fields are LinearLayout references. Code that adds or removes
   * children at runtime can use them directly, because LinearLayout is a ViewGroup.
   */
  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llClearGoContainer;

  @NonNull
  public final LinearLayout llDONOTLIKEBLOCK;

  @NonNull
  public final LinearLayout llDietarypref;

  @NonNull
  public final LinearLayout llDynamicFoodDonotLike;

  @NonNull
  public final LinearLayout llFavourites;

  @NonNull
  public final LinearLayout llMealBalance;

  @NonNull
  public final LinearLayout llMealType;

  @NonNull
  public final LinearLayout llPrepTime;

  /**
   * Typed as NestedScrollView, so scrolling calls such as smoothScrollTo or fullScroll are
   * available on it without a cast.
   */
  @NonNull
  public final NestedScrollView nsvMain;

  /**
   * The binding's only ProgressBar. Showing or hiding a loading state goes through this one
   * reference.
   */
  @NonNull
  public final ProgressBar progressBar;

  /**
   * From rl15to30min to rlnoLegumes the fields are RelativeLayout references, with one exception,
   * rlCordinate. Many fields here share a type, so passing two of them in swapped order still
   * compiles but silently wires the wrong view.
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
  public final RelativeLayout rlAllFavourite;

  @NonNull
  public final RelativeLayout rlBreakfast;

  @NonNull
  public final RelativeLayout rlCarbs;

  @NonNull
  public final RelativeLayout rlClear;

  /**
   * Declared as ConstraintLayout even though its name has the rl prefix of the RelativeLayout
   * fields around it. Code that treats every rl field as a RelativeLayout must handle this one on
   * its own, or the cast fails.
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
  public final RelativeLayout rlFavourite;

  @NonNull
  public final RelativeLayout rlFodmap;

  @NonNull
  public final RelativeLayout rlGlutenFree;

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
  public final RelativeLayout rlMyRecipe;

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

  @NonNull
  public final RelativeLayout rlRecent;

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

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RelativeLayout rlType;

  @NonNull
  public final RelativeLayout rlVegetarian;

  @NonNull
  public final RelativeLayout rlnoLegumes;

  /**
   * From txt15to30min to txtVegetarian the fields are TextView references, with one exception,
   * txtSmoothies. Setting text, colour or typeface on the labels happens through these.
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
  public final TextView txtAllFavourite;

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
  public final TextView txtFavourite;

  @NonNull
  public final TextView txtFavourites;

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
  public final TextView txtMyRecipe;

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
  public final TextView txtRecent;

  /**
   * Declared as EyeCatch from the project's util.fontView package, not as TextView. Only the API
   * of EyeCatch and its supertypes is reachable through this field without a cast.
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
   * view1 through view6 are typed only as View. Callers can change visibility, layout or
   * background on them, but nothing specific to a subclass.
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
   * Takes every view as its own positional argument, in the same order as the fields. The binding
   * component, root view and local field count come first and go unchanged to ViewDataBinding.
   * Many neighbouring parameters share a type (ImageView, RelativeLayout or TextView), so any
   * caller must keep the argument order exact; the compiler cannot catch a swap.
   */
  protected FragmentRecipeSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edtSearch, TextView edtSearchBelow, ImageView img15to30min,
      ImageView img30to60min, ImageView img5to15, ImageView imgAll, ImageView imgAllFavourite,
      ImageView imgBreakFast, ImageView imgCarbs, ImageView imgDairyFree, ImageView imgDinner,
      ImageView imgFats, ImageView imgFavourite, ImageView imgFodmap, ImageView imgGlutenFree,
      ImageView imgHigh, ImageView imgIamhappywithanytime, ImageView imgKeto,
      ImageView imgLactoOvo, ImageView imgLegumes, ImageView imgLessThan5min, ImageView imgLow,
      ImageView imgLunch, ImageView imgModerate, ImageView imgMyRecipe, ImageView imgNoEggs,
      ImageView imgNoNuts, ImageView imgNoRedMeat, ImageView imgNoSeaFood,
      ImageView imgNoThanksIamAllGood, ImageView imgNoThanksIamAllGoodMealType, ImageView imgPaleo,
      ImageView imgPcos, ImageView imgPescetarian, ImageView imgProteinMealBalance,
      ImageView imgRecent, ImageView imgSearch, ImageView imgSearchBelow, ImageView imgSmoothie,
      ImageView imgSnack, ImageView imgVegetarian, LinearLayout llBack,
      LinearLayout llClearGoContainer, LinearLayout llDONOTLIKEBLOCK, LinearLayout llDietarypref,
      LinearLayout llDynamicFoodDonotLike, LinearLayout llFavourites, LinearLayout llMealBalance,
      LinearLayout llMealType, LinearLayout llPrepTime, NestedScrollView nsvMain,
      ProgressBar progressBar, RelativeLayout rl15to30min, RelativeLayout rl30to60min,
      RelativeLayout rl5to15, RelativeLayout rlAll, RelativeLayout rlAllFavourite,
      RelativeLayout rlBreakfast, RelativeLayout rlCarbs, RelativeLayout rlClear,
      ConstraintLayout rlCordinate, RelativeLayout rlDairyFree, RelativeLayout rlDinner,
      RelativeLayout rlFats, RelativeLayout rlFavourite, RelativeLayout rlFodmap,
      RelativeLayout rlGlutenFree, RelativeLayout rlGo, RelativeLayout rlHigh,
      RelativeLayout rlIamhappywithanytime, RelativeLayout rlKeto, RelativeLayout rlLactoOvo,
      RelativeLayout rlLessThan5min, RelativeLayout rlLevel, RelativeLayout rlLow,
      RelativeLayout rlLunch, RelativeLayout rlModerate, RelativeLayout rlMyRecipe,
      RelativeLayout rlNoEggs, RelativeLayout rlNoNuts, RelativeLayout rlNoRedMeat,
      RelativeLayout rlNoSeaFood, RelativeLayout rlNoThanksIamAllGood,
      RelativeLayout rlNoThanksIamAllGoodMealType, RelativeLayout rlPaleo, RelativeLayout rlPcos,
      RelativeLayout rlPescetarian, RelativeLayout rlProteinMealBalance, RelativeLayout rlRecent,
      RelativeLayout rlRoot, RelativeLayout rlSearch, RelativeLayout rlSearchBelow,
      RelativeLayout rlSmoothie, RelativeLayout rlSnack, RelativeLayout rlTop, RelativeLayout rlType,
      RelativeLayout rlVegetarian, RelativeLayout rlnoLegumes, TextView txt15to30min,
      TextView txt30to60min, TextView txt5to15, TextView txtAll, TextView txtAllFavourite,
      TextView txtBreakFast, TextView txtCarbs, TextView txtDairyFree, TextView txtDietaryPref,
      TextView txtDinner, TextView txtFats, TextView txtFavourite, TextView txtFavourites,
      TextView txtFodmap, TextView txtFoodDonotLikeHeader, TextView txtGlutenFree, TextView txtHigh,
      TextView txtIamhappywithanytime, TextView txtKeto, TextView txtLactoOvo, TextView txtLegumes,
      TextView txtLessThan5Min, TextView txtLevel, TextView txtLow, TextView txtLunch,
      TextView txtMealBalance, TextView txtMealType, TextView txtModerate, TextView txtMyRecipe,
      TextView txtNoEggs, TextView txtNoNuts, TextView txtNoRedMeat, TextView txtNoSeaFood,
      TextView txtNoThanksIamAllGood, TextView txtNoThanksIamAllGoodMealType, TextView txtPaleo,
      TextView txtPcos, TextView txtPescetarian, TextView txtPremTime, TextView txtProtein,
      TextView txtRecent, EyeCatch txtSmoothies, TextView txtSnack, TextView txtType,
      TextView txtVegetarian, View view1, View view2, View view3, View view4, View view5,
      View view6) {
    // Java requires the superclass constructor to run before any field is set. ViewDataBinding
    // stores the root view and component that the bind and inflate machinery depends on.
    super(_bindingComponent, _root, _localFieldCount);
    // Each field is final, so this block is the only place a view reference is ever set. Once the
    // constructor returns, a field can only be read.
    this.edtSearch = edtSearch;
    this.edtSearchBelow = edtSearchBelow;
    this.img15to30min = img15to30min;
    this.img30to60min = img30to60min;
    this.img5to15 = img5to15;
    this.imgAll = imgAll;
    this.imgAllFavourite = imgAllFavourite;
    this.imgBreakFast = imgBreakFast;
    this.imgCarbs = imgCarbs;
    this.imgDairyFree = imgDairyFree;
    this.imgDinner = imgDinner;
    this.imgFats = imgFats;
    this.imgFavourite = imgFavourite;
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
    this.imgMyRecipe = imgMyRecipe;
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
    this.imgRecent = imgRecent;
    this.imgSearch = imgSearch;
    this.imgSearchBelow = imgSearchBelow;
    this.imgSmoothie = imgSmoothie;
    this.imgSnack = imgSnack;
    this.imgVegetarian = imgVegetarian;
    this.llBack = llBack;
    this.llClearGoContainer = llClearGoContainer;
    this.llDONOTLIKEBLOCK = llDONOTLIKEBLOCK;
    this.llDietarypref = llDietarypref;
    this.llDynamicFoodDonotLike = llDynamicFoodDonotLike;
    this.llFavourites = llFavourites;
    this.llMealBalance = llMealBalance;
    this.llMealType = llMealType;
    this.llPrepTime = llPrepTime;
    this.nsvMain = nsvMain;
    this.progressBar = progressBar;
    this.rl15to30min = rl15to30min;
    this.rl30to60min = rl30to60min;
    this.rl5to15 = rl5to15;
    this.rlAll = rlAll;
    this.rlAllFavourite = rlAllFavourite;
    this.rlBreakfast = rlBreakfast;
    this.rlCarbs = rlCarbs;
    this.rlClear = rlClear;
    this.rlCordinate = rlCordinate;
    this.rlDairyFree = rlDairyFree;
    this.rlDinner = rlDinner;
    this.rlFats = rlFats;
    this.rlFavourite = rlFavourite;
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
    this.rlMyRecipe = rlMyRecipe;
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
    this.rlRecent = rlRecent;
    this.rlRoot = rlRoot;
    this.rlSearch = rlSearch;
    this.rlSearchBelow = rlSearchBelow;
    this.rlSmoothie = rlSmoothie;
    this.rlSnack = rlSnack;
    this.rlTop = rlTop;
    this.rlType = rlType;
    this.rlVegetarian = rlVegetarian;
    this.rlnoLegumes = rlnoLegumes;
    this.txt15to30min = txt15to30min;
    this.txt30to60min = txt30to60min;
    this.txt5to15 = txt5to15;
    this.txtAll = txtAll;
    this.txtAllFavourite = txtAllFavourite;
    this.txtBreakFast = txtBreakFast;
    this.txtCarbs = txtCarbs;
    this.txtDairyFree = txtDairyFree;
    this.txtDietaryPref = txtDietaryPref;
    this.txtDinner = txtDinner;
    this.txtFats = txtFats;
    this.txtFavourite = txtFavourite;
    this.txtFavourites = txtFavourites;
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
    this.txtMyRecipe = txtMyRecipe;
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
    this.txtRecent = txtRecent;
    this.txtSmoothies = txtSmoothies;
    this.txtSnack = txtSnack;
    this.txtType = txtType;
    this.txtVegetarian = txtVegetarian;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
    this.view6 = view6;
  }

  /**
   * Inflates fragment_recipe_search under the given parent. With attachToRoot false, the parent
   * only supplies layout parameters, and the caller adds the root view itself; with true, the
   * inflated tree is added to the parent right away.
   */
  @NonNull
  public static FragmentRecipeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component from DataBindingUtil, which may be null if none was
    // set. The result then goes to the four-argument overload, so both paths share one inflation
    // route.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that lets a caller pass a specific binding component instead of the
   * default one. It is still the target of the non-deprecated three-argument inflate.
   */
  @NonNull
  @Deprecated
  public static FragmentRecipeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its resource id and returns the binding for the new
    // root. The explicit type argument makes the result come back as FragmentRecipeSearchBinding
    // without a separate cast.
    return ViewDataBinding.<FragmentRecipeSearchBinding>inflateInternal(inflater, R.layout.fragment_recipe_search, root, attachToRoot, component);
  }

  /**
   * Form for callers with no parent view group. The inflated tree is not attached anywhere, and
   * the caller must place binding.getRoot() into a hierarchy itself.
   */
  @NonNull
  public static FragmentRecipeSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload with the default component. As with the other inflate
    // paths, the component is resolved when the call is made, not stored ahead of time.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload with no parent view, which always inflates with a null root and
   * attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static FragmentRecipeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root, LayoutInflater has no parent to build layout parameters from. Any layout
    // attributes on the XML root are therefore not applied until the view is added to a parent
    // that supplies them.
    return ViewDataBinding.<FragmentRecipeSearchBinding>inflateInternal(inflater, R.layout.fragment_recipe_search, null, false, component);
  }

  public static FragmentRecipeSearchBinding bind(@NonNull View view) {
    // Resolves the default component now and delegates, so the deprecated two-argument bind does
    // the actual work.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form that accepts an explicit binding component, possibly null. It is the only
   * method in this class that calls the base bind.
   */
  @Deprecated
  public static FragmentRecipeSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind is looked up with this layout's resource id and returns the base type,
    // so the cast narrows it. If the object returned is some other binding class, the cast throws
    // ClassCastException. A null result passes through the cast unchanged.
    return (FragmentRecipeSearchBinding)bind(component, view, R.layout.fragment_recipe_search);
  }
}
