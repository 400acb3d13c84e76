/*
 * Ties the training-settings layout's views to the typed fields of FragmentTrainSettingsBinding
 * through the androidx data binding library. A static table gives each view id a slot in the array
 * that mapBindings fills from the inflated tree, and the private constructor casts those slots
 * into the base class. The layout binds no expressions, so the dirty flags only record whether a
 * rebind is pending: invalidateAll sets a bit and requests a rebind, and executeBindings clears
 * it.
 */
package com.calvedex.transform.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calvedex.transform.R;

public class FragmentTrainSettingsBindingImpl extends FragmentTrainSettingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is not listed here, yet the
     * constructor reads the ConstraintLayout from bindings[0].
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rlTop, 1);
        sViewsWithIds.put(R.id.llTotalBackTraining, 2);
        sViewsWithIds.put(R.id.imgBackTraining, 3);
        sViewsWithIds.put(R.id.txtTraining, 4);
        sViewsWithIds.put(R.id.txtWorkoutPref, 5);
        sViewsWithIds.put(R.id.llHorizontalOption, 6);
        sViewsWithIds.put(R.id.rlHome, 7);
        sViewsWithIds.put(R.id.imgHeimHome, 8);
        sViewsWithIds.put(R.id.txtHomeWorkout, 9);
        sViewsWithIds.put(R.id.rlEnvironment, 10);
        sViewsWithIds.put(R.id.imgGym, 11);
        sViewsWithIds.put(R.id.txtGymWorkout, 12);
        sViewsWithIds.put(R.id.vw1, 13);
        sViewsWithIds.put(R.id.txtWorkoutDuration, 14);
        sViewsWithIds.put(R.id.llHorizontalOption1, 15);
        sViewsWithIds.put(R.id.rlHome1, 16);
        sViewsWithIds.put(R.id.imgHeimHome1, 17);
        sViewsWithIds.put(R.id.txtLessThanThirty, 18);
        sViewsWithIds.put(R.id.rlEnvironment1, 19);
        sViewsWithIds.put(R.id.imgGym1, 20);
        sViewsWithIds.put(R.id.txtThirtySixty, 21);
        sViewsWithIds.put(R.id.vw2, 22);
        sViewsWithIds.put(R.id.txtFitbitOrGoogleFit, 23);
        sViewsWithIds.put(R.id.rlConnect, 24);
        sViewsWithIds.put(R.id.txtConnect, 25);
        sViewsWithIds.put(R.id.vw3, 26);
        sViewsWithIds.put(R.id.rlClear, 27);
        sViewsWithIds.put(R.id.rlGo, 28);
        // This id comes from a library's resource class instead of the app's R, so the layout's
        // progress bar must carry that id to land in slot 29.
        sViewsWithIds.put(com.facebook.R.id.progress_bar, 29);
    }
    /**
     * All bits are set at construction; invalidateAll narrows this to 0x2 before any binding pass
     * runs.
     */
    private long mDirtyFlags = -1L;

    public FragmentTrainSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 30 must stay above the highest slot in sViewsWithIds, which is 29.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private FragmentTrainSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable fields, which fits onFieldChange never reporting a
        // change. Each cast must match the view type at that slot, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ProgressBar) bindings[29]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[26]
            );
        // Clears the tag on the slot-0 layout after mapBindings has read it; setRootTag then
        // attaches this binding to the root view.
        this.rlCordinate.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are read and written only under this lock, so hasPendingBindings never sees
        // half of a 64-bit write.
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
        // Only id 1 is accepted; any other id returns false and leaves the view model unchanged.
        boolean variableSet = true;
        // 1 is the id of the "viewmodel" variable
        if (1 == variableId) {
            setViewmodel((com.calvedex.transform.ui.settingsAfterLogin.training.TrainSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.calvedex.transform.ui.settingsAfterLogin.training.TrainSettingsViewModel Viewmodel) {
        // Stores the reference only: no dirty bit is set and no rebind is requested, and
        // executeBindings never reads the field.
        this.mViewmodel = Viewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to bind, the pass only clears the flags, so hasPendingBindings returns
            // false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
