/*
 * Holds typed references to the views of the fragment_nutrition_settings layout and to a
 * NutritionSettingsViewModel, so a fragment can reach each view through a field rather than
 * looking it up by id. The static inflate methods build the view tree from that layout resource,
 * and the bind methods wrap a view tree that was inflated elsewhere. Both paths call into
 * ViewDataBinding and hand it R.layout.fragment_nutrition_settings, and that layout id decides
 * which binding is produced. Because the class is abstract, that instance is a subclass, which
 * passes every view to the protected constructor in one fixed order; the constructor only copies
 * them into final fields. The view model lives in a protected bindable field, read through
 * getViewmodel and written through the abstract setViewmodel.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvedex.transform.R;
import com.calvedex.transform.ui.settingsAfterLogin.nutrition.NutritionSettingsViewModel;

/**
 * Abstract, with one abstract member, setViewmodel, so instances come only from a subclass;
 * callers get one through inflate or bind instead of calling the constructor.
 */
public abstract class FragmentNutritionSettingsBinding extends ViewDataBinding {
  /**
   * Declared as a TextView even though its name starts with edt, so EditText-only methods are not
   * reachable through it without a cast; the only field typed EditText is etAddDonnotLike.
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
  public final ImageView imgBackNutrition;

  @NonNull
  public final ImageView imgCarbs;

  @NonNull
  public final ImageView imgDairyFree;

  @NonNull
  public final ImageView imgFats;

  @NonNull
  public final ImageView imgFodmap;

  @NonNull
  public final ImageView imgGlutenFree;

  @NonNull
  public final ImageView imgHigh;

  @NonNull
  public final ImageView imgIamhappywithanytime;

  @NonNull
  public final ImageView imgImperial;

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
  public final ImageView imgMetric;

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
  public final ImageView imgProteinMealBalance;

  @NonNull
  public final ImageView imgSearchBelow;

  @NonNull
  public final ImageView imgVegetarian;

  /**
   * The LinearLayout fields hold container views. A caller that adds or removes children at
   * runtime changes the tree these fields point into, not the fields themselves.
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
  public final LinearLayout llPrepTime;

  @NonNull
  public final LinearLayout llTotalBack;

  @NonNull
  public final LinearLayout llUnitWholePref;

  /**
   * Typed ProgressBar, so a caller can use that class's own methods on it directly, as well as the
   * View methods such as visibility.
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
  public final RelativeLayout rlCarbs;

  @NonNull
  public final RelativeLayout rlClear;

  /**
   * Despite the rl prefix shared with the RelativeLayout fields, this field is typed
   * ConstraintLayout. Layout params for its children must be ConstraintLayout.LayoutParams, not
   * RelativeLayout.LayoutParams.
   */
  @NonNull
  public final ConstraintLayout rlCordinate;

  @NonNull
  public final RelativeLayout rlDairyFree;

  @NonNull
  public final RelativeLayout rlFats;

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
  public final RelativeLayout rlImperial;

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
  public final RelativeLayout rlMetric;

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

  @NonNull
  public final RelativeLayout rlSearchBelow;

  @NonNull
  public final RelativeLayout rlTop;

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
  public final TextView txtCarbs;

  @NonNull
  public final TextView txtDairyFree;

  @NonNull
  public final TextView txtDietaryPref;

  @NonNull
  public final TextView txtFats;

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
  public final TextView txtImperial;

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
  public final TextView txtMealBalance;

  @NonNull
  public final TextView txtMetric;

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
  public final TextView txtNutrition;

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
  public final TextView txtType;

  @NonNull
  public final TextView txtUnitPref;

  @NonNull
  public final TextView txtVegetarian;

  /**
   * The fields from here to tvSearchBelow are not in alphabetical order with the ones above. They
   * follow them as one block, and the constructor takes their parameters in this same trailing
   * position.
   */
  @NonNull
  public final EditText etAddDonnotLike;

  /**
   * imgCarb and imgCarbs, imgFat and imgFats, imgNonuts and imgNoNuts, and imgNoLegumes and
   * imgLegumes are separate fields filled from separate constructor parameters. Check the exact
   * spelling before using one, because picking the wrong one of a pair still compiles.
   */
  @NonNull
  public final ImageView imgCarb;

  @NonNull
  public final ImageView imgClear;

  @NonNull
  public final ImageView imgDayisKol;

  @NonNull
  public final ImageView imgFat;

  @NonNull
  public final ImageView imgGo;

