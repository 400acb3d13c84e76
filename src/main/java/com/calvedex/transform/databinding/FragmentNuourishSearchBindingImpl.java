/*
 * Binds a fragment layout's views to typed view references, with no data expressions at all. The
 * public constructor walks the inflated hierarchy once with mapBindings, using the static
 * id-to-slot table to fill an Object array. The private constructor then casts each slot to the
 * view type the superclass expects. After construction the only state is mDirtyFlags, guarded by
 * synchronized(this) and shared by invalidateAll, hasPendingBindings and executeBindings. The
 * class holds no variables or observed fields, so a rebind only clears the dirty flag and never
 * touches the views.
 */
package com.calvedex.transform.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvedex.transform.R;

public class FragmentNuourishSearchBindingImpl extends FragmentNuourishSearchBinding  {

    /**
     * No included layouts, so mapBindings has no nested bindings to create and each mapped slot is
     * a plain view.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its slot in the bindings array; mapBindings stores each view whose id is
     * found here at that slot, so this table and the casts in the private constructor must agree
     * slot for slot.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots run from 1 to 120 with no gaps and no repeats; slot 0 is left for the root view,
        // which mapBindings places by its layout tag rather than by id. Adding a view means giving
        // it the next free slot and raising the 121 passed to mapBindings so the array stays long
        // enough.
        sViewsWithIds.put(R.id.rlRoot, 1);
        sViewsWithIds.put(R.id.rlTop, 2);
        sViewsWithIds.put(R.id.imgSearch, 3);
        sViewsWithIds.put(R.id.rlSearch, 4);
        sViewsWithIds.put(R.id.view1, 5);
        sViewsWithIds.put(R.id.txtMealType, 6);
        sViewsWithIds.put(R.id.llMealType, 7);
        sViewsWithIds.put(R.id.rlAll, 8);
        sViewsWithIds.put(2131362061, 9);
        sViewsWithIds.put(R.id.txtAll, 10);
        sViewsWithIds.put(R.id.rlBreakfast, 11);
        sViewsWithIds.put(R.id.imgBreakFast, 12);
        sViewsWithIds.put(R.id.txtBreakFast, 13);
        sViewsWithIds.put(R.id.rlLunch, 14);
        sViewsWithIds.put(R.id.imgLunch, 15);
        sViewsWithIds.put(R.id.txtLunch, 16);
        sViewsWithIds.put(R.id.rlDinner, 17);
        sViewsWithIds.put(R.id.imgDinner, 18);
        sViewsWithIds.put(R.id.txtDinner, 19);
        sViewsWithIds.put(R.id.rlSnack, 20);
        sViewsWithIds.put(R.id.imgSnack, 21);
        sViewsWithIds.put(R.id.txtSnack, 22);
        sViewsWithIds.put(R.id.rlFav, 23);
        sViewsWithIds.put(R.id.imgFav, 24);
        sViewsWithIds.put(R.id.txtFav, 25);
        sViewsWithIds.put(R.id.view2, 26);
        sViewsWithIds.put(R.id.txtPremTime, 27);
        sViewsWithIds.put(R.id.llPrepTime, 28);
        sViewsWithIds.put(R.id.rlLessThan5min, 29);
        sViewsWithIds.put(R.id.imgLessThan5min, 30);
        sViewsWithIds.put(R.id.txtLessThan5Min, 31);
        sViewsWithIds.put(R.id.rl5to15, 32);
        sViewsWithIds.put(R.id.img5to15, 33);
        sViewsWithIds.put(R.id.txt5to15, 34);
        sViewsWithIds.put(R.id.rl15to30min, 35);
        sViewsWithIds.put(R.id.img15to30min, 36);
        sViewsWithIds.put(R.id.txt15to30min, 37);
        sViewsWithIds.put(R.id.rl30to60min, 38);
        sViewsWithIds.put(2131362057, 39);
        sViewsWithIds.put(R.id.txt30to60min, 40);
        sViewsWithIds.put(R.id.rlIamhappywithanytime, 41);
        sViewsWithIds.put(2131362129, 42);
        sViewsWithIds.put(R.id.txtIamhappywithanytime, 43);
        sViewsWithIds.put(R.id.view3, 44);
        sViewsWithIds.put(R.id.txtDietaryPref, 45);
        sViewsWithIds.put(R.id.llDietarypref, 46);
        sViewsWithIds.put(R.id.rlGlutenFree, 47);
        sViewsWithIds.put(2131362121, 48);
        sViewsWithIds.put(R.id.txtGlutenFree, 49);
        sViewsWithIds.put(R.id.rlDairyFree, 50);
        sViewsWithIds.put(2131362096, 51);
        sViewsWithIds.put(R.id.txtDairyFree, 52);
        sViewsWithIds.put(R.id.rlNoRedMeat, 53);
        sViewsWithIds.put(2131362156, 54);
        sViewsWithIds.put(R.id.txtNoRedMeat, 55);
        sViewsWithIds.put(R.id.rlLactoOvo, 56);
        sViewsWithIds.put(R.id.imgLactoOvo, 57);
        sViewsWithIds.put(R.id.txtLactoOvo, 58);
        sViewsWithIds.put(R.id.rlPescetarian, 59);
        sViewsWithIds.put(R.id.imgPescetarian, 60);
        sViewsWithIds.put(R.id.txtPescetarian, 61);
        sViewsWithIds.put(R.id.rlVegetarian, 62);
        sViewsWithIds.put(2131362206, 63);
        sViewsWithIds.put(R.id.txtVegetarian, 64);
        sViewsWithIds.put(R.id.rlVegan, 65);
        sViewsWithIds.put(R.id.imgVegan, 66);
        sViewsWithIds.put(R.id.txtVegan, 67);
        sViewsWithIds.put(R.id.rlNoSeaFood, 68);
        sViewsWithIds.put(2131362157, 69);
        sViewsWithIds.put(R.id.txtNoSeaFood, 70);
        sViewsWithIds.put(R.id.rlFodmap, 71);
        sViewsWithIds.put(R.id.imgFodmap, 72);
        sViewsWithIds.put(R.id.txtFodmap, 73);
        sViewsWithIds.put(R.id.rlPaleo, 74);
        sViewsWithIds.put(R.id.imgPaleo, 75);
        sViewsWithIds.put(R.id.txtPaleo, 76);
        sViewsWithIds.put(R.id.rlNoEggs, 77);
        sViewsWithIds.put(2131362154, 78);
        sViewsWithIds.put(R.id.txtNoEggs, 79);
        sViewsWithIds.put(R.id.rlNoNuts, 80);
        sViewsWithIds.put(R.id.imgNoNuts, 81);
        sViewsWithIds.put(R.id.txtNoNuts, 82);
        sViewsWithIds.put(R.id.rlnoLegumes, 83);
        sViewsWithIds.put(R.id.imgLegumes, 84);
        sViewsWithIds.put(R.id.txtLegumes, 85);
        sViewsWithIds.put(R.id.rlPcos, 86);
        sViewsWithIds.put(2131362166, 87);
        sViewsWithIds.put(R.id.txtPcos, 88);
        sViewsWithIds.put(R.id.rlNoThanksIamAllGood, 89);
        sViewsWithIds.put(2131362158, 90);
        sViewsWithIds.put(R.id.txtNoThanksIamAllGood, 91);
        sViewsWithIds.put(R.id.view4, 92);
        sViewsWithIds.put(R.id.txtMealBalance, 93);
        sViewsWithIds.put(R.id.llMealBalance, 94);
        sViewsWithIds.put(R.id.rlLevel, 95);
        sViewsWithIds.put(R.id.txtLevel, 96);
        sViewsWithIds.put(R.id.rlType, 97);
        sViewsWithIds.put(R.id.txtType, 98);
        sViewsWithIds.put(R.id.rlLow, 99);
        sViewsWithIds.put(R.id.imgLow, 100);
        sViewsWithIds.put(R.id.txtLow, 101);
        sViewsWithIds.put(R.id.rlProtein, 102);
        sViewsWithIds.put(R.id.imgProtein, 103);
        sViewsWithIds.put(R.id.txtProtein, 104);
        sViewsWithIds.put(R.id.rlModerate, 105);
        sViewsWithIds.put(R.id.imgModerate, 106);
        sViewsWithIds.put(R.id.txtModerate, 107);
        sViewsWithIds.put(R.id.rlCarbs, 108);
        sViewsWithIds.put(R.id.imgCarbs, 109);
        sViewsWithIds.put(R.id.txtCarbs, 110);
        sViewsWithIds.put(R.id.rlHigh, 111);
        sViewsWithIds.put(R.id.imgHigh, 112);
        sViewsWithIds.put(R.id.txtHigh, 113);
        sViewsWithIds.put(R.id.rlFats, 114);
        sViewsWithIds.put(R.id.imgFats, 115);
        sViewsWithIds.put(R.id.txtFats, 116);
        sViewsWithIds.put(R.id.rlNoThanksIamAllGoodMealType, 117);
        sViewsWithIds.put(2131362159, 118);
        sViewsWithIds.put(R.id.txtNoThanksIamAllGoodMealType, 119);
        sViewsWithIds.put(R.id.view5, 120);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Entry point after inflation; the array length 121 covers slots 0 through 120, so it must
     * stay greater than the highest slot in the table.
     */
    public FragmentNuourishSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 121, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled array and hands typed references to the superclass; the 0 tells the base
     * class this binding observes no local fields.
     */
    private FragmentNuourishSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: the first ImageView is
        // bindings[36], which the table assigns to R.id.img15to30min, then bindings[39], and so
        // on. A cast fails with ClassCastException if a slot holds a view of another type, so
        // changing a widget's type in the layout requires changing its cast here. A view absent
        // from the inflated hierarchy leaves its slot null, and that null is passed on unchanged.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[109]
            , (android.widget.ImageView) bindings[51]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[115]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[72]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.ImageView) bindings[112]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[57]
            , (android.widget.ImageView) bindings[84]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[100]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[106]
            , (android.widget.ImageView) bindings[78]
            , (android.widget.ImageView) bindings[81]
            , (android.widget.ImageView) bindings[54]
            , (android.widget.ImageView) bindings[69]
            , (android.widget.ImageView) bindings[90]
            , (android.widget.ImageView) bindings[118]
            , (android.widget.ImageView) bindings[75]
            , (android.widget.ImageView) bindings[87]
            , (android.widget.ImageView) bindings[60]
            , (android.widget.ImageView) bindings[103]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[66]
            , (android.widget.ImageView) bindings[63]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.LinearLayout) bindings[94]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[35]
            , (android.widget.RelativeLayout) bindings[38]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[108]
            , (android.widget.RelativeLayout) bindings[50]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[114]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[71]
            , (android.widget.RelativeLayout) bindings[47]
            , (android.widget.RelativeLayout) bindings[111]
            , (android.widget.RelativeLayout) bindings[41]
            , (android.widget.RelativeLayout) bindings[56]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[95]
            , (android.widget.RelativeLayout) bindings[99]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[105]
            , (android.widget.RelativeLayout) bindings[77]
            , (android.widget.RelativeLayout) bindings[80]
            , (android.widget.RelativeLayout) bindings[53]
            , (android.widget.RelativeLayout) bindings[68]
            , (android.widget.RelativeLayout) bindings[89]
            , (android.widget.RelativeLayout) bindings[117]
            , (android.widget.RelativeLayout) bindings[74]
            , (android.widget.RelativeLayout) bindings[86]
            , (android.widget.RelativeLayout) bindings[59]
            , (android.widget.RelativeLayout) bindings[102]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[97]
            , (android.widget.RelativeLayout) bindings[65]
            , (android.widget.RelativeLayout) bindings[62]
            , (android.widget.RelativeLayout) bindings[83]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[110]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[116]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[73]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[113]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[85]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[96]
            , (android.widget.TextView) bindings[101]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[93]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[107]
            , (android.widget.TextView) bindings[79]
            , (android.widget.TextView) bindings[82]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[91]
            , (android.widget.TextView) bindings[119]
            , (android.widget.TextView) bindings[76]
            , (android.widget.TextView) bindings[88]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[104]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[98]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[64]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[44]
            , (android.view.View) bindings[92]
            , (android.view.View) bindings[120]
            );
        // Slot 0 is the root view, which must be a ConstraintLayout for this cast to succeed; it
        // is kept in mboundView0 rather than passed to the superclass.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings relied on to place the root at slot 0, so the view no
        // longer carries it after mapping.
        this.mboundView0.setTag(null);
        // Records this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind; here mDirtyFlags drops from its
        // all-ones start value to the single flag 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write consistent with the read in hasPendingBindings and the reset
        // in executeBindings, which may be called from different threads.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock; requestRebind schedules executeBindings to run later rather
        // than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero value counts as pending. That includes the all-ones start value before the
        // constructor calls invalidateAll, and the 0x1 left by invalidateAll until executeBindings
        // clears it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The class holds no variable fields, so the value is never stored and the id is not
        // checked; every call returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the superclass was given a count of 0), so no field
        // change can mark this binding dirty; returning false means nothing is rebound.
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions to evaluate, running the bindings amounts to clearing the flags,
        // which makes hasPendingBindings return false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
