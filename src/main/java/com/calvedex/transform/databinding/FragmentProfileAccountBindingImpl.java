/*
 * Creates the concrete binding for the profile account layout. The public constructor has
 * mapBindings collect the views whose ids appear in sViewsWithIds into a 26-slot array. The
 * private constructor casts each slot and passes it by position to FragmentProfileAccountBinding.
 * setViewmodel only stores the view model, and executeBindings clears the pending flag without
 * touching any view. Pending state lives in mDirtyFlags, guarded by the object's lock.
 */
package com.calvedex.transform.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvedex.transform.R;
import com.calvedex.transform.ui.settingsAfterLogin.profile.ProfileAccountViewModel;

public class FragmentProfileAccountBindingImpl extends FragmentProfileAccountBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slots 1 to 25; slot 0 is kept for the root. Example:
        // edtFirstName maps to 8, so its view reaches the superclass as bindings[8], cast to
        // EditText.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.calvedex.transform.R.id.rlTop, 1);
        sViewsWithIds.put(com.calvedex.transform.R.id.llTotalBackTraining, 2);
        sViewsWithIds.put(com.calvedex.transform.R.id.imgBackProfile, 3);
        sViewsWithIds.put(com.calvedex.transform.R.id.txtAccount, 4);
        sViewsWithIds.put(com.calvedex.transform.R.id.imgProfile, 5);
        sViewsWithIds.put(com.calvedex.transform.R.id.imgProfilePicEdit, 6);
        sViewsWithIds.put(com.calvedex.transform.R.id.txtProfileName, 7);
        sViewsWithIds.put(com.calvedex.transform.R.id.edtFirstName, 8);
        sViewsWithIds.put(com.calvedex.transform.R.id.editFirstNameButton, 9);
        sViewsWithIds.put(com.calvedex.transform.R.id.edtLastName, 10);
        sViewsWithIds.put(com.calvedex.transform.R.id.editLastNameButton, 11);
        sViewsWithIds.put(com.calvedex.transform.R.id.edtPhoneNumber, 12);
        sViewsWithIds.put(com.calvedex.transform.R.id.editPhoneNumberButton, 13);
        sViewsWithIds.put(com.calvedex.transform.R.id.txtDateOfBirth, 14);
        sViewsWithIds.put(com.calvedex.transform.R.id.editDateOfBirthButton, 15);
        sViewsWithIds.put(R.id.edtPassword, 16);
        sViewsWithIds.put(com.calvedex.transform.R.id.editPasswordButton, 17);
        sViewsWithIds.put(com.calvedex.transform.R.id.edtConfirmPassword, 18);
        sViewsWithIds.put(com.calvedex.transform.R.id.spTimezone, 19);
        sViewsWithIds.put(com.calvedex.transform.R.id.editTimezoneButton, 20);
        sViewsWithIds.put(com.calvedex.transform.R.id.rlEditProfile, 21);
        sViewsWithIds.put(com.calvedex.transform.R.id.llSaveCancel, 22);
        sViewsWithIds.put(com.calvedex.transform.R.id.rlCancelProfile, 23);
        sViewsWithIds.put(com.calvedex.transform.R.id.rlSave, 24);
        // Read from com.facebook.R. It matches only a view in this layout with that exact id
        // value, which must be a ProgressBar.
        sViewsWithIds.put(com.facebook.R.id.progress_bar, 25);
    }

    public FragmentProfileAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is one slot for the root plus slots 1 to 25; an entry with slot 26 or above would
        // need this number raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the array as a parameter because no statement may come before the this or super
     * call that builds it.
     */
    private FragmentProfileAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order must match the superclass parameters exactly. bindings[0], the root, goes to
        // rlCordinate, and a view of the wrong type throws ClassCastException at its cast.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[15]
            , (android.widget.ImageButton) bindings[9]
            , (android.widget.ImageButton) bindings[11]
            , (android.widget.ImageButton) bindings[17]
            , (android.widget.ImageButton) bindings[13]
            , (android.widget.ImageButton) bindings[20]
            , (android.widget.EditText) bindings[18]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[12]
            , (android.widget.ImageView) bindings[3]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ProgressBar) bindings[25]
            , (android.widget.RelativeLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.Spinner) bindings[19]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            );
        // rlCordinate is the root here, so this clears the root's tag from the layout XML before
        // setRootTag stores this binding on it.
        this.rlCordinate.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag value with 0x2 and requests the first rebind, so
        // hasPendingBindings is true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
        boolean variableSet = true;
        // Only id 1 is accepted; other ids return false, and a non-null object of another type
        // throws ClassCastException.
        if (1 == variableId) {
            setViewmodel((ProfileAccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable ProfileAccountViewModel Viewmodel) {
        // Sets no dirty bit and requests no rebind.
        this.mViewmodel = Viewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered with a local field count of 0, so false: nothing to rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared under the same lock that invalidateAll writes under, so an invalidation that
            // lands after this stays pending.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
