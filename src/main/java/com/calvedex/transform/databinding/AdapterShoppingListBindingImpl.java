/*
 * Concrete binding for the shopping-list row. Its constructor locates all 28 id-bearing views plus
 * the root ConstraintLayout in one pass over the inflated tree, then hands them to the abstract
 * parent. No view is written from the model, so the dirty-flag cycle is minimal: invalidateAll
 * marks state dirty and schedules a pass, executeBindings only clears the flags, and setViewmodel
 * merely stores the model.
 */
package com.calvedex.transform.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calvedex.transform.R;

public class AdapterShoppingListBindingImpl extends AdapterShoppingListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because this layout pulls in no other bound layouts.
        sIncludes = null;
        // Maps each view id to its slot in the array built by mapBindings. Slot 0 is kept for the
        // root, so numbering runs from 1 to 28, which matches the array size of 29 passed in the
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlHead, 1);
        sViewsWithIds.put(R.id.txtDayofWeek, 2);
        sViewsWithIds.put(R.id.llblock1, 3);
        sViewsWithIds.put(R.id.txtBreakFastHeader, 4);
        sViewsWithIds.put(R.id.txtSnack1Header, 5);
        sViewsWithIds.put(R.id.txtLunchHeader, 6);
        sViewsWithIds.put(R.id.llblock2, 7);
        sViewsWithIds.put(R.id.txtBreakFast, 8);
        sViewsWithIds.put(R.id.txtSnack1, 9);
        sViewsWithIds.put(R.id.txtLunch, 10);
        sViewsWithIds.put(R.id.llblock3, 11);
        sViewsWithIds.put(R.id.rlBreakFastSelect, 12);
        sViewsWithIds.put(R.id.imgBreakfastSelect, 13);
        sViewsWithIds.put(R.id.rlSnack1Select, 14);
        sViewsWithIds.put(R.id.imgSnack1Select, 15);
        sViewsWithIds.put(R.id.rlLunchSelect, 16);
        sViewsWithIds.put(R.id.imgLunchSelect, 17);
        sViewsWithIds.put(R.id.llblock4, 18);
        sViewsWithIds.put(R.id.txtSnack2Header, 19);
        sViewsWithIds.put(R.id.txtDinnerHeader, 20);
        sViewsWithIds.put(R.id.llblock5, 21);
        sViewsWithIds.put(R.id.txtSnack2, 22);
        sViewsWithIds.put(R.id.txtDinner, 23);
        sViewsWithIds.put(R.id.llblock6, 24);
        sViewsWithIds.put(R.id.rlSnack2Select, 25);
        sViewsWithIds.put(R.id.imgSnack2Select, 26);
        sViewsWithIds.put(R.id.rlDinnerSelect, 27);
        sViewsWithIds.put(R.id.imgDinnerSelect, 28);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AdapterShoppingListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills a 29-slot array, and the private constructor
        // casts each slot to its view type. If an id is moved to a different view type in the
        // layout, the cast fails here with a ClassCastException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private AdapterShoppingListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked. Array indices follow sViewsWithIds: for
        // example imgBreakfastSelect is slot 13 and txtDayofWeek is slot 2.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[19]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the layout put on the root. setRootTag then stores this binding on the
        // root view, so a later lookup from that view finds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, replacing the all-ones start value with 0x2.
                mDirtyFlags = 0x2L;
        }
        // requestRebind schedules executeBindings instead of running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings runs, and again after each
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is recognised; any other id returns false, so the caller learns this
        // binding has no such variable. A value of another type throws ClassCastException at the
        // cast.
        if (1 == variableId) {
            setViewmodel((com.calvedex.transform.data.network.responses.nourishShoppingList.CustomGetSquadMealModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.calvedex.transform.data.network.responses.nourishShoppingList.CustomGetSquadMealModel Viewmodel) {
        // Stores the model without marking dirty or requesting a rebind, because executeBindings
        // reads nothing from it.
        this.mViewmodel = Viewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields are observed, so no field change can require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags, which turns hasPendingBindings back to false after a
            // scheduled pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
