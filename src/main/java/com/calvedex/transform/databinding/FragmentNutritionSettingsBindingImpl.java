/*
 * Builds the binding object for the nutrition settings screen. The public constructor has
 * mapBindings walk the inflated view tree and place each view whose id appears in sViewsWithIds
 * into the matching array slot. The private constructor then casts those slots and passes them to
 * the superclass in a fixed argument order. Construction ends by tagging the root with this
 * binding and requesting a rebind. The only mutable state is mDirtyFlags, which invalidateAll,
 * hasPendingBindings and executeBindings each touch under the object's own lock.
 */
package com.calvedex.transform.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvedex.transform.R;
import com.calvedex.transform.ui.settingsAfterLogin.nutrition.NutritionSettingsViewModel;

/**
 * Binding for the nutrition settings layout. It maps 119 view slots into the typed fields of the
 * superclass: slot 0 is the root, and slots 1 to 118 come from sViewsWithIds. A view model can be
 * stored, but nothing reads it. As a result, executeBindings only clears the pending state and
 * never touches a view.
 */
public class FragmentNutritionSettingsBindingImpl extends FragmentNutritionSettingsBinding {

    /**
     * No included-layout table is kept, so mapBindings receives null for it and builds no nested
     * binding for an included layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Filled once in the static block below and read only by the public constructor's mapBindings
     * call; nothing in this class changes it afterwards.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both static finals are assigned in this one static block, so they are set together
        // before any constructor can read them.
        sIncludes = null;
        // Each key is a view id and each value is that view's index in the bindings array given to
        // the private constructor. Index 0 is kept for the root, so entries start at 1. The
        // highest index here, 118, sets the minimum array size passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        // Worked case: rlTop maps to 1, so mapBindings stores the view with that id at
        // bindings[1], and the private constructor passes bindings[1], cast to RelativeLayout, to
        // the superclass.
        sViewsWithIds.put(com.calvedex.transform.R.id.rlTop, 1);
        sViewsWithIds.put(com.calvedex.transform.R.id.llTotalBack, 2);
        sViewsWithIds.put(com.calvedex.transform.R.id.imgBackNutrition, 3);
        sViewsWithIds.put(com.calvedex.transform.R.id.txtNutrition, 4);
        sViewsWithIds.put(com.calvedex.transform.R.id.txtUnitPref, 5);
        sViewsWithIds.put(com.calvedex.transform.R.id.llUnitWholePref, 6);
        sViewsWithIds.put(com.calvedex.transform.R.id.rlMetric, 7);
        // The imported R and the fully qualified com.calvedex.transform.R are the same class, so
        // mixing the two forms changes nothing.
        sViewsWithIds.put(R.id.imgMetric, 8);
        sViewsWithIds.put(com.calvedex.transform.R.id.txtMetric, 9);
        sViewsWithIds.put(com.calvedex.transform.R.id.rlImperial, 10);
        sViewsWithIds.put(R.id.imgImperial, 11);
        sViewsWithIds.put(com.calvedex.transform.R.id.txtImperial, 12);
        sViewsWithIds.put(com.calvedex.transform.R.id.txtPremTime, 13);
        sViewsWithIds.put(com.calvedex.transform.R.id.llPrepTime, 14);
        sViewsWithIds.put(com.calvedex.transform.R.id.rlLessThan5min, 15);
        sViewsWithIds.put(com.calvedex.transform.R.id.imgLessThan5min, 16);
        sViewsWithIds.put(com.calvedex.transform.R.id.txtLessThan5Min, 17);
        sViewsWithIds.put(com.calvedex.transform.R.id.rl5to15, 18);
        sViewsWithIds.put(com.calvedex.transform.R.id.img5to15, 19);
        sViewsWithIds.put(com.calvedex.transform.R.id.txt5to15, 20);
        sViewsWithIds.put(com.calvedex.transform.R.id.rl15to30min, 21);
        sViewsWithIds.put(com.calvedex.transform.R.id.img15to30min, 22);
        sViewsWithIds.put(com.calvedex.transform.R.id.txt15to30min, 23);
        sViewsWithIds.put(com.calvedex.transform.R.id.rl30to60min, 24);
        sViewsWithIds.put(R.id.img30to1hr, 25);
        sViewsWithIds.put(com.calvedex.transform.R.id.txt30to60min, 26);
        sViewsWithIds.put(com.calvedex.transform.R.id.rlIamhappywithanytime, 27);
        sViewsWithIds.put(R.id.imgIamhappywithanytime, 28);
        sViewsWithIds.put(com.calvedex.transform.R.id.txtIamhappywithanytime, 29);
        sViewsWithIds.put(com.calvedex.transform.R.id.txtDietaryPref, 30);
        sViewsWithIds.put(com.calvedex.transform.R.id.llDietarypref, 31);
        sViewsWithIds.put(com.calvedex.transform.R.id.rlGlutenFree, 32);
        sViewsWithIds.put(R.id.imgGlutenFree, 33);
        sViewsWithIds.put(com.calvedex.transform.R.id.txtGlutenFree, 34);
        sViewsWithIds.put(com.calvedex.transform.R.id.rlDairyFree, 35);
        sViewsWithIds.put(R.id.imgDiaryFree, 36);
        sViewsWithIds.put(com.calvedex.transform.R.id.txtDairyFree, 37);
        sViewsWithIds.put(com.calvedex.transform.R.id.rlNoRedMeat, 38);
        sViewsWithIds.put(R.id.imgNoRedMeat, 39);
        sViewsWithIds.put(com.calvedex.transform.R.id.txtNoRedMeat, 40);
        sViewsWithIds.put(com.calvedex.transform.R.id.rlLactoOvo, 41);
        sViewsWithIds.put(com.calvedex.transform.R.id.imgLactoOvo, 42);
        sViewsWithIds.put(com.calvedex.transform.R.id.txtLactoOvo, 43);
        sViewsWithIds.put(com.calvedex.transform.R.id.rlPescetarian, 44);
        sViewsWithIds.put(com.calvedex.transform.R.id.imgPescetarian, 45);
        sViewsWithIds.put(com.calvedex.transform.R.id.txtPescetarian, 46);
        sViewsWithIds.put(com.calvedex.transform.R.id.rlVegetarian, 47);
        sViewsWithIds.put(R.id.imgVegetarian, 48);
        sViewsWithIds.put(com.calvedex.transform.R.id.txtVegetarian, 49);
        sViewsWithIds.put(com.calvedex.transform.R.id.rlNoSeaFood, 50);
        sViewsWithIds.put(R.id.imgNoSeaFood, 51);
        sViewsWithIds.put(com.calvedex.transform.R.id.txtNoSeaFood, 52);
        sViewsWithIds.put(com.calvedex.transform.R.id.rlFodmap, 53);
        sViewsWithIds.put(com.calvedex.transform.R.id.imgFodmap, 54);
        sViewsWithIds.put(com.calvedex.transform.R.id.txtFodmap, 55);
        sViewsWithIds.put(com.calvedex.transform.R.id.rlPaleo, 56);
        sViewsWithIds.put(com.calvedex.transform.R.id.imgPaleo, 57);
        sViewsWithIds.put(com.calvedex.transform.R.id.txtPaleo, 58);
        sViewsWithIds.put(com.calvedex.transform.R.id.rlNoEggs, 59);
        sViewsWithIds.put(R.id.imgNoEggs, 60);
        sViewsWithIds.put(com.calvedex.transform.R.id.txtNoEggs, 61);
        sViewsWithIds.put(com.calvedex.transform.R.id.rlNoNuts, 62);
        sViewsWithIds.put(com.calvedex.transform.R.id.imgNoNuts, 63);
        sViewsWithIds.put(com.calvedex.transform.R.id.txtNoNuts, 64);
        sViewsWithIds.put(com.calvedex.transform.R.id.rlnoLegumes, 65);
        sViewsWithIds.put(com.calvedex.transform.R.id.imgLegumes, 66);
        sViewsWithIds.put(com.calvedex.transform.R.id.txtLegumes, 67);
        sViewsWithIds.put(com.calvedex.transform.R.id.rlPcos, 68);
        sViewsWithIds.put(R.id.imgPcos, 69);
        sViewsWithIds.put(com.calvedex.transform.R.id.txtPcos, 70);
        sViewsWithIds.put(com.calvedex.transform.R.id.rlKeto, 71);
        sViewsWithIds.put(com.calvedex.transform.R.id.imgKeto, 72);
        sViewsWithIds.put(com.calvedex.transform.R.id.txtKeto, 73);
        sViewsWithIds.put(com.calvedex.transform.R.id.rlNoThanksIamAllGood, 74);
        sViewsWithIds.put(R.id.imgNoThanksIamAllGood, 75);
        sViewsWithIds.put(com.calvedex.transform.R.id.txtNoThanksIamAllGood, 76);
        sViewsWithIds.put(com.calvedex.transform.R.id.txtMealBalance, 77);
        sViewsWithIds.put(com.calvedex.transform.R.id.llMealBalance, 78);
        sViewsWithIds.put(com.calvedex.transform.R.id.rlLevel, 79);
        sViewsWithIds.put(com.calvedex.transform.R.id.txtLevel, 80);
        sViewsWithIds.put(com.calvedex.transform.R.id.rlType, 81);
        sViewsWithIds.put(com.calvedex.transform.R.id.txtType, 82);
        sViewsWithIds.put(com.calvedex.transform.R.id.rlLow, 83);
        sViewsWithIds.put(com.calvedex.transform.R.id.imgLow, 84);
        sViewsWithIds.put(com.calvedex.transform.R.id.txtLow, 85);
        sViewsWithIds.put(com.calvedex.transform.R.id.rlProteinMealBalance, 86);
        sViewsWithIds.put(com.calvedex.transform.R.id.imgProteinMealBalance, 87);
        sViewsWithIds.put(com.calvedex.transform.R.id.txtProtein, 88);
        sViewsWithIds.put(com.calvedex.transform.R.id.rlModerate, 89);
        sViewsWithIds.put(com.calvedex.transform.R.id.imgModerate, 90);
        sViewsWithIds.put(com.calvedex.transform.R.id.txtModerate, 91);
        sViewsWithIds.put(com.calvedex.transform.R.id.rlCarbs, 92);
        sViewsWithIds.put(com.calvedex.transform.R.id.imgCarbs, 93);
        sViewsWithIds.put(com.calvedex.transform.R.id.txtCarbs, 94);
        sViewsWithIds.put(com.calvedex.transform.R.id.rlHigh, 95);
        sViewsWithIds.put(com.calvedex.transform.R.id.imgHigh, 96);
        sViewsWithIds.put(com.calvedex.transform.R.id.txtHigh, 97);
        sViewsWithIds.put(com.calvedex.transform.R.id.rlFats, 98);
        sViewsWithIds.put(com.calvedex.transform.R.id.imgFats, 99);
        sViewsWithIds.put(com.calvedex.transform.R.id.txtFats, 100);
        sViewsWithIds.put(com.calvedex.transform.R.id.rlNoThanksIamAllGoodMealType, 101);
        sViewsWithIds.put(R.id.imgNoThanksIamAllGoodMealType, 102);
        sViewsWithIds.put(com.calvedex.transform.R.id.txtNoThanksIamAllGoodMealType, 103);
        sViewsWithIds.put(com.calvedex.transform.R.id.llDONOTLIKEBLOCK, 104);
        sViewsWithIds.put(com.calvedex.transform.R.id.txtFoodDonotLikeHeader, 105);
        sViewsWithIds.put(com.calvedex.transform.R.id.llDynamicFoodDonotLike, 106);
        sViewsWithIds.put(com.calvedex.transform.R.id.rlSearchBelow, 107);
        sViewsWithIds.put(R.id.imgSearchBelow, 108);
        sViewsWithIds.put(R.id.edtSearchBelow, 109);
        sViewsWithIds.put(com.calvedex.transform.R.id.rlClear, 110);
        sViewsWithIds.put(com.calvedex.transform.R.id.rlGo, 111);
        // This key comes from com.facebook.R, not the app's R. It matches only a view in this
        // layout that carries that exact id value, and that view must be a ProgressBar for the
        // cast of bindings[112] to succeed.
        sViewsWithIds.put(com.facebook.R.id.progress_bar, 112);
        // Slots 113 to 118 are read only in the last group of constructor arguments, after the
        // ones for slots 1 to 112.
        sViewsWithIds.put(R.id.etAddDonnotLike, 113);
        sViewsWithIds.put(R.id.imgClear, 114);
        sViewsWithIds.put(R.id.imgGo, 115);
        sViewsWithIds.put(R.id.rlFoodsIDontLike, 116);
        sViewsWithIds.put(R.id.tvReset, 117);
        sViewsWithIds.put(R.id.tvSave, 118);
    }

    /**
     * The root is the top view of the already inflated layout; mapBindings fills the array from
     * its tree before the private constructor unpacks it.
     */
    public FragmentNutritionSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 119 is one slot for the root plus indexes 1 to 118. A new entry with index 119
        // or above needs this number raised, or it will not fit in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 119, sIncludes, sViewsWithIds));
    }
    /**
     * A constructor can run no statement before its this or super call, so the public constructor
     * computes the array inside its this(...) call and hands it over here. Ten slots (93, 36, 99,
     * 66, 39, 102, 63, 48, 45 and 109) are passed twice below, so two superclass parameters
     * receive the very same view object. Slot 109 is cast to TextView both times.
     */
    private FragmentNutritionSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments match the superclass parameters by position alone, so moving a line or
        // changing a slot number hands a different view to a different field. Each cast throws
        // ClassCastException here if the layout's view with that id is of another type. A slot
        // whose id is absent from the layout keeps its default null. The 0 after root is the count
        // of observable local fields, which agrees with onFieldChange below reacting to nothing.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[109]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[93]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[99]
            , (android.widget.ImageView) bindings[54]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[96]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[72]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[66]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[84]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[90]
            , (android.widget.ImageView) bindings[60]
            , (android.widget.ImageView) bindings[63]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[51]
            , (android.widget.ImageView) bindings[75]
            , (android.widget.ImageView) bindings[102]
            , (android.widget.ImageView) bindings[57]
            , (android.widget.ImageView) bindings[69]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[87]
            , (android.widget.ImageView) bindings[108]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.LinearLayout) bindings[104]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[106]
            , (android.widget.LinearLayout) bindings[78]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ProgressBar) bindings[112]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[92]
            , (android.widget.RelativeLayout) bindings[110]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[35]
            , (android.widget.RelativeLayout) bindings[98]
            , (android.widget.RelativeLayout) bindings[53]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.RelativeLayout) bindings[111]
            , (android.widget.RelativeLayout) bindings[95]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[71]
            , (android.widget.RelativeLayout) bindings[41]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[79]
            , (android.widget.RelativeLayout) bindings[83]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[89]
            , (android.widget.RelativeLayout) bindings[59]
            , (android.widget.RelativeLayout) bindings[62]
            , (android.widget.RelativeLayout) bindings[38]
            , (android.widget.RelativeLayout) bindings[50]
            , (android.widget.RelativeLayout) bindings[74]
            , (android.widget.RelativeLayout) bindings[101]
            , (android.widget.RelativeLayout) bindings[56]
            , (android.widget.RelativeLayout) bindings[68]
            , (android.widget.RelativeLayout) bindings[44]
            , (android.widget.RelativeLayout) bindings[86]
            , (android.widget.RelativeLayout) bindings[107]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[81]
            , (android.widget.RelativeLayout) bindings[47]
            , (android.widget.RelativeLayout) bindings[65]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[94]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[100]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[105]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[97]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[73]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[80]
            , (android.widget.TextView) bindings[85]
            , (android.widget.TextView) bindings[77]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[91]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[76]
            , (android.widget.TextView) bindings[103]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[88]
            , (android.widget.TextView) bindings[82]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[49]
            // The names below come from NutritionSettingsFragment's pieces. Older names of views
            // above (imgDayisKol for imgDairyFree and the like) share those views' slots.
            , (android.widget.EditText) bindings[113]
            , (android.widget.ImageView) bindings[93]
            , (android.widget.ImageView) bindings[114]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[99]
            , (android.widget.ImageView) bindings[115]
            , (android.widget.ImageView) bindings[66]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[102]
            , (android.widget.ImageView) bindings[63]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.RelativeLayout) bindings[116]
            , (android.widget.TextView) bindings[117]
            , (android.widget.TextView) bindings[118]
            , (android.widget.TextView) bindings[109]
            );
        // Runs after the super call has assigned rlCordinate and clears any tag that view received
        // from the layout XML, so no layout marker stays on it once mapping is done.
        this.rlCordinate.setTag(null);
        // Stores this binding on the root view, which lets a later getBinding on that same view
        // return this object rather than create a new one.
        setRootTag(root);
        // Comes last because it requests a rebind. By this point the field initializer has already
        // set mDirtyFlags to all ones, and this call replaces that with 0x2.
        invalidateAll();
    }

    /**
     * Marks the binding as stale and schedules a pass that will run executeBindings; the
     * constructor relies on it to leave a new binding in the pending state.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only zero versus nonzero is tested in this class, so the single bit 0x2 is
                // enough to make hasPendingBindings report true.
                mDirtyFlags = 0x2L;
        }
        // Called outside the lock, so the lock covers only the flag write and is not held while
        // the rebind is being scheduled.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The same lock guards every write to mDirtyFlags, so this read sees the latest value set
        // on any thread. Example: right after construction the value is 0x2 and this returns true;
        // after executeBindings sets 0, it returns false until invalidateAll runs again.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Entry point for callers that hold only a variable id. Id 1 is the one id handled and
        // yields true; any other id returns false and leaves all state alone. The cast throws
        // ClassCastException for an object of another type, while null passes the cast and clears
        // the stored view model.
        boolean variableSet = true;
        // Worked case: setVariable(1, vm) stores vm and returns true, while setVariable(2, vm)
        // stores nothing and returns false.
        if (1 == variableId) {
            setViewmodel((NutritionSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            // The return value is how a caller learns whether this binding accepted the variable.
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable NutritionSettingsViewModel Viewmodel) {
        // Only stores the reference. Unlike invalidateAll it sets no dirty bit and requests no
        // rebind, so this call schedules no binding pass.
        this.mViewmodel = Viewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, since the superclass was given a local field count of
        // 0. There is never a change to map here, and false reports that nothing needs rebinding.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing under the lock orders this against invalidateAll: a concurrent invalidation
        // either lands first and is cleared here, or lands after and stays pending.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
