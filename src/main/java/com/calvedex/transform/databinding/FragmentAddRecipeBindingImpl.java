/*
 * Finds the seventeen views of fragment_add_recipe in a single pass over the tree and passes them
 * to the typed fields of the parent. The layout has no variables or expressions, so the only state
 * is a dirty flag: the constructor and invalidateAll set it, and executeBindings clears it without
 * writing to any view.
 */
package com.calvedex.transform.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentAddRecipeBindingImpl extends FragmentAddRecipeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the array from mapBindings. Slot 0 is the root, so the
        // sixteen ids take slots 1 to 16.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.calvedex.transform.R.id.imgBack, 1);
        sViewsWithIds.put(com.calvedex.transform.R.id.txtHeading, 2);
        sViewsWithIds.put(com.calvedex.transform.R.id.editRecipeName, 3);
        sViewsWithIds.put(com.calvedex.transform.R.id.imageRecipe, 4);
        sViewsWithIds.put(com.calvedex.transform.R.id.progressBarImg, 5);
        sViewsWithIds.put(com.calvedex.transform.R.id.buttonAddPhoto, 6);
        sViewsWithIds.put(com.calvedex.transform.R.id.spinnerDuration, 7);
        sViewsWithIds.put(com.calvedex.transform.R.id.recyclerIngredients, 8);
        sViewsWithIds.put(com.calvedex.transform.R.id.editIngredients, 9);
        sViewsWithIds.put(com.calvedex.transform.R.id.addIngredientButton, 10);
        sViewsWithIds.put(com.calvedex.transform.R.id.recyclerMethods, 11);
        sViewsWithIds.put(com.calvedex.transform.R.id.editMethod, 12);
        sViewsWithIds.put(com.calvedex.transform.R.id.addMethodButton, 13);
        sViewsWithIds.put(com.calvedex.transform.R.id.buttonUpload, 14);
        sViewsWithIds.put(com.calvedex.transform.R.id.progressBarContainer, 15);
        sViewsWithIds.put(com.calvedex.transform.R.id.progress_bar, 16);
    }

    public FragmentAddRecipeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seventeen slots: the root plus the sixteen registered ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentAddRecipeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the parent's parameters. For example, slot 10 is the first
        // argument, addIngredientButton, and slot 0, the root, goes in as rootLayout.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[14]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ProgressBar) bindings[16]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.ProgressBar) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.Spinner) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        // rootLayout is the root view itself, so its tag is cleared before setRootTag stores this
        // binding on it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests the first pass, which only clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough, because no variable needs its own flag.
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
            // The value is ignored and true is returned for every id, because the layout declares
            // no variables.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, a pass only marks the binding clean.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
