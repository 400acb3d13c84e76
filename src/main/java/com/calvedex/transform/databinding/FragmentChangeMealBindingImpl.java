/*
 * Binds a meal-filter screen's view hierarchy into one object that exposes its views as fields.
 * The static table gives each view id a slot number, the public constructor has mapBindings fill a
 * 132-slot array from the inflated root, and the private constructor casts chosen slots to their
 * widget types and hands them to the superclass constructor in its parameter order. The layout
 * declares no data variables, so the remaining methods only track whether a rebind is pending:
 * invalidateAll sets the flag and calls requestRebind, which schedules executeBindings, and
 * executeBindings clears the flag without touching any view.
 */
package com.calvedex.transform.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calvedex.transform.R;

public class FragmentChangeMealBindingImpl extends FragmentChangeMealBinding  {

    /**
     * No included sub-layouts are declared, so mapBindings receives null here and resolves only
     * the ids listed in sViewsWithIds.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to the index its view will occupy in the array built by mapBindings; every
     * index must be below the 132 passed to mapBindings and must match the slot the private
     * constructor reads for that view.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Filled once when the class loads; index 0 is not assigned here because mapBindings
        // places the root view in that slot.
        sViewsWithIds = new android.util.SparseIntArray();
        // Example: the view with id rlRoot lands in bindings[1], which the private constructor
        // passes on as a RelativeLayout.
        sViewsWithIds.put(R.id.rlRoot, 1);
        sViewsWithIds.put(R.id.rlSearch, 2);
        // edtSearch in slot 3 is read back as bindings[3] and cast to EditText, the first view
        // argument of the superclass constructor.
        sViewsWithIds.put(R.id.edtSearch, 3);
        sViewsWithIds.put(R.id.view1, 4);
        sViewsWithIds.put(R.id.txtMealType, 5);
        sViewsWithIds.put(R.id.llMealType, 6);
        sViewsWithIds.put(R.id.rlAll, 7);
        sViewsWithIds.put(R.id.imgAll, 8);
        sViewsWithIds.put(R.id.txtAll, 9);
        sViewsWithIds.put(R.id.rlBreakfast, 10);
        sViewsWithIds.put(R.id.imgBreakFast, 11);
        sViewsWithIds.put(R.id.txtBreakFast, 12);
        sViewsWithIds.put(R.id.rlLunch, 13);
        sViewsWithIds.put(R.id.imgLunch, 14);
        sViewsWithIds.put(R.id.txtLunch, 15);
        sViewsWithIds.put(R.id.rlDinner, 16);
        sViewsWithIds.put(R.id.imgDinner, 17);
        sViewsWithIds.put(R.id.txtDinner, 18);
        sViewsWithIds.put(R.id.rlSnack, 19);
        sViewsWithIds.put(R.id.imgSnack, 20);
        sViewsWithIds.put(R.id.txtSnack, 21);
        sViewsWithIds.put(R.id.rlFav, 22);
        sViewsWithIds.put(R.id.imgFav, 23);
        sViewsWithIds.put(R.id.txtFav, 24);
        sViewsWithIds.put(R.id.rlSmoothie, 25);
        sViewsWithIds.put(R.id.imgSmoothie, 26);
        // txtSmoothies in slot 27 is cast to the app's EyeCatch type rather than TextView, so the
        // layout must declare that view with that class or the cast in the private constructor
        // throws ClassCastException.
        sViewsWithIds.put(R.id.txtSmoothies, 27);
        sViewsWithIds.put(R.id.view2, 28);
        sViewsWithIds.put(R.id.txtPremTime, 29);
        sViewsWithIds.put(R.id.llPrepTime, 30);
        sViewsWithIds.put(R.id.rlLessThan5min, 31);
        sViewsWithIds.put(R.id.imgLessThan5min, 32);
        sViewsWithIds.put(R.id.txtLessThan5Min, 33);
        sViewsWithIds.put(R.id.rl5to15, 34);
        sViewsWithIds.put(R.id.img5to15, 35);
        sViewsWithIds.put(R.id.txt5to15, 36);
        sViewsWithIds.put(R.id.rl15to30min, 37);
        sViewsWithIds.put(R.id.img15to30min, 38);
        sViewsWithIds.put(R.id.txt15to30min, 39);
        sViewsWithIds.put(R.id.rl30to60min, 40);
        sViewsWithIds.put(R.id.img30to60min, 41);
        sViewsWithIds.put(R.id.txt30to60min, 42);
        sViewsWithIds.put(R.id.rlIamhappywithanytime, 43);
        sViewsWithIds.put(R.id.imgIamhappywithanytime, 44);
        sViewsWithIds.put(R.id.txtIamhappywithanytime, 45);
        sViewsWithIds.put(R.id.view3, 46);
        sViewsWithIds.put(R.id.txtDietaryPref, 47);
        sViewsWithIds.put(R.id.llDietarypref, 48);
        sViewsWithIds.put(R.id.rlGlutenFree, 49);
        sViewsWithIds.put(R.id.imgGlutenFree, 50);
        sViewsWithIds.put(R.id.txtGlutenFree, 51);
        sViewsWithIds.put(R.id.rlDairyFree, 52);
        sViewsWithIds.put(R.id.imgDairyFree, 53);
        sViewsWithIds.put(R.id.txtDairyFree, 54);
        sViewsWithIds.put(R.id.rlNoRedMeat, 55);
        sViewsWithIds.put(R.id.imgNoRedMeat, 56);
        sViewsWithIds.put(R.id.txtNoRedMeat, 57);
        sViewsWithIds.put(R.id.rlLactoOvo, 58);
        sViewsWithIds.put(R.id.imgLactoOvo, 59);
        sViewsWithIds.put(R.id.txtLactoOvo, 60);
        sViewsWithIds.put(R.id.rlPescetarian, 61);
        sViewsWithIds.put(R.id.imgPescetarian, 62);
        sViewsWithIds.put(R.id.txtPescetarian, 63);
        sViewsWithIds.put(R.id.rlVegetarian, 64);
        sViewsWithIds.put(R.id.imgVegetarian, 65);
        sViewsWithIds.put(R.id.txtVegetarian, 66);
        sViewsWithIds.put(R.id.rlNoSeaFood, 67);
        sViewsWithIds.put(R.id.imgNoSeaFood, 68);
        sViewsWithIds.put(R.id.txtNoSeaFood, 69);
        sViewsWithIds.put(R.id.rlFodmap, 70);
        sViewsWithIds.put(R.id.imgFodmap, 71);
        sViewsWithIds.put(R.id.txtFodmap, 72);
        sViewsWithIds.put(R.id.rlPaleo, 73);
        sViewsWithIds.put(R.id.imgPaleo, 74);
        sViewsWithIds.put(R.id.txtPaleo, 75);
        sViewsWithIds.put(R.id.rlNoEggs, 76);
        sViewsWithIds.put(R.id.imgNoEggs, 77);
        sViewsWithIds.put(R.id.txtNoEggs, 78);
        sViewsWithIds.put(R.id.rlNoNuts, 79);
        sViewsWithIds.put(R.id.imgNoNuts, 80);
        sViewsWithIds.put(R.id.txtNoNuts, 81);
        sViewsWithIds.put(R.id.rlnoLegumes, 82);
        sViewsWithIds.put(R.id.imgLegumes, 83);
        sViewsWithIds.put(R.id.txtLegumes, 84);
        sViewsWithIds.put(R.id.rlPcos, 85);
        sViewsWithIds.put(R.id.imgPCOS, 86);
        sViewsWithIds.put(R.id.txtPcos, 87);
        sViewsWithIds.put(R.id.rlKeto, 88);
        sViewsWithIds.put(R.id.imgKeto, 89);
        sViewsWithIds.put(R.id.txtKeto, 90);
        sViewsWithIds.put(R.id.rlNoThanksIamAllGood, 91);
        sViewsWithIds.put(R.id.imgNoThanksIamAllGood, 92);
        sViewsWithIds.put(R.id.txtNoThanksIamAllGood, 93);
        sViewsWithIds.put(R.id.view4, 94);
        sViewsWithIds.put(R.id.txtMealBalance, 95);
        sViewsWithIds.put(R.id.llMealBalance, 96);
        sViewsWithIds.put(R.id.rlLevel, 97);
        sViewsWithIds.put(R.id.txtLevel, 98);
        sViewsWithIds.put(R.id.rlType, 99);
        sViewsWithIds.put(R.id.txtType, 100);
        sViewsWithIds.put(R.id.rlLow, 101);
        sViewsWithIds.put(R.id.imgLow, 102);
        sViewsWithIds.put(R.id.txtLow, 103);
        sViewsWithIds.put(R.id.rlProteinMealBalance, 104);
        sViewsWithIds.put(R.id.imgProteinMealBalance, 105);
        sViewsWithIds.put(R.id.txtProtein, 106);
        sViewsWithIds.put(R.id.rlModerate, 107);
        sViewsWithIds.put(R.id.imgModerate, 108);
        sViewsWithIds.put(R.id.txtModerate, 109);
        sViewsWithIds.put(R.id.rlCarbs, 110);
        sViewsWithIds.put(R.id.imgCarbs, 111);
        sViewsWithIds.put(R.id.txtCarbs, 112);
        sViewsWithIds.put(R.id.rlHigh, 113);
        sViewsWithIds.put(R.id.imgHigh, 114);
        sViewsWithIds.put(R.id.txtHigh, 115);
        sViewsWithIds.put(R.id.rlFats, 116);
        sViewsWithIds.put(R.id.imgFats, 117);
        sViewsWithIds.put(R.id.txtFats, 118);
        sViewsWithIds.put(R.id.rlNoThanksIamAllGoodMealType, 119);
        sViewsWithIds.put(R.id.imgNoThanksIamAllGoodMealType, 120);
        sViewsWithIds.put(R.id.txtNoThanksIamAllGoodMealType, 121);
        sViewsWithIds.put(R.id.view5, 122);
        sViewsWithIds.put(R.id.llDONOTLIKEBLOCK, 123);
        sViewsWithIds.put(R.id.txtFoodDonotLikeHeader, 124);
        sViewsWithIds.put(R.id.llDynamicFoodDonotLike, 125);
        sViewsWithIds.put(R.id.rlSearchBelow, 126);
        sViewsWithIds.put(R.id.imgSearchBelow, 127);
        sViewsWithIds.put(R.id.edtSearchBelow, 128);
        sViewsWithIds.put(R.id.rlClear, 129);
        sViewsWithIds.put(R.id.rlGo, 130);
        // This id comes from the R class of the com.facebook package rather than the app's own;
        // its slot, 131, is the highest used and is read back as a ProgressBar.
        sViewsWithIds.put(com.facebook.R.id.progress_bar, 131);
    }

    /**
     * Bit mask of pending work; it starts at -1 so the binding counts as pending from the moment
     * it exists, and the constructor then sets it to 1 through invalidateAll.
     */
    private long mDirtyFlags = -1L;