  @NonNull
  public final ImageView imgNoLegumes;

  @NonNull
  public final ImageView imgNoRecomeat;

  @NonNull
  public final ImageView imgNoThanksIamAllGoodTypeMeal;

  @NonNull
  public final ImageView imgNonuts;

  @NonNull
  public final ImageView imgVagetarion;

  @NonNull
  public final ImageView imgpscterian;

  @NonNull
  public final RelativeLayout rlFoodsIDontLike;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSearchBelow;

  @Bindable
  protected NutritionSettingsViewModel mViewmodel;

  /**
   * Takes every view as its own positional parameter. Many neighbouring parameters share a type,
   * for example the long run of ImageView and RelativeLayout arguments. A caller that swaps two of
   * them still compiles but silently binds the wrong views, so the argument order must match this
   * parameter list exactly.
   */
  protected FragmentNutritionSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView edtSearchBelow, ImageView img15to30min,
      ImageView img30to60min, ImageView img5to15, ImageView imgBackNutrition, ImageView imgCarbs,
      ImageView imgDairyFree, ImageView imgFats, ImageView imgFodmap, ImageView imgGlutenFree,
      ImageView imgHigh, ImageView imgIamhappywithanytime, ImageView imgImperial, ImageView imgKeto,
      ImageView imgLactoOvo, ImageView imgLegumes, ImageView imgLessThan5min, ImageView imgLow,
      ImageView imgMetric, ImageView imgModerate, ImageView imgNoEggs, ImageView imgNoNuts,
      ImageView imgNoRedMeat, ImageView imgNoSeaFood, ImageView imgNoThanksIamAllGood,
      ImageView imgNoThanksIamAllGoodMealType, ImageView imgPaleo, ImageView imgPcos,
      ImageView imgPescetarian, ImageView imgProteinMealBalance, ImageView imgSearchBelow,
      ImageView imgVegetarian, LinearLayout llDONOTLIKEBLOCK, LinearLayout llDietarypref,
      LinearLayout llDynamicFoodDonotLike, LinearLayout llMealBalance, LinearLayout llPrepTime,
      LinearLayout llTotalBack, LinearLayout llUnitWholePref, ProgressBar progressBar,
      RelativeLayout rl15to30min, RelativeLayout rl30to60min, RelativeLayout rl5to15,
      RelativeLayout rlCarbs, RelativeLayout rlClear, ConstraintLayout rlCordinate,
      RelativeLayout rlDairyFree, RelativeLayout rlFats, RelativeLayout rlFodmap,
      RelativeLayout rlGlutenFree, RelativeLayout rlGo, RelativeLayout rlHigh,
      RelativeLayout rlIamhappywithanytime, RelativeLayout rlImperial, RelativeLayout rlKeto,
      RelativeLayout rlLactoOvo, RelativeLayout rlLessThan5min, RelativeLayout rlLevel,
      RelativeLayout rlLow, RelativeLayout rlMetric, RelativeLayout rlModerate,
      RelativeLayout rlNoEggs, RelativeLayout rlNoNuts, RelativeLayout rlNoRedMeat,
      RelativeLayout rlNoSeaFood, RelativeLayout rlNoThanksIamAllGood,
      RelativeLayout rlNoThanksIamAllGoodMealType, RelativeLayout rlPaleo, RelativeLayout rlPcos,
      RelativeLayout rlPescetarian, RelativeLayout rlProteinMealBalance,
      RelativeLayout rlSearchBelow, RelativeLayout rlTop, RelativeLayout rlType,
      RelativeLayout rlVegetarian, RelativeLayout rlnoLegumes, TextView txt15to30min,
      TextView txt30to60min, TextView txt5to15, TextView txtCarbs, TextView txtDairyFree,
      TextView txtDietaryPref, TextView txtFats, TextView txtFodmap, TextView txtFoodDonotLikeHeader,
      TextView txtGlutenFree, TextView txtHigh, TextView txtIamhappywithanytime,
      TextView txtImperial, TextView txtKeto, TextView txtLactoOvo, TextView txtLegumes,
      TextView txtLessThan5Min, TextView txtLevel, TextView txtLow, TextView txtMealBalance,
      TextView txtMetric, TextView txtModerate, TextView txtNoEggs, TextView txtNoNuts,
      TextView txtNoRedMeat, TextView txtNoSeaFood, TextView txtNoThanksIamAllGood,
      TextView txtNoThanksIamAllGoodMealType, TextView txtNutrition, TextView txtPaleo,
      TextView txtPcos, TextView txtPescetarian, TextView txtPremTime, TextView txtProtein,
      TextView txtType, TextView txtUnitPref, TextView txtVegetarian, EditText etAddDonnotLike,
      ImageView imgCarb, ImageView imgClear, ImageView imgDayisKol, ImageView imgFat, ImageView imgGo,
      ImageView imgNoLegumes, ImageView imgNoRecomeat, ImageView imgNoThanksIamAllGoodTypeMeal,
      ImageView imgNonuts, ImageView imgVagetarion, ImageView imgpscterian,
      RelativeLayout rlFoodsIDontLike, TextView tvReset, TextView tvSave, TextView tvSearchBelow) {
    // Must come first, as Java requires. It hands the binding component, the root view and the
    // count of observed local fields to ViewDataBinding, which uses that count to size its
    // tracking of observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment copies one parameter into the field of the same name, with no conversion or
    // validation. Adding a view to the layout means adding a field, a parameter and an assignment
    // together, or the new view stays unreachable or the call site stops compiling.
    this.edtSearchBelow = edtSearchBelow;
    this.img15to30min = img15to30min;
    this.img30to60min = img30to60min;
    this.img5to15 = img5to15;
    this.imgBackNutrition = imgBackNutrition;
    this.imgCarbs = imgCarbs;
    this.imgDairyFree = imgDairyFree;
    this.imgFats = imgFats;
    this.imgFodmap = imgFodmap;
    this.imgGlutenFree = imgGlutenFree;
    this.imgHigh = imgHigh;
    this.imgIamhappywithanytime = imgIamhappywithanytime;
    this.imgImperial = imgImperial;
    this.imgKeto = imgKeto;
    this.imgLactoOvo = imgLactoOvo;
    this.imgLegumes = imgLegumes;
    this.imgLessThan5min = imgLessThan5min;
    this.imgLow = imgLow;
    this.imgMetric = imgMetric;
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
    this.imgVegetarian = imgVegetarian;
    this.llDONOTLIKEBLOCK = llDONOTLIKEBLOCK;
    this.llDietarypref = llDietarypref;
    this.llDynamicFoodDonotLike = llDynamicFoodDonotLike;
    this.llMealBalance = llMealBalance;
    this.llPrepTime = llPrepTime;
    this.llTotalBack = llTotalBack;
    this.llUnitWholePref = llUnitWholePref;
    this.progressBar = progressBar;
    this.rl15to30min = rl15to30min;
    this.rl30to60min = rl30to60min;
    this.rl5to15 = rl5to15;
    this.rlCarbs = rlCarbs;
    this.rlClear = rlClear;
    this.rlCordinate = rlCordinate;
    this.rlDairyFree = rlDairyFree;
    this.rlFats = rlFats;
    this.rlFodmap = rlFodmap;
    this.rlGlutenFree = rlGlutenFree;
    this.rlGo = rlGo;
    this.rlHigh = rlHigh;
    this.rlIamhappywithanytime = rlIamhappywithanytime;
    this.rlImperial = rlImperial;
    this.rlKeto = rlKeto;
    this.rlLactoOvo = rlLactoOvo;
    this.rlLessThan5min = rlLessThan5min;
    this.rlLevel = rlLevel;
    this.rlLow = rlLow;
    this.rlMetric = rlMetric;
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
    this.rlSearchBelow = rlSearchBelow;
    this.rlTop = rlTop;
    this.rlType = rlType;
    this.rlVegetarian = rlVegetarian;
    this.rlnoLegumes = rlnoLegumes;
    this.txt15to30min = txt15to30min;
    this.txt30to60min = txt30to60min;
    this.txt5to15 = txt5to15;
    this.txtCarbs = txtCarbs;
    this.txtDairyFree = txtDairyFree;
    this.txtDietaryPref = txtDietaryPref;
    this.txtFats = txtFats;
    this.txtFodmap = txtFodmap;
    this.txtFoodDonotLikeHeader = txtFoodDonotLikeHeader;
    this.txtGlutenFree = txtGlutenFree;
    this.txtHigh = txtHigh;
    this.txtIamhappywithanytime = txtIamhappywithanytime;
    this.txtImperial = txtImperial;
    this.txtKeto = txtKeto;
    this.txtLactoOvo = txtLactoOvo;
    this.txtLegumes = txtLegumes;
    this.txtLessThan5Min = txtLessThan5Min;
    this.txtLevel = txtLevel;
    this.txtLow = txtLow;
    this.txtMealBalance = txtMealBalance;
    this.txtMetric = txtMetric;
    this.txtModerate = txtModerate;
    this.txtNoEggs = txtNoEggs;
    this.txtNoNuts = txtNoNuts;
    this.txtNoRedMeat = txtNoRedMeat;
    this.txtNoSeaFood = txtNoSeaFood;
    this.txtNoThanksIamAllGood = txtNoThanksIamAllGood;
    this.txtNoThanksIamAllGoodMealType = txtNoThanksIamAllGoodMealType;
    this.txtNutrition = txtNutrition;
    this.txtPaleo = txtPaleo;
    this.txtPcos = txtPcos;
    this.txtPescetarian = txtPescetarian;
    this.txtPremTime = txtPremTime;
    this.txtProtein = txtProtein;
    this.txtType = txtType;
    this.txtUnitPref = txtUnitPref;
    this.txtVegetarian = txtVegetarian;
    this.etAddDonnotLike = etAddDonnotLike;
    this.imgCarb = imgCarb;
    this.imgClear = imgClear;
    this.imgDayisKol = imgDayisKol;
    this.imgFat = imgFat;
    this.imgGo = imgGo;
    this.imgNoLegumes = imgNoLegumes;
    this.imgNoRecomeat = imgNoRecomeat;
    this.imgNoThanksIamAllGoodTypeMeal = imgNoThanksIamAllGoodTypeMeal;
    this.imgNonuts = imgNonuts;
    this.imgVagetarion = imgVagetarion;
    this.imgpscterian = imgpscterian;
    this.rlFoodsIDontLike = rlFoodsIDontLike;
    this.tvReset = tvReset;
    this.tvSave = tvSave;
    this.tvSearchBelow = tvSearchBelow;
  }

  public abstract void setViewmodel(@Nullable NutritionSettingsViewModel viewmodel);

  @Nullable
  public NutritionSettingsViewModel getViewmodel() {
    // Returns the stored reference itself, so the caller sees the same view model instance the
    // binding holds.
    return mViewmodel;
  }

  /**
   * Convenience overload: supplies DataBindingUtil.getDefaultComponent() as the component, which
   * is whatever default was registered with DataBindingUtil and may be null.
   */
  @NonNull
  public static FragmentNutritionSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, so both share one inflation path and one layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated only as a public entry point that takes an explicit component. It remains the
   * single place the parent-aware inflation is done, and the three-argument overload depends on
   * it.
   */
  @NonNull
  @Deprecated
  public static FragmentNutritionSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_nutrition_settings. The root, when given,
    // supplies the layout params of the new top-level view. When attachToRoot is true, the new
    // tree is also added to that root. Passing attachToRoot true with a null root has nothing to
    // attach to.
    return ViewDataBinding.<FragmentNutritionSettingsBinding>inflateInternal(inflater, R.layout.fragment_nutrition_settings, root, attachToRoot, component);
  }

  /**
   * For callers with no parent view at hand, such as building a standalone view.
   */
  @NonNull
  public static FragmentNutritionSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload instead of the four-argument one, so every parentless
    // path ends in the same inflateInternal call with null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated for the same reason as the other component-taking overload; it still carries out
   * the parentless inflation for the one-argument form.
   */
  @NonNull
  @Deprecated
  public static FragmentNutritionSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is fixed at null and attach at false. With no parent, layout params declared on
    // the layout's top-level view are not applied at inflation, so a caller that later adds the
    // view to a container must supply params there.
    return ViewDataBinding.<FragmentNutritionSettingsBinding>inflateInternal(inflater, R.layout.fragment_nutrition_settings, null, false, component);
  }

  public static FragmentNutritionSettingsBinding bind(@NonNull View view) {
    // Passes the default component, the same choice the inflate overloads make when no component
    // is given.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component arrives as Object and is handed through unchanged; converting it to a binding
   * component is left to ViewDataBinding.
   */
  @Deprecated
  public static FragmentNutritionSettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library call is declared to return a plain ViewDataBinding, so the cast is needed to
    // give callers the typed fields. The layout id passed here ties the result to this layout,
    // which is what makes the cast line up with the view being bound.
    return (FragmentNutritionSettingsBinding)bind(component, view, R.layout.fragment_nutrition_settings);
  }
}
