/*
 * Concrete binding for the meal details layout. mapBindings fills a 20-slot array from the
 * inflated tree, with the root RelativeLayout at slot 0 and each id'd view at the index from
 * sViewsWithIds. The constructor hands slots 1 to 19 to the superclass and keeps slot 0 privately
 * as mboundView0. It then requests the first rebind. There are no variables or observed fields, so
 * rebinding only clears the dirty flag under this object's lock.
 */
package com.calvedex.transform.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calvedex.transform.R;

public class FragmentMealDetailsBindingImpl extends FragmentMealDetailsBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Indices run from 1 to 19 and must match the slots read in the private constructor.
     * progress_bar at 19 becomes the progressBar field.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rlCordinate, 1);
        sViewsWithIds.put(R.id.txtBack, 2);
        sViewsWithIds.put(R.id.buttonEditRecipe, 3);
        sViewsWithIds.put(R.id.frameLayout, 4);
        sViewsWithIds.put(R.id.ivMain, 5);
        sViewsWithIds.put(R.id.progressBarImg, 6);
        sViewsWithIds.put(R.id.txtMealName, 7);
        sViewsWithIds.put(R.id.llServeTimeBlock, 8);
        sViewsWithIds.put(R.id.rlServe, 9);
        sViewsWithIds.put(R.id.spServe, 10);
        sViewsWithIds.put(R.id.txtServeTime, 11);
        sViewsWithIds.put(R.id.imgFav, 12);
        sViewsWithIds.put(R.id.txtIngredients, 13);
        sViewsWithIds.put(R.id.view1, 14);
        sViewsWithIds.put(R.id.llIngredient, 15);
        sViewsWithIds.put(R.id.rlMethod, 16);
        sViewsWithIds.put(R.id.txtMethod, 17);
        sViewsWithIds.put(R.id.llMethod, 18);
        sViewsWithIds.put(R.id.progress_bar, 19);
    }
    /**
     * The root view from slot 0 is kept here because the superclass has no field for it.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentMealDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 slots cover indices 0 to 19, which is the highest value in sViewsWithIds plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentMealDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example,
        // buttonEditRecipe is slot 3 but comes first.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[12]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ProgressBar) bindings[19]
            , (android.widget.ProgressBar) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.Spinner) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[14]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the layout tag mapBindings read from the root, before setRootTag attaches this
        // binding to it.
        this.mboundView0.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks bindings as pending, because any non-zero value makes hasPendingBindings
                // return true.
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
        // Accepts every variableId by returning true, while ignoring the value passed.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observable fields are registered with a field count of 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind, because the layout has no expressions to
            // apply.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
