/*
 * Binds one recipe row: a Mealdetail view model sets the text of a TextView and the visibility of
 * the rlAvoid layout. The constructor maps the row's views into an array, passes them to the base
 * class and calls invalidateAll to schedule a first full pass. setViewmodel and setVariable set a
 * dirty bit and request a rebind. executeBindings then takes and clears the bits under the
 * object's lock and pushes the model's values to the views.
 */
package com.calvedex.transform.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AdapterAllRecipeBindingImpl extends AdapterAllRecipeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views reached only by id, each with its slot in the bindings array; slots 0 to 2 are
        // left out because they hold the root and the two views with bound expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.calvedex.transform.R.id.imgPhoto, 3);
        sViewsWithIds.put(com.calvedex.transform.R.id.rlFav, 4);
        sViewsWithIds.put(com.calvedex.transform.R.id.imgFav, 5);
        sViewsWithIds.put(com.calvedex.transform.R.id.llTextBlock, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public AdapterAllRecipeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots in all: 0 to 2 for the root and bound views, 3 to 6 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AdapterAllRecipeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags of the root and bound views are cleared once the views are found.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.rlAvoid.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so the all-ones start value of mDirtyFlags is replaced
        // by 0x2L, the invalidate-all bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 1 is the view model; a value of another type fails the cast with ClassCastException,
        // and any other id returns false.
        if (1 == variableId) {
            setViewmodel((com.calvedex.transform.data.network.responses.myplannourishmodel.changeMeal.Mealdetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.calvedex.transform.data.network.responses.myplannourishmodel.changeMeal.Mealdetail Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means bits set by a concurrent setter during this
        // pass survive for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewmodelAvoidEnum = false;
        java.lang.String viewmodelMealName = null;
        int viewmodelAvoidEnumViewVISIBLEViewINVISIBLE = 0;
        com.calvedex.transform.data.network.responses.myplannourishmodel.changeMeal.Mealdetail viewmodel = mViewmodel;

        // The mask 0x3L covers both bits: after setViewmodel alone the flags are 0x1L, and 0x1L &
        // 0x3L = 1, so the model is read again.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.avoidEnum
                    viewmodelAvoidEnum = viewmodel.getAvoidEnum();
                    // read viewmodel.mealName
                    viewmodelMealName = viewmodel.getMealName();
                }
                // read viewmodel.avoidEnum ? View.VISIBLE : View.INVISIBLE
                viewmodelAvoidEnumViewVISIBLEViewINVISIBLE = ((viewmodelAvoidEnum) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.rlAvoid.setVisibility(viewmodelAvoidEnumViewVISIBLEViewINVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewmodelMealName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): null
    flag mapping end*/
}
