/*
 * Finds the login layout's views once and keeps them in step with a LoginViewModel in both
 * directions. setViewmodel and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock, then copies email, password
 * and the back-button handler into the views. On a full rebind it also installs text watchers.
 * Those watchers run the two inverse listeners, which write each edit back through setEmail or
 * setPassword.
 */
package com.calvedex.transform.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityLogInBindingImpl extends ActivityLogInBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps view ids to slots 4 to 8 of the bindings array. Slots 0 to 3 (the root, the text
        // view wired to onBackButtonClick, and the two fields) have no entry here; mapBindings
        // places them from their layout tags.
        sViewsWithIds.put(com.calvedex.transform.R.id.txtForgotPassword, 4);
        sViewsWithIds.put(com.calvedex.transform.R.id.rlLogIn, 5);
        sViewsWithIds.put(com.calvedex.transform.R.id.txtUseFacebook, 6);
        sViewsWithIds.put(com.calvedex.transform.R.id.fbLoginButton, 7);
        sViewsWithIds.put(com.calvedex.transform.R.id.progress_bar, 8);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    // listeners
    private OnClickListenerImpl mViewmodelOnBackButtonClickAndroidViewViewOnClickListener;
    /**
     * Reads the field's current text and passes it to the view model. If no view model is set yet,
     * the edit is dropped and not queued.
     */
    private androidx.databinding.InverseBindingListener edtEmailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.email
            //         is viewmodel.setEmail((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtEmail);
            com.calvedex.transform.ui.login.LoginViewModel viewmodel = mViewmodel;
            if (viewmodel != null) {
                viewmodel.setEmail(callbackArg_0);
            }
        }
    };
    private androidx.databinding.InverseBindingListener edtPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.password
            //         is viewmodel.setPassword((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtPassword);
            com.calvedex.transform.ui.login.LoginViewModel viewmodel = mViewmodel;
            if (viewmodel != null) {
                viewmodel.setPassword(callbackArg_0);
            }
        }
    };

    public ActivityLogInBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, indices 0 to 8, which matches the highest id slot (8) above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityLogInBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (com.facebook.login.widget.LoginButton) bindings[7]
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the layout tags that mapBindings used to find these views.
        this.edtEmail.setTag(null);
        this.edtPassword.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves flag 0x2 pending, so the first pass also installs the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of OR-ing. 0x2 already makes both update blocks in
                // executeBindings run, so a pending 0x1 is covered too.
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
        if (1 == variableId) {
            setViewmodel((com.calvedex.transform.ui.login.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.calvedex.transform.ui.login.LoginViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Sets only flag 0x1, so the next rebind refreshes the text and the click listener but
            // does not reinstall the text watchers.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed up is 0, so no observable fields are registered and a field
        // change never causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and resets the flags under the lock. Flags set while binding runs are then
            // kept for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelEmail = null;
        java.lang.String viewmodelPassword = null;
        android.view.View.OnClickListener viewmodelOnBackButtonClickAndroidViewViewOnClickListener = null;
        com.calvedex.transform.ui.login.LoginViewModel viewmodel = mViewmodel;

        // Example: after setViewmodel alone, dirtyFlags is 0x1. Since 0x1 & 0x3 is nonzero, the
        // view model is read here. Since 0x1 & 0x2 is zero, the watcher block below is skipped.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null view model all three locals stay null. The fields are then emptied
                // and the click listener is removed.
                if (viewmodel != null) {
                    // read viewmodel.email
                    viewmodelEmail = viewmodel.getEmail();
                    // read viewmodel.password
                    viewmodelPassword = viewmodel.getPassword();
                    // read viewmodel::onBackButtonClick
                    viewmodelOnBackButtonClickAndroidViewViewOnClickListener = (((mViewmodelOnBackButtonClickAndroidViewViewOnClickListener == null) ? (mViewmodelOnBackButtonClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewmodelOnBackButtonClickAndroidViewViewOnClickListener).setValue(viewmodel));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtEmail, viewmodelEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtPassword, viewmodelPassword);
            this.mboundView1.setOnClickListener(viewmodelOnBackButtonClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Runs only on a full rebind. These two inverse listeners are what carry user edits
            // back to the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtEmailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtPasswordandroidTextAttrChanged);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.calvedex.transform.ui.login.LoginViewModel value;
        /**
         * One instance is reused across rebinds. Returning null for a null value lets the caller
         * clear the listener instead of installing one with no target.
         */
        public OnClickListenerImpl setValue(com.calvedex.transform.ui.login.LoginViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onBackButtonClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): null
    flag mapping end*/
}
