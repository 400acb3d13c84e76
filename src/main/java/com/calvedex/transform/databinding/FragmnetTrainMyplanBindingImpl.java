/*
 * Wires the top bar with the week date, the arrow images, the swipe-to-refresh list and the
 * progress bar of an inflated layout to typed fields, and accepts one view-model variable. The
 * constructor fills a nine-slot array by view id and passes its entries to the parent in the
 * parent's argument order, not in slot order. It then tags the root and marks itself dirty. A
 * rebind only clears the dirty flag, under the same lock that invalidateAll and hasPendingBindings
 * use, so no view value is set from the view model.
 */
package com.calvedex.transform.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmnetTrainMyplanBindingImpl extends FragmnetTrainMyplanBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 8 are fixed by these ids and slot 0 is the root, so the array built by
        // mapBindings needs nine entries.
        sViewsWithIds.put(com.calvedex.transform.R.id.rlTopBarDate, 1);
        sViewsWithIds.put(com.calvedex.transform.R.id.imgLeftArrow, 2);
        sViewsWithIds.put(com.calvedex.transform.R.id.txtWeekDate, 3);
        sViewsWithIds.put(com.calvedex.transform.R.id.imgRightArrow, 4);
        sViewsWithIds.put(com.calvedex.transform.R.id.rlBottom, 5);
        sViewsWithIds.put(com.calvedex.transform.R.id.swipeLayout, 6);
        sViewsWithIds.put(com.calvedex.transform.R.id.rvMyPlanTrain, 7);
        sViewsWithIds.put(com.calvedex.transform.R.id.progress_bar, 8);
    }

    public FragmnetTrainMyplanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmnetTrainMyplanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the slot map, not the parameter order. For example, imgRightArrow is
        // slot 4 but the second argument, and the root ConstraintLayout at slot 0 is passed as
        // rlCordinate.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        // rlCordinate is the root, so its tag is cleared here, as the other layouts do with their
        // root view.
        this.rlCordinate.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, and hasPendingBindings then returns true until
                // executeBindings sets the flags to zero.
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
        // Only variable id 1 is handled. Any other id returns false, so the caller knows the
        // variable was not taken. A value of the wrong type throws ClassCastException at the cast.
        if (1 == variableId) {
            setViewmodel((com.calvedex.transform.ui.trainMyPlan.TrainMyPlanViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.calvedex.transform.ui.trainMyPlan.TrainMyPlanViewModel Viewmodel) {
        // Stores the reference only; it sets no dirty bit and requests no rebind.
        this.mViewmodel = Viewmodel;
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