    /**
     * Used with an already inflated root; 132 is the slot count, one more than the highest index
     * 131 in sViewsWithIds, so giving a view a new index 132 would require raising this number or
     * the array is too short.
     */
    public FragmentChangeMealBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 132, sIncludes, sViewsWithIds));
    }
    /**
     * Runs only after mapBindings has produced the array; a slot whose id is absent from the
     * inflated layout stays null, and the cast passes that null to the superclass unchanged.
     */
    private FragmentChangeMealBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields; there are none, which is why
        // onFieldChange has nothing to react to. The casts below are positional: each must name
        // the type the matching superclass parameter expects and the slot that sViewsWithIds gave
        // that view, and bindings[0] is the root, passed as the ConstraintLayout.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[128]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[111]
            , (android.widget.ImageView) bindings[53]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[117]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[71]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.ImageView) bindings[114]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ImageView) bindings[89]
            , (android.widget.ImageView) bindings[59]
            , (android.widget.ImageView) bindings[83]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[102]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[108]
            , (android.widget.ImageView) bindings[77]
            , (android.widget.ImageView) bindings[80]
            , (android.widget.ImageView) bindings[56]
            , (android.widget.ImageView) bindings[68]
            , (android.widget.ImageView) bindings[92]
            , (android.widget.ImageView) bindings[120]
            , (android.widget.ImageView) bindings[74]
            , (android.widget.ImageView) bindings[86]
            , (android.widget.ImageView) bindings[62]
            , (android.widget.ImageView) bindings[105]
            , (android.widget.ImageView) bindings[127]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[65]
            , (android.widget.LinearLayout) bindings[123]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.LinearLayout) bindings[125]
            , (android.widget.LinearLayout) bindings[96]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.ProgressBar) bindings[131]
            , (android.widget.RelativeLayout) bindings[37]
            , (android.widget.RelativeLayout) bindings[40]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[110]
            , (android.widget.RelativeLayout) bindings[129]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[52]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[116]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[70]
            , (android.widget.RelativeLayout) bindings[49]
            , (android.widget.RelativeLayout) bindings[130]
            , (android.widget.RelativeLayout) bindings[113]
            , (android.widget.RelativeLayout) bindings[43]
            , (android.widget.RelativeLayout) bindings[88]
            , (android.widget.RelativeLayout) bindings[58]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.RelativeLayout) bindings[97]
            , (android.widget.RelativeLayout) bindings[101]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[107]
            , (android.widget.RelativeLayout) bindings[76]
            , (android.widget.RelativeLayout) bindings[79]
            , (android.widget.RelativeLayout) bindings[55]
            , (android.widget.RelativeLayout) bindings[67]
            , (android.widget.RelativeLayout) bindings[91]
            , (android.widget.RelativeLayout) bindings[119]
            , (android.widget.RelativeLayout) bindings[73]
            , (android.widget.RelativeLayout) bindings[85]
            , (android.widget.RelativeLayout) bindings[61]
            , (android.widget.RelativeLayout) bindings[104]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[126]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[99]
            , (android.widget.RelativeLayout) bindings[64]
            , (android.widget.RelativeLayout) bindings[82]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[112]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[118]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[72]
            , (android.widget.TextView) bindings[124]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[115]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[90]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[84]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[98]
            , (android.widget.TextView) bindings[103]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[95]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[109]
            , (android.widget.TextView) bindings[78]
            , (android.widget.TextView) bindings[81]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[93]
            , (android.widget.TextView) bindings[121]
            , (android.widget.TextView) bindings[75]
            , (android.widget.TextView) bindings[87]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[106]
            , (com.calvedex.transform.util.fontView.EyeCatch) bindings[27]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[100]
            , (android.widget.TextView) bindings[66]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[46]
            , (android.view.View) bindings[94]
            , (android.view.View) bindings[122]
            );
        // Removes this view's tag once mapping has read it, before setRootTag puts the binding
        // object on the root.
        this.rlCordinate.setTag(null);
        // Stores this binding on the root view so a later bind or DataBindingUtil.getBinding on
        // the same root returns it instead of creating another.
        setRootTag(root);
        // Marks the binding pending and requests a rebind, so executeBindings runs once even
        // though there are no expressions to evaluate.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags because invalidateAll is public and may run on another
        // thread while executeBindings clears the flag.
        synchronized(this) {
                // A single bit is enough because, with no variables, nothing else can be marked
                // dirty.
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released and the flag is set, so the scheduled executeBindings
        // finds a nonzero value.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending; 0 is written only by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The layout declares no variables, so variableId and variable are ignored and nothing is
     * stored, yet true is returned for every id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields registered, no observable is watched, so false tells the base
        // class that no field change needs a rebind.
        return false;
    }

    /**
     * Runs when a scheduled rebind fires or executePendingBindings is called; it only resets the
     * flag because no view here takes a value from an expression.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // After this, hasPendingBindings returns false until invalidateAll marks the binding
            // again.
            mDirtyFlags = 0;
        }
    }
}
