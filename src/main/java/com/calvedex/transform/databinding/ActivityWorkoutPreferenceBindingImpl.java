/*
 * Maps the workout-preference layout's twenty-one views into the fields of its parent binding. It
 * keeps rlNext wired to the view model's onNextButtonClicked handler. setViewmodel and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings takes and clears
 * those bits under the lock, then installs or clears the click listener. No text or observable
 * fields are bound, so that handler is the only value passed from the view model to the views.
 */
package com.calvedex.transform.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityWorkoutPreferenceBindingImpl extends ActivityWorkoutPreferenceBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps ids to slots 2 to 20. Slots 0 and 1 have no entry here. mapBindings fills them from
        // layout tags, and the constructor later clears those tags on rootLayout and rlNext.
        sViewsWithIds.put(com.calvedex.transform.R.id.imgLogo, 2);
        sViewsWithIds.put(com.calvedex.transform.R.id.txtBack, 3);
        sViewsWithIds.put(com.calvedex.transform.R.id.vw1, 4);
        sViewsWithIds.put(com.calvedex.transform.R.id.txtWorkoutPref, 5);
        sViewsWithIds.put(com.calvedex.transform.R.id.llHorizontalOption, 6);
        sViewsWithIds.put(com.calvedex.transform.R.id.rlHomeWorkout, 7);
        sViewsWithIds.put(com.calvedex.transform.R.id.imgHomeWorkout, 8);
        sViewsWithIds.put(com.calvedex.transform.R.id.txtHomeWorkout, 9);
        sViewsWithIds.put(com.calvedex.transform.R.id.rlGymWorkout, 10);
        sViewsWithIds.put(com.calvedex.transform.R.id.imgGymWorkout, 11);
        sViewsWithIds.put(com.calvedex.transform.R.id.txtGymWorkout, 12);
        sViewsWithIds.put(com.calvedex.transform.R.id.txtWorkoutDuration, 13);
        sViewsWithIds.put(com.calvedex.transform.R.id.llHorizontalOption1, 14);
        sViewsWithIds.put(com.calvedex.transform.R.id.rlLessThanThirty, 15);
        sViewsWithIds.put(com.calvedex.transform.R.id.imgLessThanThirty, 16);
        sViewsWithIds.put(com.calvedex.transform.R.id.txtLessThanThirty, 17);
        sViewsWithIds.put(com.calvedex.transform.R.id.rlThirtySixty, 18);
        sViewsWithIds.put(com.calvedex.transform.R.id.imgThirtySixty, 19);
        sViewsWithIds.put(com.calvedex.transform.R.id.txtThirtySixty, 20);
    }
    // listeners
    private OnClickListenerImpl mViewmodelOnNextButtonClickedAndroidViewViewOnClickListener;

    public ActivityWorkoutPreferenceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty-one slots, indices 0 to 20, which matches the highest id slot (20) above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityWorkoutPreferenceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[18]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[4]
            );
        this.rlNext.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves flag 0x2 pending, so the first pass attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of OR-ing. 0x2 and 0x1 both pass the 0x3 mask in
                // executeBindings, so here either one causes the same update.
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
        // Variable id 1 goes to setViewmodel. Any other id returns false, so the caller knows it
        // was not taken.
        if (1 == variableId) {
            setViewmodel((com.calvedex.transform.ui.settingsSignUpFlow.workoutpref.WorkoutPrefViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.calvedex.transform.ui.settingsSignUpFlow.workoutpref.WorkoutPrefViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Marks the view model dirty. The next executeBindings then sees 0x1 and refreshes
            // rlNext's listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed up is 0, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and resets the flags under the lock. A setViewmodel call made during binding
            // then sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener viewmodelOnNextButtonClickedAndroidViewViewOnClickListener = null;
        com.calvedex.transform.ui.settingsSignUpFlow.workoutpref.WorkoutPrefViewModel viewmodel = mViewmodel;

        // Example: dirtyFlags of 0x1 or 0x2 each give a nonzero result with 0x3. With a null view
        // model the local stays null, so rlNext's click listener is removed.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel::onNextButtonClicked
                    viewmodelOnNextButtonClickedAndroidViewViewOnClickListener = (((mViewmodelOnNextButtonClickedAndroidViewViewOnClickListener == null) ? (mViewmodelOnNextButtonClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewmodelOnNextButtonClickedAndroidViewViewOnClickListener).setValue(viewmodel));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.rlNext.setOnClickListener(viewmodelOnNextButtonClickedAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.calvedex.transform.ui.settingsSignUpFlow.workoutpref.WorkoutPrefViewModel value;
        /**
         * Points the shared instance at the current view model. Returning null for a null value
         * clears the view's listener instead of installing one with no target.
         */
        public OnClickListenerImpl setValue(com.calvedex.transform.ui.settingsSignUpFlow.workoutpref.WorkoutPrefViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onNextButtonClicked(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): null
    flag mapping end*/
}
