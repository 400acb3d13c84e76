/*
 * Connects an inflated layout's view tree to typed fields and keeps a rebind cycle that has
 * nothing to write. The static block gives each view id a slot number. The public constructor has
 * mapBindings walk the tree and place each matching view into an Object array at its slot. The
 * private constructor casts those slots into the superclass parameters in a fixed order, tags the
 * root and calls invalidateAll, which marks the binding dirty and requests a rebind.
 * executeBindings later only clears that flag, and every read and write of the flag locks on this
 * instance.
 */
package com.calvedex.transform.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calvedex.transform.R;

/**
 * Keeps no state of its own except the dirty flag; every view reference is handed to the
 * superclass constructor once, when the object is built.
 */
public class FragmentRecipeSearchBindingImpl extends FragmentRecipeSearchBinding  {

    /**
     * Null here, so mapBindings has no included layouts to turn into child bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its index in the bindings array. It is built once when the class loads,
     * shared by every instance, and passed only to mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id is given slot 0, because the constructor reads the root ConstraintLayout from
        // bindings[0]. The listed slots run 1 to 148.
        sViewsWithIds = new SparseIntArray();
        // For example, the view with id nsvMain lands in bindings[1], which the constructor casts
        // to NestedScrollView. Changing a number here without changing the matching index in the
        // constructor hands the wrong view to the superclass, or throws at the cast.
        sViewsWithIds.put(R.id.nsvMain, 1);
        sViewsWithIds.put(R.id.rlRoot, 2);
        sViewsWithIds.put(R.id.rlTop, 3);
        sViewsWithIds.put(R.id.llBack, 4);
        sViewsWithIds.put(R.id.rlSearch, 5);
        // Slot 6 becomes the first view argument passed to the superclass, cast to EditText, so
        // the view with this id must be an EditText.
        sViewsWithIds.put(R.id.edtSearch, 6);
        sViewsWithIds.put(R.id.imgSearch, 7);
        sViewsWithIds.put(R.id.view1, 8);
        sViewsWithIds.put(R.id.txtMealType, 9);
        sViewsWithIds.put(R.id.llMealType, 10);
        sViewsWithIds.put(R.id.rlAll, 11);
        sViewsWithIds.put(R.id.imgAll, 12);
        sViewsWithIds.put(R.id.txtAll, 13);
        sViewsWithIds.put(R.id.rlBreakfast, 14);
        sViewsWithIds.put(R.id.imgBreakFast, 15);
        sViewsWithIds.put(R.id.txtBreakFast, 16);
        sViewsWithIds.put(R.id.rlLunch, 17);
        sViewsWithIds.put(R.id.imgLunch, 18);
        sViewsWithIds.put(R.id.txtLunch, 19);
        sViewsWithIds.put(R.id.rlDinner, 20);
        sViewsWithIds.put(R.id.imgDinner, 21);
        sViewsWithIds.put(R.id.txtDinner, 22);
        sViewsWithIds.put(R.id.rlSnack, 23);
        sViewsWithIds.put(R.id.imgSnack, 24);
        sViewsWithIds.put(R.id.txtSnack, 25);
        sViewsWithIds.put(R.id.rlSmoothie, 26);
        sViewsWithIds.put(R.id.imgSmoothie, 27);
        // Slot 28 is read back as the custom EyeCatch view rather than a plain TextView, so the
        // view carrying this id must be of that class or the constructor throws
        // ClassCastException.
        sViewsWithIds.put(R.id.txtSmoothies, 28);
        sViewsWithIds.put(R.id.view2, 29);
        sViewsWithIds.put(R.id.txtPremTime, 30);
        sViewsWithIds.put(R.id.llPrepTime, 31);
        sViewsWithIds.put(R.id.rlLessThan5min, 32);
        sViewsWithIds.put(R.id.imgLessThan5min, 33);
        sViewsWithIds.put(R.id.txtLessThan5Min, 34);
        sViewsWithIds.put(R.id.rl5to15, 35);
        sViewsWithIds.put(R.id.img5to15, 36);
        sViewsWithIds.put(R.id.txt5to15, 37);
        sViewsWithIds.put(R.id.rl15to30min, 38);
        sViewsWithIds.put(R.id.img15to30min, 39);
        sViewsWithIds.put(R.id.txt15to30min, 40);
        sViewsWithIds.put(R.id.rl30to60min, 41);
        sViewsWithIds.put(R.id.img30to60min, 42);
        sViewsWithIds.put(R.id.txt30to60min, 43);
        sViewsWithIds.put(R.id.rlIamhappywithanytime, 44);
        sViewsWithIds.put(R.id.imgIamhappywithanytime, 45);
        sViewsWithIds.put(R.id.txtIamhappywithanytime, 46);
        sViewsWithIds.put(R.id.view6, 47);
        sViewsWithIds.put(R.id.txtFavourites, 48);
        sViewsWithIds.put(R.id.llFavourites, 49);
        sViewsWithIds.put(R.id.rlFavourite, 50);
        sViewsWithIds.put(R.id.img_favourite, 51);
        sViewsWithIds.put(R.id.txtFavourite, 52);
        sViewsWithIds.put(R.id.rlAllFavourite, 53);
        sViewsWithIds.put(R.id.img_all, 54);
        sViewsWithIds.put(R.id.txtAllFavourite, 55);
        sViewsWithIds.put(R.id.rlMyRecipe, 56);
        sViewsWithIds.put(R.id.imgMyRecipe, 57);
        sViewsWithIds.put(R.id.txtMyRecipe, 58);
        sViewsWithIds.put(R.id.rlRecent, 59);
        sViewsWithIds.put(R.id.imgRecent, 60);
        sViewsWithIds.put(R.id.txtRecent, 61);
        sViewsWithIds.put(R.id.view3, 62);
        sViewsWithIds.put(R.id.txtDietaryPref, 63);
        sViewsWithIds.put(R.id.llDietarypref, 64);
        sViewsWithIds.put(R.id.rlGlutenFree, 65);
        sViewsWithIds.put(R.id.img_GlutenFree, 66);
        sViewsWithIds.put(R.id.txtGlutenFree, 67);
        sViewsWithIds.put(R.id.rlDairyFree, 68);
        sViewsWithIds.put(R.id.img_DairyFree, 69);
        sViewsWithIds.put(R.id.txtDairyFree, 70);
        sViewsWithIds.put(R.id.rlNoRedMeat, 71);
        sViewsWithIds.put(R.id.img_NoRedMeat, 72);
        sViewsWithIds.put(R.id.txtNoRedMeat, 73);
        sViewsWithIds.put(R.id.rlLactoOvo, 74);
        sViewsWithIds.put(R.id.imgLactoOvo, 75);
        sViewsWithIds.put(R.id.txtLactoOvo, 76);
        sViewsWithIds.put(R.id.rlPescetarian, 77);
        sViewsWithIds.put(R.id.imgPescetarian, 78);
        sViewsWithIds.put(R.id.txtPescetarian, 79);
        sViewsWithIds.put(R.id.rlVegetarian, 80);
        sViewsWithIds.put(R.id.img_Vegetarian, 81);
        sViewsWithIds.put(R.id.txtVegetarian, 82);
        sViewsWithIds.put(R.id.rlNoSeaFood, 83);
        sViewsWithIds.put(R.id.img_NoSeaFood, 84);
        sViewsWithIds.put(R.id.txtNoSeaFood, 85);
        sViewsWithIds.put(R.id.rlFodmap, 86);
        sViewsWithIds.put(R.id.imgFodmap, 87);
        sViewsWithIds.put(R.id.txtFodmap, 88);
        sViewsWithIds.put(R.id.rlPaleo, 89);
        sViewsWithIds.put(R.id.imgPaleo, 90);
        sViewsWithIds.put(R.id.txtPaleo, 91);
        sViewsWithIds.put(R.id.rlNoEggs, 92);
        sViewsWithIds.put(R.id.img_NoEggs, 93);
        sViewsWithIds.put(R.id.txtNoEggs, 94);
        sViewsWithIds.put(R.id.rlNoNuts, 95);
        sViewsWithIds.put(R.id.imgNoNuts, 96);
        sViewsWithIds.put(R.id.txtNoNuts, 97);
        sViewsWithIds.put(R.id.rlnoLegumes, 98);
        sViewsWithIds.put(R.id.imgLegumes, 99);
        sViewsWithIds.put(R.id.txtLegumes, 100);
        sViewsWithIds.put(R.id.rlPcos, 101);
        sViewsWithIds.put(R.id.imgPscos, 102);
        sViewsWithIds.put(R.id.txtPcos, 103);
        sViewsWithIds.put(R.id.rlKeto, 104);
        sViewsWithIds.put(R.id.imgKeto, 105);
        sViewsWithIds.put(R.id.txtKeto, 106);
        sViewsWithIds.put(R.id.rlNoThanksIamAllGood, 107);
        sViewsWithIds.put(R.id.img_thanks, 108);
        sViewsWithIds.put(R.id.txtNoThanksIamAllGood, 109);
        sViewsWithIds.put(R.id.view4, 110);
        sViewsWithIds.put(R.id.txtMealBalance, 111);
        sViewsWithIds.put(R.id.llMealBalance, 112);
        sViewsWithIds.put(R.id.rlLevel, 113);
        sViewsWithIds.put(R.id.txtLevel, 114);
        sViewsWithIds.put(R.id.rlType, 115);
        sViewsWithIds.put(R.id.txtType, 116);
        sViewsWithIds.put(R.id.rlLow, 117);
        sViewsWithIds.put(R.id.imgLow, 118);
        sViewsWithIds.put(R.id.txtLow, 119);
        sViewsWithIds.put(R.id.rlProteinMealBalance, 120);
        sViewsWithIds.put(R.id.imgProteinMealBalance, 121);
        sViewsWithIds.put(R.id.txtProtein, 122);
        sViewsWithIds.put(R.id.rlModerate, 123);
        sViewsWithIds.put(R.id.imgModerate, 124);
        sViewsWithIds.put(R.id.txtModerate, 125);
        sViewsWithIds.put(R.id.rlCarbs, 126);
        sViewsWithIds.put(R.id.imgCarbs, 127);
        sViewsWithIds.put(R.id.txtCarbs, 128);
        sViewsWithIds.put(R.id.rlHigh, 129);
        sViewsWithIds.put(R.id.imgHigh, 130);
        sViewsWithIds.put(R.id.txtHigh, 131);
        sViewsWithIds.put(R.id.rlFats, 132);
        sViewsWithIds.put(R.id.imgFats, 133);
        sViewsWithIds.put(R.id.txtFats, 134);
        sViewsWithIds.put(R.id.rlNoThanksIamAllGoodMealType, 135);
        sViewsWithIds.put(R.id.img_thanksMealType, 136);
        sViewsWithIds.put(R.id.txtNoThanksIamAllGoodMealType, 137);
        sViewsWithIds.put(R.id.view5, 138);
        sViewsWithIds.put(R.id.llDONOTLIKEBLOCK, 139);
        sViewsWithIds.put(R.id.txtFoodDonotLikeHeader, 140);
        sViewsWithIds.put(R.id.llDynamicFoodDonotLike, 141);
        sViewsWithIds.put(R.id.rlSearchBelow, 142);
        sViewsWithIds.put(R.id.imgSearchBelow, 143);
        sViewsWithIds.put(R.id.edtSearchBelow, 144);
        sViewsWithIds.put(R.id.llClearGoContainer, 145);
        sViewsWithIds.put(R.id.rlClear, 146);
        // Slot 147 is cast to RelativeLayout in the constructor, like slot 146 above it.
        sViewsWithIds.put(R.id.rlGo, 147);
        // This id comes from another package's R class, not the app's own, so the layout's
        // progress bar must use exactly that resource id to be matched. Its slot, 148, is the
        // highest, which sets the array size of 149 below.
        sViewsWithIds.put(com.facebook.R.id.progress_bar, 148);
    }

    public FragmentRecipeSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 149 is one more than the highest slot, 148. A view absent from the tree
        // leaves its slot null, and that null passes through the cast unchanged into the
        // superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 149, sIncludes, sViewsWithIds));
    }
    /**
     * Private, so bindings always come from the public constructor's mapBindings call. Each cast
     * below must match the class of the view that sits at that slot in the layout.
     */
    private FragmentRecipeSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are positional and must follow the superclass parameter order exactly, which
        // is why the slot indices jump around. The leading 0 is the count of observable local
        // fields, and it fits onFieldChange never reacting to anything.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[144]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[54]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[127]
            , (android.widget.ImageView) bindings[69]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[133]
            , (android.widget.ImageView) bindings[51]
            , (android.widget.ImageView) bindings[87]
            , (android.widget.ImageView) bindings[66]
            , (android.widget.ImageView) bindings[130]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[105]
            , (android.widget.ImageView) bindings[75]
            , (android.widget.ImageView) bindings[99]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[118]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[124]
            , (android.widget.ImageView) bindings[57]
            , (android.widget.ImageView) bindings[93]
            , (android.widget.ImageView) bindings[96]
            , (android.widget.ImageView) bindings[72]
            , (android.widget.ImageView) bindings[84]
            , (android.widget.ImageView) bindings[108]
            , (android.widget.ImageView) bindings[136]
            , (android.widget.ImageView) bindings[90]
            , (android.widget.ImageView) bindings[102]
            , (android.widget.ImageView) bindings[78]
            , (android.widget.ImageView) bindings[121]
            , (android.widget.ImageView) bindings[60]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[143]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[81]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[145]
            , (android.widget.LinearLayout) bindings[139]
            , (android.widget.LinearLayout) bindings[64]
            , (android.widget.LinearLayout) bindings[141]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.LinearLayout) bindings[112]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[31]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (android.widget.ProgressBar) bindings[148]
            , (android.widget.RelativeLayout) bindings[38]
            , (android.widget.RelativeLayout) bindings[41]
            , (android.widget.RelativeLayout) bindings[35]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[53]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[126]
            , (android.widget.RelativeLayout) bindings[146]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[68]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[132]
            , (android.widget.RelativeLayout) bindings[50]
            , (android.widget.RelativeLayout) bindings[86]
            , (android.widget.RelativeLayout) bindings[65]
            , (android.widget.RelativeLayout) bindings[147]
            , (android.widget.RelativeLayout) bindings[129]
            , (android.widget.RelativeLayout) bindings[44]
            , (android.widget.RelativeLayout) bindings[104]
            , (android.widget.RelativeLayout) bindings[74]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.RelativeLayout) bindings[113]
            , (android.widget.RelativeLayout) bindings[117]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[123]
            , (android.widget.RelativeLayout) bindings[56]
            , (android.widget.RelativeLayout) bindings[92]
            , (android.widget.RelativeLayout) bindings[95]
            , (android.widget.RelativeLayout) bindings[71]
            , (android.widget.RelativeLayout) bindings[83]
            , (android.widget.RelativeLayout) bindings[107]
            , (android.widget.RelativeLayout) bindings[135]
            , (android.widget.RelativeLayout) bindings[89]
            , (android.widget.RelativeLayout) bindings[101]
            , (android.widget.RelativeLayout) bindings[77]
            , (android.widget.RelativeLayout) bindings[120]
            , (android.widget.RelativeLayout) bindings[59]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[142]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[115]
            , (android.widget.RelativeLayout) bindings[80]
            , (android.widget.RelativeLayout) bindings[98]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[128]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[134]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[88]
            , (android.widget.TextView) bindings[140]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[131]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[106]
            , (android.widget.TextView) bindings[76]
            , (android.widget.TextView) bindings[100]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[114]
            , (android.widget.TextView) bindings[119]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[111]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[125]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[94]
            , (android.widget.TextView) bindings[97]
            , (android.widget.TextView) bindings[73]
            , (android.widget.TextView) bindings[85]
            , (android.widget.TextView) bindings[109]
            , (android.widget.TextView) bindings[137]
            , (android.widget.TextView) bindings[91]
            , (android.widget.TextView) bindings[103]
            , (android.widget.TextView) bindings[79]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[122]
            , (android.widget.TextView) bindings[61]
            , (com.calvedex.transform.util.fontView.EyeCatch) bindings[28]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[116]
            , (android.widget.TextView) bindings[82]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[62]
            , (android.view.View) bindings[110]
            , (android.view.View) bindings[138]
            , (android.view.View) bindings[47]
            );
        // The root's plain tag only served to locate it while mapBindings ran; clearing it leaves
        // the view's tag free.
        this.rlCordinate.setTag(null);
        // Attaches this binding to the root view, so a later lookup of the binding from that view
        // finds this instance.
        setRootTag(root);
        // Must come after the fields are set. It replaces the all-ones value that the field
        // initializer gave mDirtyFlags and schedules the first rebind.
        invalidateAll();
    }

    /**
     * Marks the binding dirty and then requests a rebind, so hasPendingBindings answers true until
     * executeBindings runs.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this class sets; any non-zero value counts as pending.
                mDirtyFlags = 0x1L;
        }
        // Called after the synchronized block ends, so scheduling the rebind does not hold this
        // instance's monitor.
        requestRebind();
    }

    /**
     * Reports whether a rebind is still owed: true from invalidateAll, or from construction, until
     * executeBindings resets the flag to 0.
     */
    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that invalidateAll and executeBindings use to write, so the
        // latest value is seen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Ignores both the id and the value and returns true for every id, so nothing is stored and no
     * rebind follows.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Runs the scheduled rebind. No view values are written here, so its only effect is resetting
     * the flag, after which hasPendingBindings returns false.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * With zero local fields passed to the superclass, no observable is registered to call this,
     * and it returns false for any input.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
