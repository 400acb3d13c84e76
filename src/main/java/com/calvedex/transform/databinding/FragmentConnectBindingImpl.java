/*
 * Finds the fifteen views of its layout and passes them to the parent's typed fields, and accepts
 * a single ConnectViewModel variable. The constructor and invalidateAll set a dirty flag and
 * request a pass. executeBindings only clears that flag, and the stored view model is never read,
 * so setting it leaves the views unchanged.
 */
package com.calvedex.transform.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentConnectBindingImpl extends FragmentConnectBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, so the fourteen ids take slots 1 to 14.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.calvedex.transform.R.id.rlTop, 1);
        sViewsWithIds.put(com.calvedex.transform.R.id.llTotalBack, 2);
        sViewsWithIds.put(com.calvedex.transform.R.id.imgBackConnect, 3);
        sViewsWithIds.put(com.calvedex.transform.R.id.txtConnect, 4);
        sViewsWithIds.put(com.calvedex.transform.R.id.rlGoogleFit, 5);
        sViewsWithIds.put(com.calvedex.transform.R.id.txtGoogleFit, 6);
        sViewsWithIds.put(com.calvedex.transform.R.id.rlGoogleFitClose, 7);
        sViewsWithIds.put(com.calvedex.transform.R.id.imgGoogleFitClose, 8);
        sViewsWithIds.put(com.calvedex.transform.R.id.rlFitbit, 9);
        sViewsWithIds.put(com.calvedex.transform.R.id.txtFitbit, 10);
        sViewsWithIds.put(com.calvedex.transform.R.id.rlFitbitClose, 11);
        sViewsWithIds.put(com.calvedex.transform.R.id.imgFitbitClose, 12);
        sViewsWithIds.put(com.calvedex.transform.R.id.rlManual, 13);
        sViewsWithIds.put(com.calvedex.transform.R.id.progress_bar, 14);
    }

    public FragmentConnectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots: the root plus the fourteen registered ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentConnectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the parent's parameter order. For example, slot 3 goes first, and slot 0,
        // the root ConstraintLayout, is the sixth argument.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ProgressBar) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            );
        // Clears this view's tag before setRootTag records this binding on the root view.
        this.rlCordinate.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x2; setViewmodel sets no bit, so 0x2 and 0 are the only values written
                // after construction.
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
        // Only variable id 1 is accepted; any other id returns false, so the caller learns that
        // this layout has no such variable.
        if (1 == variableId) {
            // The cast throws ClassCastException for any object that is not a ConnectViewModel; a
            // null value passes through.
            setViewmodel((com.calvedex.transform.ui.settingsAfterLogin.connect.ConnectViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.calvedex.transform.ui.settingsAfterLogin.connect.ConnectViewModel Viewmodel) {
        // Only stores the reference. No dirty bit is set and no rebind is requested, so the views
        // do not change.
        this.mViewmodel = Viewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The view model is not observed, so a change to it never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing reads mViewmodel here, so a pass only clears the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
