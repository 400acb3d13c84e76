/*
 * Implements the vitamin goals binding by locating views only: twelve slots are filled, the root
 * FrameLayout at 0 and eleven views found by id, with no includes and no bound expressions. Its
 * one dirty flag is set by invalidateAll and cleared by executeBindings without any view update.
 */
package com.calvedex.transform.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class VitaminGoalsFragmentBindingImpl extends VitaminGoalsFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The eleven ids fill slots 1 to 11; for example, progressBarContainer is slot 10 and
        // R.id.progress_bar is slot 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.calvedex.transform.R.id.nestedScrollview, 1);
        sViewsWithIds.put(com.calvedex.transform.R.id.constraintHead, 2);
        sViewsWithIds.put(com.calvedex.transform.R.id.imgBackMonthlyGoals, 3);
        sViewsWithIds.put(com.calvedex.transform.R.id.txtMonthlyGoalFor, 4);
        sViewsWithIds.put(com.calvedex.transform.R.id.editVitamin, 5);
        sViewsWithIds.put(com.calvedex.transform.R.id.calendarView, 6);
        sViewsWithIds.put(com.calvedex.transform.R.id.rlSaveCancelOption, 7);
        sViewsWithIds.put(com.calvedex.transform.R.id.rlCancel, 8);
        sViewsWithIds.put(com.calvedex.transform.R.id.rlSave, 9);
        sViewsWithIds.put(com.calvedex.transform.R.id.progressBarContainer, 10);
        sViewsWithIds.put(com.calvedex.transform.R.id.progress_bar, 11);
    }

    public VitaminGoalsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 12 slots are the root at 0 plus the eleven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private VitaminGoalsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index goes to the parent parameter of the same field, for example calendarView from
        // bindings[6] and rootView from bindings[0].
        super(bindingComponent, root, 0
            , (com.kizitonwose.calendarview.CalendarView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (android.widget.ProgressBar) bindings[11]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            );
        // The root is absent from sViewsWithIds, so it was found by its binding tag, which is
        // cleared here.
        this.rootView.setTag(null);
        setRootTag(root);
        // Sets the dirty flag so the first pending pass runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
