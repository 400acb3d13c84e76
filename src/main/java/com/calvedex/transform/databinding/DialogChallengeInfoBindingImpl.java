/*
 * Fills the DialogChallengeInfoBinding fields from an inflated dialog_challenge_info tree.
 * mapBindings puts the root in slot 0 and seven views with ids in slots 1 to 7 of an 8-slot array.
 * The root is kept privately because the superclass has no field for it. One lock-guarded flag
 * word marks a pending rebind; with no variables or observed fields, a rebind only clears it.
 */
package com.calvedex.transform.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogChallengeInfoBindingImpl extends DialogChallengeInfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.calvedex.transform.R.id.ivClose, 1);
        sViewsWithIds.put(com.calvedex.transform.R.id.constraintLayout2, 2);
        sViewsWithIds.put(com.calvedex.transform.R.id.imageView, 3);
        sViewsWithIds.put(com.calvedex.transform.R.id.tvDescription, 4);
        sViewsWithIds.put(com.calvedex.transform.R.id.btnJoinNow, 5);
        sViewsWithIds.put(com.calvedex.transform.R.id.tvBtn, 6);
        sViewsWithIds.put(com.calvedex.transform.R.id.doNotShow, 7);
    }
    /**
     * The root ConstraintLayout from slot 0, kept here so its tag can be cleared; callers cannot
     * reach it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogChallengeInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 covers slot 0 plus the seven table entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogChallengeInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match both the widget type in the layout and the superclass parameter at
        // that position; for example, slot 1, ivClose, is passed fifth.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting bit 0 and then requesting a rebind keeps hasPendingBindings true until
                // executeBindings resets the flags to 0.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
