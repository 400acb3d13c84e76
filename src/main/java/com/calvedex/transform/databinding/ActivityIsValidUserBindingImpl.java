/*
 * Keeps the is-valid-user screen's email field and its view model's email in step both ways.
 * setViewmodel marks bit 0x1 and schedules a rebind; executeBindings copies the email into the
 * EditText, and the inverse listener, installed on the first pass, writes each edit back through
 * setEmail. The dirty bits are shared between threads and read or changed only under
 * synchronized(this); executeBindings takes and clears them before it binds.
 */
package com.calvedex.transform.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityIsValidUserBindingImpl extends ActivityIsValidUserBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views without expressions go to slots 2 and 3, matching the casts in the private
        // constructor; slots 0 and 1 hold the root and the EditText.
        sViewsWithIds.put(com.calvedex.transform.R.id.rlLogIn, 2);
        sViewsWithIds.put(com.calvedex.transform.R.id.progress_bar, 3);
    }
    // listeners
    private androidx.databinding.InverseBindingListener edtEmailValidandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.email
            //         is viewmodel.setEmail((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtEmailValid);
            com.calvedex.transform.ui.auth.IsValidUserViewModel viewmodel = mViewmodel;
            // With no view model set, edits go nowhere.
            if (viewmodel != null) {
                viewmodel.setEmail(callbackArg_0);
            }
        }
    };

    public ActivityIsValidUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the number of binding slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityIsValidUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.edtEmailValid.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This sets bit 0x2 alone, yet the text still binds because executeBindings tests
                // 0x3: after invalidateAll both the text and the watcher are bound, after
                // setViewmodel alone (0x1) only the text.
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
        // Only variable id 1 is accepted; any other id returns false and changes nothing.
        if (1 == variableId) {
            setViewmodel((com.calvedex.transform.ui.auth.IsValidUserViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.calvedex.transform.ui.auth.IsValidUserViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so a change of the email inside the view model
        // reaches the view only through setViewmodel or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits together means a bit set during binding triggers a
            // later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelEmail = null;
        com.calvedex.transform.ui.auth.IsValidUserViewModel viewmodel = mViewmodel;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null view model binds null text.
                if (viewmodel != null) {
                    // read viewmodel.email
                    viewmodelEmail = viewmodel.getEmail();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtEmailValid, viewmodelEmail);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The watcher is set only on a full invalidation, so setViewmodel does not add it
            // again.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtEmailValid, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtEmailValidandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): null
    flag mapping end*/
}
