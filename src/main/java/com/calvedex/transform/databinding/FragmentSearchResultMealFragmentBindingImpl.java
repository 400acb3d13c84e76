/*
 * Binds a layout's seven id'd views, plus its root, to typed fields and accepts one variable, the
 * viewmodel, under id 1. Construction maps the views into an 8-slot array, casts them into the
 * superclass, tags the root and requests a first rebind. setViewmodel only keeps the reference for
 * getViewmodel, without setting a dirty bit or scheduling a rebind. executeBindings just clears
 * the flag, so no view value is ever written from the viewmodel.
 */
package com.calvedex.transform.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calvedex.transform.R;
import com.calvedex.transform.ui.nourishmyplan.SearchResultChangeMealFragmentModel;

public class FragmentSearchResultMealFragmentBindingImpl extends FragmentSearchResultMealFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is left for the root ConstraintLayout, which the constructor reads into
        // rootLayout. Slot 7, the highest, makes the array size 8.
        sViewsWithIds.put(R.id.rlRoot, 1);
        sViewsWithIds.put(R.id.rlTop, 2);
        sViewsWithIds.put(R.id.llBack, 3);
        sViewsWithIds.put(R.id.buttonAddRecipe, 4);
        sViewsWithIds.put(R.id.imgSearch, 5);
        sViewsWithIds.put(R.id.rvList, 6);
        sViewsWithIds.put(com.facebook.R.id.progress_bar, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentSearchResultMealFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentSearchResultMealFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            );
        // The root is held here because the superclass constructor takes no parameter for it.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the marker tag that served during mapping, before setRootTag links this binding
        // to the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is ever set in this class, and it stays set until executeBindings
                // zeroes the flag.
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

    /**
     * Returns false for any id other than 1, telling the caller this layout has no such variable.
     * A value of the wrong type for id 1 throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the viewmodel variable
        if (1 == variableId) {
            setViewmodel((SearchResultChangeMealFragmentModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference only; with no dirty bit set and no rebind requested, this call
     * refreshes no view.
     */
    @Override
    public void setViewmodel(@Nullable SearchResultChangeMealFragmentModel Viewmodel) {
        this.mViewmodel = Viewmodel;
    }

    /**
     * No observable is registered (zero local fields), and this returns false for any input.
     */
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
