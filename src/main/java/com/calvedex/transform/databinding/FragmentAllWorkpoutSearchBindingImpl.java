/*
 * Builds the concrete binding for fragment_all_workpout_search. A static table maps each view id
 * to a slot in a 62-element array, ViewDataBinding.mapBindings walks the root view and fills that
 * array, and the private constructor casts each slot into the argument order the parent
 * constructor expects. The layout declares no variables and no observed fields, so the binding
 * state is a single dirty flag. The constructor calls invalidateAll, which sets the flag and
 * requests a rebind, and executeBindings only clears it. Every read and write of the flag is
 * synchronized on the instance.
 */
package com.calvedex.transform.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calvedex.transform.R;

public class FragmentAllWorkpoutSearchBindingImpl extends FragmentAllWorkpoutSearchBinding  {

    /**
     * This layout includes no other layouts, so null is passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slots in the bindings array. Slot 0 is left for the
        // root view, so the slots run from 1 to 61 and the array needs 62 entries. Adding a view
        // means adding an entry here, raising the 62 passed to mapBindings, and putting its cast
        // in the matching argument position below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlRoot, 1);
        sViewsWithIds.put(R.id.rlSearch, 2);
        sViewsWithIds.put(R.id.edtSearch, 3);
        sViewsWithIds.put(R.id.view1, 4);
        sViewsWithIds.put(R.id.txtMealType, 5);
        sViewsWithIds.put(R.id.llMealType, 6);
        sViewsWithIds.put(R.id.rlHomeWorkout, 7);
        sViewsWithIds.put(R.id.imgHomeWorkout, 8);
        sViewsWithIds.put(R.id.txtHomeWorkout, 9);
        sViewsWithIds.put(R.id.rlGymWorkout, 10);
        sViewsWithIds.put(R.id.imgGymWorkout, 11);
        sViewsWithIds.put(R.id.txtGymWorkout, 12);
        sViewsWithIds.put(R.id.view2, 13);
        sViewsWithIds.put(R.id.txtPremTime, 14);
        sViewsWithIds.put(R.id.llPrepTime, 15);
        sViewsWithIds.put(R.id.rlLessThan30Min, 16);
        sViewsWithIds.put(R.id.imgLessThan30min, 17);
        sViewsWithIds.put(R.id.txtLessThan5Min, 18);
        sViewsWithIds.put(R.id.rl30to60min, 19);
        sViewsWithIds.put(R.id.img30to60min, 20);
        sViewsWithIds.put(R.id.txt30to60min, 21);
        sViewsWithIds.put(R.id.view3, 22);
        sViewsWithIds.put(R.id.txtDietaryPref, 23);
        sViewsWithIds.put(R.id.llDietarypref, 24);
        sViewsWithIds.put(R.id.rlWeights, 25);
        sViewsWithIds.put(R.id.imgWeights, 26);
        sViewsWithIds.put(R.id.txtWeights, 27);
        sViewsWithIds.put(R.id.rlHiit, 28);
        sViewsWithIds.put(R.id.imgHiit, 29);
        sViewsWithIds.put(R.id.txtHiit, 30);
        sViewsWithIds.put(R.id.rlPilates, 31);
        sViewsWithIds.put(R.id.imgPilates, 32);
        sViewsWithIds.put(R.id.txtNoRedMeat, 33);
        sViewsWithIds.put(R.id.rlCardio, 34);
        sViewsWithIds.put(R.id.imgCardio, 35);
        sViewsWithIds.put(R.id.txtCardio, 36);
        sViewsWithIds.put(R.id.rlYoga, 37);
        sViewsWithIds.put(R.id.imgYoga, 38);
        sViewsWithIds.put(R.id.txtYoga, 39);
        sViewsWithIds.put(R.id.rlAll, 40);
        sViewsWithIds.put(R.id.imgAll, 41);
        sViewsWithIds.put(R.id.txtAll, 42);
        sViewsWithIds.put(R.id.view4, 43);
        sViewsWithIds.put(R.id.txtFocuArea, 44);
        sViewsWithIds.put(R.id.txtFocusArea, 45);
        sViewsWithIds.put(R.id.rlLowerBody, 46);
        sViewsWithIds.put(R.id.imgLowerBody, 47);
        sViewsWithIds.put(R.id.txtLow, 48);
        sViewsWithIds.put(R.id.rlUpperBody, 49);
        sViewsWithIds.put(R.id.imgUpperBody, 50);
        sViewsWithIds.put(R.id.txtUpperBody, 51);
        sViewsWithIds.put(R.id.rlCore, 52);
        sViewsWithIds.put(R.id.imgCore, 53);
        sViewsWithIds.put(R.id.txtCore, 54);
        sViewsWithIds.put(R.id.rlFullBody, 55);
        sViewsWithIds.put(R.id.imgFullBody, 56);
        sViewsWithIds.put(R.id.txtFullBody, 57);
        sViewsWithIds.put(R.id.view5, 58);
        sViewsWithIds.put(R.id.rlClear, 59);
        sViewsWithIds.put(R.id.rlGo, 60);
        // The only id taken from com.facebook.R rather than com.calvedex.transform.R; slot 61
        // becomes progressBar.
        sViewsWithIds.put(com.facebook.R.id.progress_bar, 61);
    }

    public FragmentAllWorkpoutSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Delegates through this(...) so the array returned by mapBindings can be passed straight
        // in, because nothing can be stored in a local before a constructor call.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 62, sIncludes, sViewsWithIds));
    }
    private FragmentAllWorkpoutSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads a slot fixed by sViewsWithIds: edtSearch is slot 3 because
        // R.id.edtSearch is put at 3, and rlCordinate is slot 0, the root. If a slot's view has a
        // different class from the cast, this line throws ClassCastException. The 0 is the local
        // field count.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[53]
            , (android.widget.ImageView) bindings[56]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.ProgressBar) bindings[61]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[40]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.RelativeLayout) bindings[59]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[52]
            , (android.widget.RelativeLayout) bindings[55]
            , (android.widget.RelativeLayout) bindings[60]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[46]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[49]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[37]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[44]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[39]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[43]
            , (android.view.View) bindings[58]
            );
        // Clears the tag on the root view, which is also rlCordinate. setRootTag then stores this
        // binding on root, so later lookups of that view return this instance.
        this.rlCordinate.setTag(null);
        setRootTag(root);
        // Marks the binding dirty at once, so a first executeBindings pass is scheduled.
        invalidateAll();
    }

    /**
     * Sets only bit 0x1 because nothing else is tracked. The lock keeps this write from
     * interleaving with executeBindings clearing the flag, and requestRebind then schedules the
     * pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reports pending work whenever any flag bit is set. The field starts with every bit set, and
     * the constructor's invalidateAll narrows that to 1, so this stays true until the first
     * executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The layout has no variables; any id is answered with true and nothing is stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No observable field is registered (the local field count is 0), so a change can never
     * trigger a rebind through here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There are no expressions to apply to the views, so a rebind only resets the flags to 0,
     * after which hasPendingBindings returns false.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
