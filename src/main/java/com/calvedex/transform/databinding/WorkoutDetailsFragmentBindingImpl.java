/*
 * Builds the workout details binding from an inflated tree: a static table maps 28 view ids to
 * array slots, mapBindings collects the matching views into a 29-slot array with the root at index
 * 0, and the private constructor casts each slot and passes it to the base constructor in its
 * parameter order. The layout declares no variables or observed fields, so the dirty flag only
 * records that a rebind is pending, and executeBindings clears it without touching any view.
 */
package com.calvedex.transform.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calvedex.transform.R;

public class WorkoutDetailsFragmentBindingImpl extends WorkoutDetailsFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers 1 to 28 must match the indices read in the private constructor; slot 0 is
        // not mapped here because it is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlMain, 1);
        sViewsWithIds.put(R.id.rlHead, 2);
        sViewsWithIds.put(R.id.imgBackAllWorkout, 3);
        sViewsWithIds.put(R.id.txtMyPlan, 4);
        sViewsWithIds.put(R.id.rlStartUp, 5);
        sViewsWithIds.put(R.id.llTop, 6);
        sViewsWithIds.put(R.id.llLeftSide, 7);
        sViewsWithIds.put(R.id.txtFollowAlong, 8);
        sViewsWithIds.put(R.id.txtTitle, 9);
        sViewsWithIds.put(R.id.llTotalDropDownFavourite, 10);
        sViewsWithIds.put(R.id.llTotalClockBodyType, 11);
        sViewsWithIds.put(R.id.imgClock, 12);
        sViewsWithIds.put(R.id.txtTime, 13);
        sViewsWithIds.put(R.id.imgTimeDropDown, 14);
        sViewsWithIds.put(R.id.llTotalEquipmentOption, 15);
        sViewsWithIds.put(R.id.imgBodyType, 16);
        sViewsWithIds.put(R.id.txtBodyType, 17);
        sViewsWithIds.put(R.id.imgToggle, 18);
        sViewsWithIds.put(R.id.imgFav, 19);
        sViewsWithIds.put(R.id.llDumbbellEquipment, 20);
        sViewsWithIds.put(R.id.txtEquipment, 21);
        sViewsWithIds.put(R.id.llOverView, 22);
        sViewsWithIds.put(R.id.txtOverview, 23);
        sViewsWithIds.put(R.id.llRightSide, 24);
        sViewsWithIds.put(R.id.rlRecycler, 25);
        sViewsWithIds.put(R.id.rvList, 26);
        sViewsWithIds.put(R.id.rlStartUpBelow, 27);
        sViewsWithIds.put(com.facebook.R.id.progress_bar, 28);
    }

    public WorkoutDetailsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 29 slots are the root slot plus 28 ids. For example R.id.txtTitle maps to 9, so
        // bindings[9] is cast to TextView and passed as the last argument, txtTitle.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private WorkoutDetailsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root, bindings[0], is passed as rlCoordinate, so no separate root field is kept
        // here.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.ProgressBar) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[21]
            , (com.calvedex.transform.util.fontView.EyeCatch) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the root's own tag, then setRootTag records this binding on the root so it can be
        // found from the view later.
        this.rlCoordinate.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set every bit, replacing that value with bit 0 and
        // scheduling the first executeBindings.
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
            // Any nonzero flag means executeBindings has not run since the last invalidation.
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
        // Nothing is observed (the local field count is 0), so no field change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No binding expressions exist, so resetting the flag is the whole pass; views keep
            // whatever state the caller gave them.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
