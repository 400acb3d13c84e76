/*
 * Resolves the session-overview dialog's ten named views plus its NestedScrollView root into an
 * eleven-slot array. It casts the named views into the parent's fields and keeps the root
 * privately. One dirty flag tracks pending passes. With no variables or watched fields, passes
 * only reset that flag and never change a view. The constructor maps the views, fixes the root
 * tags, and then calls invalidateAll.
 */
package com.calvedex.transform.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogFragmentSessionoverviewBindingImpl extends DialogFragmentSessionoverviewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids get slots 1 to 10 in layout order, starting with llTotalSessionOverview at 1 and
        // ending with rlResumeBig at 10. Slot 0 is the root, which gives 11 slots in total.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.calvedex.transform.R.id.llTotalSessionOverview, 1);
        sViewsWithIds.put(com.calvedex.transform.R.id.rlResumeSmall, 2);
        sViewsWithIds.put(com.calvedex.transform.R.id.txtTitle, 3);
        sViewsWithIds.put(com.calvedex.transform.R.id.llDumbbellEquipment, 4);
        sViewsWithIds.put(com.calvedex.transform.R.id.txtEquipment, 5);
        sViewsWithIds.put(com.calvedex.transform.R.id.llOverView, 6);
        sViewsWithIds.put(com.calvedex.transform.R.id.txtOverview, 7);
        sViewsWithIds.put(com.calvedex.transform.R.id.txtCircuitName, 8);
        sViewsWithIds.put(com.calvedex.transform.R.id.llDynamicExercise, 9);
        sViewsWithIds.put(com.calvedex.transform.R.id.rlResumeBig, 10);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public DialogFragmentSessionoverviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the whole tree under root, including the scroll container's children,
        // and returns the eleven-slot array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DialogFragmentSessionoverviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array slots and parameter order differ. bindings[4] (llDumbbellEquipment) comes first
        // because parameters are alphabetical, while bindings[1] (llTotalSessionOverview) is
        // fourth and bindings[3] (txtTitle) is last.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        // Slot 0 holds the root, which must be a NestedScrollView or this cast fails. The class
        // keeps it rather than exposing it.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the root's layout tag, and setRootTag then records this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit flags the whole binding, because there are no variables needing bits of
                // their own.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value set before the
            // constructor runs invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for every id and keeps nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, a change notice never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to write into the ten views, so a pass only zeroes the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
