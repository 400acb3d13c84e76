/*
 * Implements the recipe list binding by locating views only: ten slots are filled, the root in
 * slot 0 and nine views found by id, with no includes and no bound expressions. Dirty state is one
 * flag that invalidateAll sets and executeBindings clears without touching any view, so a rebind
 * pass does no view work.
 */
package com.calvedex.transform.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RecipeListFragmentBindingImpl extends RecipeListFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slot numbers set which bindings[] index the constructor reads; for example,
        // R.id.progress_bar fills slot 9 and becomes progressBar.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.calvedex.transform.R.id.rlTop, 1);
        sViewsWithIds.put(com.calvedex.transform.R.id.llBack, 2);
        sViewsWithIds.put(com.calvedex.transform.R.id.rlFav, 3);
        sViewsWithIds.put(com.calvedex.transform.R.id.imgFav, 4);
        sViewsWithIds.put(com.calvedex.transform.R.id.buttonAddRecipe, 5);
        sViewsWithIds.put(com.calvedex.transform.R.id.emptyView, 6);
        sViewsWithIds.put(com.calvedex.transform.R.id.swipeLayout, 7);
        sViewsWithIds.put(com.calvedex.transform.R.id.rvList, 8);
        sViewsWithIds.put(com.calvedex.transform.R.id.progress_bar, 9);
    }

    public RecipeListFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 slots are the root at 0 plus the nine ids listed above at 1 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private RecipeListFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices are matched to the parent's alphabetical parameters; for example,
        // buttonAddRecipe is bindings[5] and rlTop is bindings[1].
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ProgressBar) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[7]
            );
        // Only the root is absent from sViewsWithIds, so it was found by its binding tag, and that
        // tag is now cleared.
        this.rlCordinate.setTag(null);
        // Links this binding to root, so bind on the same view returns it.
        setRootTag(root);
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
