/*
 * Builds the concrete join-session binding. mapBindings walks the inflated tree once into nine
 * slots: slot 0 is the root LinearLayout and slots 1 to 8 are keyed by view id in sViewsWithIds.
 * The private constructor passes those slots to the parent in its alphabetical parameter order.
 * Because no values are bound into the views, invalidation, the pending check and executeBindings
 * only touch mDirtyFlags inside synchronized blocks.
 */
package com.calvedex.transform.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogJoinSessionBindingImpl extends DialogJoinSessionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers run from 1 to 8 and must stay below the array size of 9 given to
        // mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.calvedex.transform.R.id.ivClose, 1);
        sViewsWithIds.put(com.calvedex.transform.R.id.tvDay, 2);
        sViewsWithIds.put(com.calvedex.transform.R.id.videoView, 3);
        sViewsWithIds.put(com.calvedex.transform.R.id.ivExpand, 4);
        sViewsWithIds.put(com.calvedex.transform.R.id.tvDescription, 5);
        sViewsWithIds.put(com.calvedex.transform.R.id.ivCheck, 6);
        sViewsWithIds.put(com.calvedex.transform.R.id.ivUncheck, 7);
        sViewsWithIds.put(com.calvedex.transform.R.id.btnJoinNow, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogJoinSessionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine is the root slot plus eight id slots. Changing the id table without changing this
        // count would drop a view or leave an empty slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogJoinSessionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is alphabetical, not by slot. For example, ivCheck sits at slot 6 but is the
        // second view passed, after btnJoinNow from slot 8.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.VideoView) bindings[3]
            );
        // Throws ClassCastException unless the layout's root is a LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later bind on the same view finds it.
        setRootTag(root);
        // Marks the binding dirty and schedules a pass whose executeBindings just resets the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The all-ones initializer has already run after super(...) returned. This line
                // replaces it with 1, and either value counts as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is reported as accepted, and nothing is stored.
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
