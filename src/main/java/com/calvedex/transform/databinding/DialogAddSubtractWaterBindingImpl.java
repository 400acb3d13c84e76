/*
 * Fills the DialogAddSubtractWaterBinding fields from an inflated dialog_add_subtract_water tree
 * and tracks rebind state with one flag word. A table gives twelve view ids the slots 1 to 12.
 * mapBindings fills a 13-slot array with the root in slot 0, and the private constructor casts
 * each slot into its superclass position. The layout has no variables or observed fields, so
 * executeBindings only clears the flag that invalidateAll sets.
 */
package com.calvedex.transform.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogAddSubtractWaterBindingImpl extends DialogAddSubtractWaterBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 is the inner rootView ConstraintLayout. The outer RelativeLayout root is slot 0
        // and has no entry here.
        sViewsWithIds.put(com.calvedex.transform.R.id.rootView, 1);
        sViewsWithIds.put(com.calvedex.transform.R.id.headerContainer, 2);
        sViewsWithIds.put(com.calvedex.transform.R.id.imgClose, 3);
        sViewsWithIds.put(com.calvedex.transform.R.id.txtAddSubtractWater, 4);
        sViewsWithIds.put(com.calvedex.transform.R.id.bodyContainer, 5);
        sViewsWithIds.put(com.calvedex.transform.R.id.water250ml, 6);
        sViewsWithIds.put(com.calvedex.transform.R.id.water500ml, 7);
        sViewsWithIds.put(com.calvedex.transform.R.id.water750ml, 8);
        sViewsWithIds.put(com.calvedex.transform.R.id.water1l, 9);
        sViewsWithIds.put(com.calvedex.transform.R.id.enter_amount_text, 10);
        sViewsWithIds.put(com.calvedex.transform.R.id.edtEnterAmount, 11);
        sViewsWithIds.put(com.calvedex.transform.R.id.saveButton, 12);
    }

    public DialogAddSubtractWaterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is one more than the highest slot, 12, so every index in the table fits in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private DialogAddSubtractWaterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order. For example, bindings[9] becomes water1l,
        // while slots 6 to 8 become water250ml, water500ml and water750ml, matching the table.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.EditText) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.Button) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            );
        // Only the root's tag is cleared; setRootTag then links the root to this binding.
        this.rlTopRoot.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which has nothing to evaluate; hasPendingBindings stays true
        // until that pass runs.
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
        // Any id is accepted and nothing is stored, since the layout has no variables.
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
