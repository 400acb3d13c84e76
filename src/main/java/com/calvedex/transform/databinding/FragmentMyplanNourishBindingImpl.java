/*
 * Concrete binding for the weekly plan layout. It maps 22 views from the root and passes all of
 * them to FragmentMyplanNourishBinding, the root ConstraintLayout among them, then tags the root
 * with itself. The layout has no variables or observed fields, so the rebind cycle only moves a
 * dirty flag: invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is nonzero.
 */
package com.calvedex.transform.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentMyplanNourishBindingImpl extends FragmentMyplanNourishBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow the order the ids are registered, with each day container just before its
        // value text. llMon is 2 and tvMonVal is 3, through llSun 14 and tvSunVal 15, and slot 0
        // is kept for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.calvedex.transform.R.id.imgBackward, 1);
        sViewsWithIds.put(com.calvedex.transform.R.id.llMon, 2);
        sViewsWithIds.put(com.calvedex.transform.R.id.tvMonVal, 3);
        sViewsWithIds.put(com.calvedex.transform.R.id.llTue, 4);
        sViewsWithIds.put(com.calvedex.transform.R.id.tvTueVal, 5);
        sViewsWithIds.put(com.calvedex.transform.R.id.llWed, 6);
        sViewsWithIds.put(com.calvedex.transform.R.id.tvWedVal, 7);
        sViewsWithIds.put(com.calvedex.transform.R.id.llThus, 8);
        sViewsWithIds.put(com.calvedex.transform.R.id.tvThusVal, 9);
        sViewsWithIds.put(com.calvedex.transform.R.id.llFri, 10);
        sViewsWithIds.put(com.calvedex.transform.R.id.tvFriVal, 11);
        sViewsWithIds.put(com.calvedex.transform.R.id.llSat, 12);
        sViewsWithIds.put(com.calvedex.transform.R.id.tvSatVal, 13);
        sViewsWithIds.put(com.calvedex.transform.R.id.llSun, 14);
        sViewsWithIds.put(com.calvedex.transform.R.id.tvSunVal, 15);
        sViewsWithIds.put(com.calvedex.transform.R.id.imgForward, 16);
        sViewsWithIds.put(com.calvedex.transform.R.id.llBasketView, 17);
        sViewsWithIds.put(com.calvedex.transform.R.id.llArrow, 18);
        sViewsWithIds.put(com.calvedex.transform.R.id.swipeLayout, 19);
        sViewsWithIds.put(com.calvedex.transform.R.id.rvList, 20);
        sViewsWithIds.put(com.calvedex.transform.R.id.progress_bar, 21);
    }

    public FragmentMyplanNourishBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is one past the highest slot, 21 for progress_bar, so every index the constructor
        // reads exists.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentMyplanNourishBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes views in alphabetical field order while slots follow registration
        // order, so indexes are reordered here. For example, llFri, the fifth argument, is slot
        // 10, and the root at slot 0 becomes rlCordinate. Swapping two casts of the same type
        // would compile but bind the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ProgressBar) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[19]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        // rlCordinate is the root itself, so its layout tag is cleared before setRootTag stores
        // this binding on it.
        this.rlCordinate.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with 1; either way the flag is nonzero until
                // executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock as the writes in invalidateAll and executeBindings, so a check
        // from another thread sees a consistent value.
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
        // Nothing else happens here, since no variable or observed field feeds any of the 22
        // views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
