/*
 * Builds the concrete binding for fragment_challenge_calender in the same way as the search
 * binding. sViewsWithIds maps ten ids to slots 1 to 10, mapBindings fills an 11-element array
 * whose slot 0 is the root, and the constructor casts each slot into the parent's argument order.
 * Unlike that class, the root ConstraintLayout is kept in the private field mboundView0, because
 * no parent field takes it. The layout has no variables, so a single dirty flag guarded by the
 * instance lock is the only binding state.
 */
package com.calvedex.transform.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.facebook.R;

public class FragmentChallengeCalenderBindingImpl extends FragmentChallengeCalenderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The unqualified R here is the imported com.facebook.R, so progress_bar comes from that
        // class, while every other id is written out in full with com.calvedex.transform.R.
        sViewsWithIds.put(R.id.progress_bar, 1);
        sViewsWithIds.put(com.calvedex.transform.R.id.headerLayout, 2);
        sViewsWithIds.put(com.calvedex.transform.R.id.textView, 3);
        sViewsWithIds.put(com.calvedex.transform.R.id.tvProgramName, 4);
        sViewsWithIds.put(com.calvedex.transform.R.id.ivBack, 5);
        sViewsWithIds.put(com.calvedex.transform.R.id.rvCalender, 6);
        sViewsWithIds.put(com.calvedex.transform.R.id.constraintLayout3, 7);
        sViewsWithIds.put(com.calvedex.transform.R.id.btnChallenge, 8);
        sViewsWithIds.put(com.calvedex.transform.R.id.clearCalenderTick, 9);
        sViewsWithIds.put(com.calvedex.transform.R.id.unjoinProgram, 10);
    }
    /**
     * Holds the root view from slot 0, which no parent field receives; the constructor uses it
     * only to clear the root's tag.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentChallengeCalenderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11 is the ten mapped slots plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentChallengeCalenderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order, not slot order: btnChallenge comes first
        // but reads slot 8, and progressBar reads slot 1.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ProgressBar) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * One bit is enough because no variables exist; requestRebind runs after the lock is released.
     */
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

    /**
     * With nothing to apply to the views, the pass only clears the flag. The flag starts with
     * every bit set and is set to 1 by the constructor's invalidateAll.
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
