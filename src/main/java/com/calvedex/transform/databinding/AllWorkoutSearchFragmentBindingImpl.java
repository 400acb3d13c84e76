/*
 * Gives typed access to the views of one inflated layout and tracks whether a rebind is pending;
 * it evaluates no binding expressions. A static table gives 93 view ids the slots 1 to 93 of an
 * array, and mapBindings fills that array from the view tree, with the root in slot 0. The private
 * constructor casts each slot and passes it to the superclass constructor. One dirty-flag word,
 * guarded by this object's lock, records pending work: invalidateAll sets it and requests a
 * rebind, executeBindings clears it, and hasPendingBindings reports it. The layout has no
 * variables or observed fields, so setVariable and onFieldChange change nothing.
 */
package com.calvedex.transform.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AllWorkoutSearchFragmentBindingImpl extends AllWorkoutSearchFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because the layout pulls in no included layouts, so mapBindings has no nested
        // bindings to build.
        sIncludes = null;
        // Keys are view ids and values are slot indices into the array that mapBindings returns.
        // Every slot the constructor reads, except slot 0 (the root), must appear here. The size
        // passed to mapBindings, 94, must exceed the largest value, 93.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.calvedex.transform.R.id.nsvMain, 1);
        sViewsWithIds.put(com.calvedex.transform.R.id.rlRoot, 2);
        sViewsWithIds.put(com.calvedex.transform.R.id.llBack, 3);
        sViewsWithIds.put(com.calvedex.transform.R.id.rlSearch, 4);
        sViewsWithIds.put(com.calvedex.transform.R.id.edtSearch, 5);
        sViewsWithIds.put(com.calvedex.transform.R.id.view1, 6);
        sViewsWithIds.put(com.calvedex.transform.R.id.txtMealType, 7);
        sViewsWithIds.put(com.calvedex.transform.R.id.llMealType, 8);
        sViewsWithIds.put(com.calvedex.transform.R.id.rlHomeWorkout, 9);
        sViewsWithIds.put(com.calvedex.transform.R.id.imgHomeWorkout, 10);
        sViewsWithIds.put(com.calvedex.transform.R.id.txtHomeWorkout, 11);
        sViewsWithIds.put(com.calvedex.transform.R.id.rlGym, 12);
        sViewsWithIds.put(com.calvedex.transform.R.id.imgGymWorkout, 13);
        sViewsWithIds.put(com.calvedex.transform.R.id.txtGymWorkout, 14);
        sViewsWithIds.put(com.calvedex.transform.R.id.rlHomeEquipment, 15);
        sViewsWithIds.put(com.calvedex.transform.R.id.imgHomeEquipment, 16);
        sViewsWithIds.put(com.calvedex.transform.R.id.txtHomeEquipment, 17);
        sViewsWithIds.put(com.calvedex.transform.R.id.llHomeEquipmentOptions, 18);
        sViewsWithIds.put(com.calvedex.transform.R.id.rlDumbells, 19);
        sViewsWithIds.put(com.calvedex.transform.R.id.imgDumbells, 20);
        sViewsWithIds.put(com.calvedex.transform.R.id.txtDumbells, 21);
        sViewsWithIds.put(com.calvedex.transform.R.id.rlFitball, 22);
        sViewsWithIds.put(com.calvedex.transform.R.id.imgFitball, 23);
        sViewsWithIds.put(com.calvedex.transform.R.id.txtFitball, 24);
        sViewsWithIds.put(com.calvedex.transform.R.id.rlTRX, 25);
        sViewsWithIds.put(com.calvedex.transform.R.id.imgTRX, 26);
        sViewsWithIds.put(com.calvedex.transform.R.id.txtTRX, 27);
        sViewsWithIds.put(com.calvedex.transform.R.id.rlBootyBands, 28);
        sViewsWithIds.put(com.calvedex.transform.R.id.imgBootyBands, 29);
        sViewsWithIds.put(com.calvedex.transform.R.id.txtBootyBands, 30);
        sViewsWithIds.put(com.calvedex.transform.R.id.rlKettlebells, 31);
        sViewsWithIds.put(com.calvedex.transform.R.id.imgKettlebells, 32);
        sViewsWithIds.put(com.calvedex.transform.R.id.txtKettlebells, 33);
        sViewsWithIds.put(com.calvedex.transform.R.id.view2, 34);
        sViewsWithIds.put(com.calvedex.transform.R.id.txtPremTime, 35);
        sViewsWithIds.put(com.calvedex.transform.R.id.llPrepTime, 36);
        sViewsWithIds.put(com.calvedex.transform.R.id.rlLessThan30Min, 37);
        sViewsWithIds.put(com.calvedex.transform.R.id.imgLessThan5Min, 38);
        sViewsWithIds.put(com.calvedex.transform.R.id.txtLessThan5Min, 39);
        sViewsWithIds.put(com.calvedex.transform.R.id.rl30to60min, 40);
        sViewsWithIds.put(com.calvedex.transform.R.id.img30to60min, 41);
        sViewsWithIds.put(com.calvedex.transform.R.id.txt30to60min, 42);
        sViewsWithIds.put(com.calvedex.transform.R.id.view6, 43);
        sViewsWithIds.put(com.calvedex.transform.R.id.txtFavourites, 44);
        sViewsWithIds.put(com.calvedex.transform.R.id.llFavourites, 45);
        sViewsWithIds.put(com.calvedex.transform.R.id.rlFavourite, 46);
        sViewsWithIds.put(com.calvedex.transform.R.id.imgFavourite, 47);
        sViewsWithIds.put(com.calvedex.transform.R.id.txtFavourite, 48);
        sViewsWithIds.put(com.calvedex.transform.R.id.rlAllFavourite, 49);
        sViewsWithIds.put(com.calvedex.transform.R.id.imgAllFavourite, 50);
        sViewsWithIds.put(com.calvedex.transform.R.id.txtAllFavourite, 51);
        sViewsWithIds.put(com.calvedex.transform.R.id.view3, 52);
        sViewsWithIds.put(com.calvedex.transform.R.id.txtDietaryPref, 53);
        sViewsWithIds.put(com.calvedex.transform.R.id.llDietarypref, 54);
        sViewsWithIds.put(com.calvedex.transform.R.id.rlWeights, 55);
        sViewsWithIds.put(com.calvedex.transform.R.id.imgWeights, 56);
        sViewsWithIds.put(com.calvedex.transform.R.id.txtWeights, 57);
        sViewsWithIds.put(com.calvedex.transform.R.id.rlHiit, 58);
        sViewsWithIds.put(com.calvedex.transform.R.id.imgHiit, 59);
        sViewsWithIds.put(com.calvedex.transform.R.id.txtHiit, 60);
        sViewsWithIds.put(com.calvedex.transform.R.id.rlPilates, 61);
        sViewsWithIds.put(com.calvedex.transform.R.id.imgNoRedMeat, 62);
        sViewsWithIds.put(com.calvedex.transform.R.id.txtNoRedMeat, 63);
        sViewsWithIds.put(com.calvedex.transform.R.id.rlYoga, 64);
        sViewsWithIds.put(com.calvedex.transform.R.id.imgYoga, 65);
        sViewsWithIds.put(com.calvedex.transform.R.id.txtYoga, 66);
        sViewsWithIds.put(com.calvedex.transform.R.id.rlAll, 67);
        sViewsWithIds.put(com.calvedex.transform.R.id.imgAll, 68);
        sViewsWithIds.put(com.calvedex.transform.R.id.txtAll, 69);
        sViewsWithIds.put(com.calvedex.transform.R.id.view4, 70);
        sViewsWithIds.put(com.calvedex.transform.R.id.txtFocusArea, 71);
        sViewsWithIds.put(com.calvedex.transform.R.id.llFocusArea, 72);
        sViewsWithIds.put(com.calvedex.transform.R.id.rlLowerBody, 73);
        sViewsWithIds.put(com.calvedex.transform.R.id.imgLow, 74);
        sViewsWithIds.put(com.calvedex.transform.R.id.txtLow, 75);
        sViewsWithIds.put(com.calvedex.transform.R.id.rlUpperBody, 76);
        sViewsWithIds.put(com.calvedex.transform.R.id.imgUpperBody, 77);
        sViewsWithIds.put(com.calvedex.transform.R.id.txtUpperBody, 78);
        sViewsWithIds.put(com.calvedex.transform.R.id.rlCore, 79);
        sViewsWithIds.put(com.calvedex.transform.R.id.imgCore, 80);
        sViewsWithIds.put(com.calvedex.transform.R.id.txtCore, 81);
        sViewsWithIds.put(com.calvedex.transform.R.id.rlFullBody, 82);
        sViewsWithIds.put(com.calvedex.transform.R.id.imgFullBody, 83);
        sViewsWithIds.put(com.calvedex.transform.R.id.txtFullBody, 84);
        sViewsWithIds.put(com.calvedex.transform.R.id.rlAllFocus, 85);
        sViewsWithIds.put(com.calvedex.transform.R.id.imgAllFocus, 86);
        sViewsWithIds.put(com.calvedex.transform.R.id.txtAllFocus, 87);
        sViewsWithIds.put(com.calvedex.transform.R.id.view5, 88);
        sViewsWithIds.put(com.calvedex.transform.R.id.llClearGoContainer, 89);
        sViewsWithIds.put(com.calvedex.transform.R.id.rlClear, 90);
        sViewsWithIds.put(com.calvedex.transform.R.id.rlGo, 91);
        sViewsWithIds.put(com.calvedex.transform.R.id.progressBarContainer, 92);
        // This id comes from com.facebook.R, not the app's R class. The progress bar in the layout
        // must carry that id, or slot 93 is left null and a null is passed on for it.
        sViewsWithIds.put(com.facebook.R.id.progress_bar, 93);
    }

    /**
     * Walks the inflated tree once through mapBindings with an array of 94 slots (the root plus 93
     * views with ids), then hands the filled array to the private constructor.
     */
    public AllWorkoutSearchFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 94, sIncludes, sViewsWithIds));
    }
    private AllWorkoutSearchFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parameter order of the superclass constructor, not slot order. For
        // example, the first view passed is slot 5, the search EditText, and slot 0, the root
        // ConstraintLayout, sits between slots 90 and 79. A wrong index throws ClassCastException
        // if the widget types differ and quietly binds the wrong view if they match. The leading 0
        // means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[68]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.ImageView) bindings[86]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[80]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[83]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[59]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[74]
            , (android.widget.ImageView) bindings[62]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[77]
            , (android.widget.ImageView) bindings[56]
            , (android.widget.ImageView) bindings[65]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[89]
            , (android.widget.LinearLayout) bindings[54]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[72]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[36]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (android.widget.ProgressBar) bindings[93]
            , (android.widget.FrameLayout) bindings[92]
            , (android.widget.RelativeLayout) bindings[40]
            , (android.widget.RelativeLayout) bindings[67]
            , (android.widget.RelativeLayout) bindings[49]
            , (android.widget.RelativeLayout) bindings[85]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[90]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[79]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[46]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[82]
            , (android.widget.RelativeLayout) bindings[91]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[58]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.RelativeLayout) bindings[37]
            , (android.widget.RelativeLayout) bindings[73]
            , (android.widget.RelativeLayout) bindings[61]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[76]
            , (android.widget.RelativeLayout) bindings[55]
            , (android.widget.RelativeLayout) bindings[64]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[87]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[81]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[71]
            , (android.widget.TextView) bindings[84]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[75]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[78]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[66]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[34]
            , (android.view.View) bindings[52]
            , (android.view.View) bindings[70]
            , (android.view.View) bindings[88]
            , (android.view.View) bindings[43]
            );
        // The root was matched to slot 0 by mapBindings rather than through the id table; its tag
        // is cleared once mapping is done.
        this.rlCordinate.setTag(null);
        // Stores this binding on the root view, so the binding can be found again from the view
        // without mapping the tree a second time.
        setRootTag(root);
        // Comes last so every field is assigned before the first rebind is requested. It also
        // replaces the all-ones start value of mDirtyFlags, which Java assigns only after super()
        // returns.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write and the clear in executeBindings from interleaving when
        // invalidation and a rebind run on different threads.
        synchronized(this) {
                // Bit 0 is the only flag in use; with no variables there is nothing finer to mark.
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released, so scheduling the rebind never runs while this
        // object's monitor is held.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero value, including the all-ones start value, counts as pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only after executeBindings has reset the flags to 0.
        return false;
    }

    /**
     * The layout declares no variables, so the id and value are ignored and nothing is stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reporting true tells the caller the call needs no further handling, for any id.
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Nothing is observed, so a change callback never marks flags dirty or asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With no expressions to evaluate, a pass does nothing but reset the state.
     */
    @Override
    protected void executeBindings() {
        // Clearing under the same lock as invalidateAll makes hasPendingBindings return false
        // after each pass, until the next invalidation.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
