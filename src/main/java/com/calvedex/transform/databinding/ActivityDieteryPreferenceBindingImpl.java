/*
 * Locates the 40 views of activity_dietery_preference once, attaches the view model's next handler
 * to rlNext, and keeps that handler current through a dirty-flag rebind cycle. sViewsWithIds maps
 * each view id to a slot in the array that mapBindings fills, and the private constructor hands
 * those slots to the superclass. setViewmodel and invalidateAll set bits in mDirtyFlags and
 * request a rebind. executeBindings later reads and clears the flags under the lock and reapplies
 * the click listener. One OnClickListenerImpl is kept and pointed at whichever model is current,
 * so a new model needs no new listener.
 */
package com.calvedex.transform.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calvedex.transform.R;
import com.calvedex.transform.ui.settingsSignUpFlow.dieterypref.DieteryPrefViewModel;

public class ActivityDieteryPreferenceBindingImpl extends ActivityDieteryPreferenceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root and slot 1 is rlNext, which mapBindings finds by its tag rather than
        // by id, so the id-based entries start at 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgLogo, 2);
        sViewsWithIds.put(R.id.txtBack, 3);
        sViewsWithIds.put(R.id.vw1, 4);
        sViewsWithIds.put(R.id.txtWorkoutPref, 5);
        sViewsWithIds.put(R.id.llTotalOption, 6);
        sViewsWithIds.put(R.id.rlGlutenFree, 7);
        sViewsWithIds.put(R.id.imgGlutenFree, 8);
        sViewsWithIds.put(R.id.txtGlutenFree, 9);
        sViewsWithIds.put(R.id.rlDairyFree, 10);
        sViewsWithIds.put(R.id.imgDairyFree, 11);
        sViewsWithIds.put(R.id.txtDairyFree, 12);
        sViewsWithIds.put(R.id.rlVegetarian, 13);
        sViewsWithIds.put(R.id.imgVegetarian, 14);
        sViewsWithIds.put(R.id.txtVegetarian, 15);
        sViewsWithIds.put(R.id.rlPcos, 16);
        sViewsWithIds.put(R.id.imgPcos, 17);
        sViewsWithIds.put(R.id.txtPcos, 18);
        sViewsWithIds.put(R.id.rlFodmapFriendly, 19);
        sViewsWithIds.put(R.id.imgFodmapFriendly, 20);
        sViewsWithIds.put(R.id.txtFodmapFriendly, 21);
        sViewsWithIds.put(R.id.rlNoRedMeat, 22);
        sViewsWithIds.put(R.id.imgNoRedMeat, 23);
        sViewsWithIds.put(R.id.txtNoRedMeat, 24);
        sViewsWithIds.put(R.id.rlNoSeaFood, 25);
        sViewsWithIds.put(R.id.imgNoSeaFood, 26);
        sViewsWithIds.put(R.id.txtNoSeaFood, 27);
        sViewsWithIds.put(R.id.rlNoEggs, 28);
        sViewsWithIds.put(R.id.imgNoEggs, 29);
        sViewsWithIds.put(R.id.txtNoEggs, 30);
        sViewsWithIds.put(R.id.txtUnitPref, 31);
        sViewsWithIds.put(R.id.llUnitWholePref, 32);
        sViewsWithIds.put(R.id.rlMetric, 33);
        sViewsWithIds.put(R.id.imgMetric, 34);
        sViewsWithIds.put(R.id.txtMetric, 35);
        sViewsWithIds.put(R.id.rlImperial, 36);
        sViewsWithIds.put(R.id.imgImperial, 37);
        sViewsWithIds.put(R.id.txtImperial, 38);
        // The id constant for slot 39 comes from a dependency's R class rather than
        // com.calvedex.transform.R. The progress bar must carry that same id in the layout for
        // mapBindings to find it.
        sViewsWithIds.put(com.facebook.R.id.progress_bar, 39);
    }
    /**
     * Created on the first bind with a non-null model, then reused by calling setValue on every
     * later bind.
     */
    @Nullable
    private OnClickListenerImpl mViewmodelOnNextButtonClickedAndroidViewViewOnClickListener;

    public ActivityDieteryPreferenceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns a 40-slot array indexed as in sViewsWithIds.
        // Slots whose id is not found stay null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private ActivityDieteryPreferenceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks a slot in the superclass's name-sorted parameter order; for example,
        // imgDairyFree is slot 11 and rootLayout is slot 0. If an index disagrees with
        // sViewsWithIds, the cast throws ClassCastException or the wrong view is passed.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.ProgressBar) bindings[39]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[36]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[13]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[4]
            );
        // Clears the tags that mapBindings used to locate rlNext and the root, so those views'
        // tags are free again.
        this.rlNext.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Forces a first executeBindings even before any model is set, so rlNext starts with a
        // null click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. 0x2 is flag 1, which has no variable and only forces a
                // full rebind, and the 0x3 mask in executeBindings treats both flags the same.
                mDirtyFlags = 0x2L;
        }
        // Only schedules executeBindings instead of running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts as all ones, so a new binding reports pending work until its
            // first executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only variable handled here. Any other id returns false, which tells the
        // caller the variable was not applied.
        if (1 == variableId) {
            // The cast throws ClassCastException for an object of another type. A null value is
            // accepted and clears the click listener on the next rebind.
            setViewmodel((DieteryPrefViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable DieteryPrefViewModel Viewmodel) {
        // The field is written before the flag is set. An executeBindings that sees the flag
        // therefore also sees the new model.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers for the viewmodel id. super.requestRebind then queues
        // executeBindings.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given 0 local fields, so there is never an observed field change to
        // react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means changes made during binding set
            // fresh flags and trigger another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DieteryPrefViewModel viewmodel = mViewmodel;
        android.view.View.OnClickListener viewmodelOnNextButtonClickedAndroidViewViewOnClickListener = null;

        // 0x3 matches both the model flag 0x1 and the full-invalidate flag 0x2. For example, after
        // invalidateAll alone the flags are 0x2, 0x2 & 0x3 is nonzero, and this block runs.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model, this block is skipped and the listener stays null, which
                // removes any earlier click handler from rlNext.
                if (viewmodel != null) {
                    // read viewmodel::onNextButtonClicked
                    viewmodelOnNextButtonClickedAndroidViewViewOnClickListener = (((mViewmodelOnNextButtonClickedAndroidViewViewOnClickListener == null) ? (mViewmodelOnNextButtonClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewmodelOnNextButtonClickedAndroidViewViewOnClickListener).setValue(viewmodel));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Installs the same cached instance each time. Because setValue points it at the new
            // model, clicks always reach the most recently bound model.
            this.rlNext.setOnClickListener(viewmodelOnNextButtonClickedAndroidViewViewOnClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): null
    flag mapping end*/
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model that clicks are forwarded to. It is reassigned on every bind that has a
         * non-null model.
         */
        private DieteryPrefViewModel value;
        public OnClickListenerImpl setValue(DieteryPrefViewModel value) {
            this.value = value;
            // Returning null for a null model lets executeBindings clear the click listener
            // instead of installing one with nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here, because this listener is installed on rlNext only after
            // setValue has returned it with a non-null model.
            this.value.onNextButtonClicked(arg0);
        }
    }
}
