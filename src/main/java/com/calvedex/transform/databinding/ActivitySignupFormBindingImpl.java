/*
 * Connects a sign-up form layout to a SignUpViewModel in both directions: it pushes the view
 * model's five strings and two click handlers onto the views, and copies each edit box's text back
 * into the view model as the user types. A long dirty-flag word, guarded by the instance lock,
 * records what changed. setViewmodel and invalidateAll set bits and request a rebind, and
 * executeBindings later takes and clears those bits and applies only the matching updates. The
 * view model itself is not observed, so its later changes reach the screen only through another
 * setViewmodel or invalidateAll call.
 */
package com.calvedex.transform.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.calvedex.transform.R;

public class ActivitySignupFormBindingImpl extends ActivitySignupFormBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps three view ids to the bindings-array slots 8, 9 and 10; mapBindings locates the
        // other slots, 0 to 7, without this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txtUseFacebookSignUp, 8);
        sViewsWithIds.put(R.id.btnFacebookSignUp, 9);
        sViewsWithIds.put(com.facebook.R.id.progress_bar, 10);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout boundRelativeLayout;
    // listeners
    private OnClickListenerImpl viewModelSignUpButtonClickAndroidViewViewOnClickListener;
    /**
     * Both click listener objects are created on first use in executeBindings and then reused,
     * with only their view model reference replaced on each pass.
     */
    private OnClickListenerImpl1 viewModelBackButtonClickAndroidViewViewOnClickListener;
    /**
     * Each of the five inverse listeners follows this pattern: read the edit box's current text as
     * a string and hand it to the matching view model setter. They are attached as text watchers
     * only on a full refresh, so typing "a" into an empty email box ends up as
     * viewmodel.setEmail("a").
     */
    private InverseBindingListener confirmPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.confirmpassword
            //         is viewmodel.setConfirmpassword((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtConfirmPassword);
            // localize variables for thread safety
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel
            com.calvedex.transform.ui.signup.SignUpViewModel viewmodel = mViewmodel;
            // viewmodel.setConfirmpassword(callbackArg_0)
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            // Without a view model the typed text is dropped and not kept anywhere for later.
            if (viewmodelJavaLangObjectNull) {
                viewmodel.setConfirmpassword(callbackArg_0);
            }
        }
    };
    private InverseBindingListener emailandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.email
            //         is viewmodel.setEmail((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtEmail);
            // localize variables for thread safety
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel
            com.calvedex.transform.ui.signup.SignUpViewModel viewmodel = mViewmodel;
            // viewmodel.setEmail(callbackArg_0)
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {
                // The new text is not compared with the view model's current value, so the setter
                // runs on every change the watcher reports.
                viewmodel.setEmail(callbackArg_0);
            }
        }
    };
    private InverseBindingListener firstNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.firstName
            //         is viewmodel.setFirstName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtFirstName);
            // localize variables for thread safety
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel
            com.calvedex.transform.ui.signup.SignUpViewModel viewmodel = mViewmodel;
            // viewmodel.setFirstName(callbackArg_0)
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {
                viewmodel.setFirstName(callbackArg_0);
            }
        }
    };
    private InverseBindingListener lastNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.lastName
            //         is viewmodel.setLastName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtLastName);
            // localize variables for thread safety
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel
            com.calvedex.transform.ui.signup.SignUpViewModel viewmodel = mViewmodel;
            // viewmodel.setLastName(callbackArg_0)
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {
                viewmodel.setLastName(callbackArg_0);
            }
        }
    };
    private InverseBindingListener passwordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.password
            //         is viewmodel.setPassword((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtPassword);
            // localize variables for thread safety
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel
            com.calvedex.transform.ui.signup.SignUpViewModel viewmodel = mViewmodel;
            // viewmodel.setPassword(callbackArg_0)
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {
                viewmodel.setPassword(callbackArg_0);
            }
        }
    };

    /**
     * mapBindings walks the root view and fills an 11-slot array, indices 0 to 10, which the
     * private constructor then casts to the expected view types.
     */
    public ActivitySignupFormBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 0 is the CoordinatorLayout root, slots 2 to 6 are the five edit boxes, slot 1 is the
     * RelativeLayout kept here for the back click, slot 7 is the sign-up RelativeLayout, and slots
     * 8 to 10 come from the id table. A slot holding a view of another type fails its cast with
     * ClassCastException.
     */
    private ActivitySignupFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[5]
            , (com.facebook.login.widget.LoginButton) bindings[9]
            , (android.widget.ProgressBar) bindings[10]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.TextView) bindings[8]
            );
        // Clearing the tags that marked the bound views in the layout frees each view's tag for
        // other code once the lookup is done.
        this.edtConfirmPassword.setTag(null);
        this.edtEmail.setTag(null);
        this.edtFirstName.setTag(null);
        this.edtLastName.setTag(null);
        this.edtPassword.setTag(null);
        this.boundRelativeLayout = (android.widget.RelativeLayout) bindings[1];
        this.boundRelativeLayout.setTag(null);
        this.rlSignUp.setTag(null);
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Requests the first binding pass, which applies the current view model and installs the
        // text watchers.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x2, the full-refresh bit, instead of OR-ing it in. Because the mask
     * 0x3 in executeBindings includes that bit, the next pass redoes the texts, the click
     * listeners and the text watchers alike. The field starts with every bit set, but this call
     * narrows it to 0x2 during construction.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is set, which is from an invalidateAll or setViewmodel call
     * until the next executeBindings clears the bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 1 is accepted and routed to setViewmodel; its cast throws
     * ClassCastException for an object of another type. Any other id returns false and changes
     * nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewmodel((com.calvedex.transform.ui.signup.SignUpViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new view model before setting bit 0x1, then notifies observers of property 1 and
     * requests a rebind. Example: with no pass pending (flags 0), the flags become 0x1. The next
     * pass then refreshes the texts and click listeners but skips re-attaching the text watchers,
     * which need bit 0x2.
     */
    @Override
    public void setViewmodel(@Nullable com.calvedex.transform.ui.signup.SignUpViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, since the local field count passed to the superclass is
     * 0, so there is no field change to handle and the result is always false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The dirty bits are copied and cleared under the lock, so a bit set while this pass runs,
        // for example by setViewmodel on another thread, stays for the next pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelEmail = null;
        java.lang.String viewmodelLastName = null;
        java.lang.String viewmodelConfirmpassword = null;
        java.lang.String viewmodelFirstName = null;
        java.lang.String viewmodelPassword = null;
        // Reading the view model once into a local keeps the whole pass on one object even if
        // setViewmodel replaces it meanwhile.
        com.calvedex.transform.ui.signup.SignUpViewModel viewmodel = mViewmodel;
        com.calvedex.transform.databinding.ActivitySignupFormBindingImpl.OnClickListenerImpl viewModelSignUpButtonClickAndroidViewViewOnClickListenerValue = null;
        com.calvedex.transform.databinding.ActivitySignupFormBindingImpl.OnClickListenerImpl1 viewModelBackButtonClickAndroidViewViewOnClickListenerValue = null;

        // Either bit, 0x1 for a replaced view model or 0x2 for a full refresh, requires re-reading
        // the five strings and the two click handlers.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model every value stays null, so the edit boxes are given null
                // text and both click listeners are removed. Otherwise setValue points each cached
                // listener at the current view model.
                if (viewmodel != null) {
                    // read viewmodel.email
                    viewmodelEmail = viewmodel.getEmail();
                    // read viewmodel::signUpButtonClick
                    viewModelSignUpButtonClickAndroidViewViewOnClickListenerValue = (((viewModelSignUpButtonClickAndroidViewViewOnClickListener == null) ? (viewModelSignUpButtonClickAndroidViewViewOnClickListener = new com.calvedex.transform.databinding.ActivitySignupFormBindingImpl.OnClickListenerImpl()) : viewModelSignUpButtonClickAndroidViewViewOnClickListener).setValue(viewmodel));
                    // read viewmodel.lastName
                    viewmodelLastName = viewmodel.getLastName();
                    // read viewmodel.confirmpassword
                    viewmodelConfirmpassword = viewmodel.getConfirmpassword();
                    // read viewmodel.password
                    viewmodelPassword = viewmodel.getPassword();
                    // read viewmodel::backButtonClick
                    viewModelBackButtonClickAndroidViewViewOnClickListenerValue = (((viewModelBackButtonClickAndroidViewViewOnClickListener == null) ? (viewModelBackButtonClickAndroidViewViewOnClickListener = new com.calvedex.transform.databinding.ActivitySignupFormBindingImpl.OnClickListenerImpl1()) : viewModelBackButtonClickAndroidViewViewOnClickListener).setValue(viewmodel));
                    // read viewmodel.firstName
                    viewmodelFirstName = viewmodel.getFirstName();
                }
        }
        // On a later pass the watchers are already attached, so a text that differs from the box's
        // current one is passed back to the view model by its inverse listener. On the first pass
        // the watchers are attached only afterwards, in the next block.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtConfirmPassword, viewmodelConfirmpassword);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtEmail, viewmodelEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtFirstName, viewmodelFirstName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtLastName, viewmodelLastName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtPassword, viewmodelPassword);
            // boundRelativeLayout gets the back handler and rlSignUp gets the sign-up handler.
            this.boundRelativeLayout.setOnClickListener(viewModelBackButtonClickAndroidViewViewOnClickListenerValue);
            this.rlSignUp.setOnClickListener(viewModelSignUpButtonClickAndroidViewViewOnClickListenerValue);
        }
        // Watchers are attached only on a full refresh, and the constructor's invalidateAll
        // guarantees one for the first pass; a plain setViewmodel leaves the existing watchers in
        // place. Passing null for the before, on and after callbacks means only the inverse
        // listener is supplied.
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtConfirmPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, confirmPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtFirstName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, firstNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtLastName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, lastNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordandroidTextAttrChanged);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.calvedex.transform.ui.signup.SignUpViewModel value;
        /**
         * Returns null for a null view model, so the caller clears the view's click listener
         * instead of attaching one whose onClick would dereference null.
         */
        public OnClickListenerImpl setValue(com.calvedex.transform.ui.signup.SignUpViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here, because this object is only attached to a view after
            // setValue has returned it for a non-null view model.
            this.value.onSignUpButtonClick(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but forwards clicks to the back-button handler.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.calvedex.transform.ui.signup.SignUpViewModel value;
        public OnClickListenerImpl1 setValue(com.calvedex.transform.ui.signup.SignUpViewModel value) {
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
