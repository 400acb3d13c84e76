/*
 * Concrete binding for the workout details row. mapBindings fills a ten-slot array with the root
 * at slot 0 and nine views at the slots given by the static id table. The private constructor
 * hands those views to the abstract parent in its parameter order. Dirty state is one long guarded
 * by the instance lock: invalidateAll sets it and requests a rebind, hasPendingBindings reads it,
 * and executeBindings clears it without touching any view. The Exercise model is stored by
 * setViewmodel or by setVariable with id 1, and neither changes the flag.
 */
package com.calvedex.transform.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvedex.transform.R;
import com.calvedex.transform.data.network.responses.workoutdetails.Exercise;

public class AdapterWorkoutDetailsBindingImpl extends AdapterWorkoutDetailsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers start at 1 because mapBindings puts the root at slot 0.
        sViewsWithIds.put(R.id.rlMain, 1);
        sViewsWithIds.put(R.id.llMain, 2);
        sViewsWithIds.put(R.id.imgExercise, 3);
        sViewsWithIds.put(R.id.progressBarImg, 4);
        sViewsWithIds.put(R.id.txtExerciseName, 5);
        sViewsWithIds.put(R.id.txtEquipment, 6);
        sViewsWithIds.put(R.id.txtReps, 7);
        sViewsWithIds.put(R.id.imgBr, 8);
        sViewsWithIds.put(R.id.txtSet, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AdapterWorkoutDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 10 is the root plus the nine ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private AdapterWorkoutDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts run in the parent's parameter order. imgBr, the parent's first view parameter,
        // sits at slot 8 in the table, so bindings[8] comes first, and rlMain at slot 1 comes
        // fifth. A swapped slot would cast the wrong view or fail the cast.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding after the root's own tag was cleared above.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks bindings as pending. 0x2 replaces every earlier bit,
                // including the all-ones start value.
                mDirtyFlags = 0x2L;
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
        // variable id 1: viewmodel
        if (1 == variableId) {
            setViewmodel((com.calvedex.transform.data.network.responses.workoutdetails.Exercise) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable Exercise Viewmodel) {
        // Stores the model without setting a dirty bit or calling requestRebind.
        this.mViewmodel = Viewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flag to 0 makes hasPendingBindings return false; no view is updated
            // here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
