/*
 * Links the water and vitamin goals layout's views to the typed fields of
 * FragmentWaterVitaminHomeBinding through the androidx data binding library. A static table
 * assigns each view id a slot in a 43-entry array that mapBindings fills from the inflated tree,
 * and the private constructor casts those slots into the base class in field order. No expressions
 * are bound, so the dirty flags only mark whether a rebind is pending: invalidateAll sets 0x2 and
 * requests a rebind, and executeBindings resets the flags to zero.
 */
package com.calvedex.transform.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calvedex.transform.R;

public class FragmentWaterVitaminHomeBindingImpl extends FragmentWaterVitaminHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers run 1 to 42. Slot 0 is absent because the constructor takes the
     * SwipeRefreshLayout from bindings[0], and that view is the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rlCordinate, 1);
        sViewsWithIds.put(R.id.rlTop, 2);
        sViewsWithIds.put(R.id.llTotalBack, 3);
        sViewsWithIds.put(R.id.imgBackVitamin, 4);
        sViewsWithIds.put(R.id.txtMyPlan, 5);
        sViewsWithIds.put(R.id.llWaterGoals, 6);
        sViewsWithIds.put(R.id.rlTotalMonday, 7);
        sViewsWithIds.put(R.id.rlWaterMonday, 8);
        sViewsWithIds.put(R.id.txtWaterMonday, 9);
        sViewsWithIds.put(R.id.imgWaterMonday, 10);
        sViewsWithIds.put(R.id.rlTotalTuesday, 11);
        sViewsWithIds.put(R.id.rlWaterTuesday, 12);
        sViewsWithIds.put(R.id.txtWaterTuesday, 13);
        sViewsWithIds.put(R.id.imgWaterTuesday, 14);
        sViewsWithIds.put(R.id.rlTotalWednesday, 15);
        sViewsWithIds.put(R.id.rlWaterWednesday, 16);
        sViewsWithIds.put(R.id.txtWaterWednesday, 17);
        sViewsWithIds.put(R.id.imgWaterWednesday, 18);
        sViewsWithIds.put(R.id.rlTotalThursday, 19);
        sViewsWithIds.put(R.id.rlWaterThursday, 20);
        sViewsWithIds.put(R.id.txtWaterThursday, 21);
        sViewsWithIds.put(R.id.imgWaterThursday, 22);
        sViewsWithIds.put(R.id.rlTotalFriday, 23);
        sViewsWithIds.put(R.id.rlWaterFriday, 24);
        sViewsWithIds.put(R.id.txtWaterFriday, 25);
        sViewsWithIds.put(R.id.imgWaterFriday, 26);
        sViewsWithIds.put(R.id.rlTotalSaturday, 27);
        sViewsWithIds.put(R.id.rlWaterSaturday, 28);
        sViewsWithIds.put(R.id.txtWaterSaturday, 29);
        sViewsWithIds.put(R.id.imgWaterSaturday, 30);
        sViewsWithIds.put(R.id.rlTotalSunday, 31);
        sViewsWithIds.put(R.id.rlWaterSunday, 32);
        sViewsWithIds.put(R.id.txtWaterSunday, 33);
        sViewsWithIds.put(R.id.imgWaterSunday, 34);
        sViewsWithIds.put(R.id.imgWaterMinus, 35);
        sViewsWithIds.put(R.id.txtWaterAddedValue, 36);
        sViewsWithIds.put(R.id.imgWaterPlus, 37);
        sViewsWithIds.put(R.id.llVitaminGoals, 38);
        sViewsWithIds.put(R.id.recyclerVitamins, 39);
        sViewsWithIds.put(R.id.imgVitaminAddOut, 40);
        sViewsWithIds.put(R.id.progressBarContainer, 41);
        // This id comes from a library's resource class instead of the app's R, so the progress
        // bar in this layout must carry that id to fill slot 42.
        sViewsWithIds.put(com.facebook.R.id.progress_bar, 42);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x2 before the
     * first pass.
     */
    private long mDirtyFlags = -1L;

    public FragmentWaterVitaminHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // An array size of 43 covers slots 0 through 42. Adding a view with slot 43 would need
        // this count raised as well.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    private FragmentWaterVitaminHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 says no observable fields are watched. Each cast must match the view type at its
        // slot; for example slot 39 must be a RecyclerView.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ProgressBar) bindings[42]
            , (android.widget.FrameLayout) bindings[41]
            , (androidx.recyclerview.widget.RecyclerView) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[16]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            );
        // Clears the root's tag after mapBindings has read it. setRootTag then attaches this
        // binding to the root so it can be found from that view.
        this.swipeLayout.setTag(null);
        setRootTag(root);
        // Runs last so that every field is assigned before the first binding pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every access to the flags goes through this lock, because a 64-bit long write is not
        // atomic without it.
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
        // Id 1 is the only variable this layout knows. Any other id returns false and changes
        // nothing.
        boolean variableSet = true;
        // 1 is the id of the "viewmodel" variable
        if (1 == variableId) {
            setViewmodel((com.calvedex.transform.ui.goal_section.WaterVitaminViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.calvedex.transform.ui.goal_section.WaterVitaminViewModel Viewmodel) {
        // Only stores the reference. It sets no dirty bit and requests no rebind, and
        // executeBindings does not read it.
        this.mViewmodel = Viewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change notification can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to bind, clearing the flags is the whole pass. After it,
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
}
