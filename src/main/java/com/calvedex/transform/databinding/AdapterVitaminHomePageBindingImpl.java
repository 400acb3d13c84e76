/*
 * Connects the vitamin home page row layout to the view fields of its parent binding class. A
 * static id table places nine views at slots 1 to 9 of a ten-slot array, and the private
 * constructor casts those slots into the parent's fields, with the root ConstraintLayout at slot
 * 0. Construction ends with invalidateAll, which marks the binding dirty and requests a rebind.
 * executeBindings then only clears that flag and writes to no view. setViewmodel stores the model
 * without touching the flag, and every read or write of the flag happens under the instance lock.
 */
package com.calvedex.transform.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvedex.transform.R;
import com.calvedex.transform.ui.goal_section.VitaminHomeAdapterViewModel;

public class AdapterVitaminHomePageBindingImpl extends AdapterVitaminHomePageBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is kept for
        // the root, so the ids take slots 1 to 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llTop, 1);
        sViewsWithIds.put(R.id.rlVitaminTotal1, 2);
        sViewsWithIds.put(R.id.imgVitamin1, 3);
        sViewsWithIds.put(R.id.txtVitamin1, 4);
        sViewsWithIds.put(R.id.imgAddVitamin1, 5);
        sViewsWithIds.put(R.id.rlVitaminTotal2, 6);
        sViewsWithIds.put(R.id.imgVitamin2, 7);
        sViewsWithIds.put(R.id.txtVitamin2, 8);
        sViewsWithIds.put(R.id.imgAddVitamin2, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AdapterVitaminHomePageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 10 is the root at slot 0 plus the nine ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private AdapterVitaminHomePageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange always returns false. The arguments follow the parent's parameter order,
        // not slot order. For example, imgAddVitamin1 sits at slot 5, so bindings[5] comes first.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag tags the root with this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any earlier flags with the nonzero 0x2, so hasPendingBindings reports
                // true until executeBindings sets the flag back to 0.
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
            setViewmodel((com.calvedex.transform.ui.goal_section.VitaminHomeAdapterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable VitaminHomeAdapterViewModel Viewmodel) {
        // Only stores the model. No dirty bit is set and no rebind is requested, so this call
        // alone does not refresh any view.
        this.mViewmodel = Viewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole bind step; no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
