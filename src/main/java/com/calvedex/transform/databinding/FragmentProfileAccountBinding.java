/*
 * Declares the typed view fields for the profile account layout and the static factories that
 * produce its binding. The inflate variants inflate R.layout.fragment_profile_account, with or
 * without a parent, and bind wraps a view already inflated from it. Each variant without a
 * component argument forwards DataBindingUtil's default component. A subclass hands the views to
 * the protected constructor and implements setViewmodel, which fills the mViewmodel field that
 * getViewmodel returns.
 */
package com.calvedex.transform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvedex.transform.R;
import com.calvedex.transform.ui.settingsAfterLogin.profile.ProfileAccountViewModel;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class FragmentProfileAccountBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton editDateOfBirthButton;

  @NonNull
  public final ImageButton editFirstNameButton;

  @NonNull
  public final ImageButton editLastNameButton;

  @NonNull
  public final ImageButton editPasswordButton;

  @NonNull
  public final ImageButton editPhoneNumberButton;

  @NonNull
  public final ImageButton editTimezoneButton;

  @NonNull
  public final EditText edtConfirmPassword;

  @NonNull
  public final EditText edtFirstName;

  @NonNull
  public final EditText edtLastName;

  @NonNull
  public final EditText edtPassword;

  @NonNull
  public final EditText edtPhoneNumber;

  @NonNull
  public final ImageView imgBackProfile;

  /**
   * Typed as RoundedImageView from an external library, so the view inflated for this id must be
   * of that class or the subclass's cast fails.
   */
  @NonNull
  public final RoundedImageView imgProfile;

  @NonNull
  public final ImageView imgProfilePicEdit;

  @NonNull
  public final LinearLayout llSaveCancel;

  @NonNull
  public final LinearLayout llTotalBackTraining;

  /**
   * The subclass fills this from an id read from com.facebook.R rather than the app's R.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlCancelProfile;

  /**
   * Holds the layout's root view: the subclass passes bindings[0], the slot that mapBindings keeps
   * for the root, into this parameter.
   */
  @NonNull
  public final ConstraintLayout rlCordinate;

  @NonNull
  public final RelativeLayout rlEditProfile;

  @NonNull
  public final RelativeLayout rlSave;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final Spinner spTimezone;

  @NonNull
  public final TextView txtAccount;

  @NonNull
  public final TextView txtDateOfBirth;

  @NonNull
  public final TextView txtProfileName;

  @Bindable
  protected ProfileAccountViewModel mViewmodel;

  /**
   * A subclass must supply the views in exactly this parameter order. Each is stored once in a
   * final field, so the references never change after construction.
   */
  protected FragmentProfileAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton editDateOfBirthButton, ImageButton editFirstNameButton,
      ImageButton editLastNameButton, ImageButton editPasswordButton,
      ImageButton editPhoneNumberButton, ImageButton editTimezoneButton,
      EditText edtConfirmPassword, EditText edtFirstName, EditText edtLastName, EditText edtPassword,
      EditText edtPhoneNumber, ImageView imgBackProfile, RoundedImageView imgProfile,
      ImageView imgProfilePicEdit, LinearLayout llSaveCancel, LinearLayout llTotalBackTraining,
      ProgressBar progressBar, RelativeLayout rlCancelProfile, ConstraintLayout rlCordinate,
      RelativeLayout rlEditProfile, RelativeLayout rlSave, RelativeLayout rlTop, Spinner spTimezone,
      TextView txtAccount, TextView txtDateOfBirth, TextView txtProfileName) {
    // _localFieldCount is the number of observable fields the base class tracks; the subclass
    // shown passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.editDateOfBirthButton = editDateOfBirthButton;
    this.editFirstNameButton = editFirstNameButton;
    this.editLastNameButton = editLastNameButton;
    this.editPasswordButton = editPasswordButton;
    this.editPhoneNumberButton = editPhoneNumberButton;
    this.editTimezoneButton = editTimezoneButton;
    this.edtConfirmPassword = edtConfirmPassword;
    this.edtFirstName = edtFirstName;
    this.edtLastName = edtLastName;
    this.edtPassword = edtPassword;
    this.edtPhoneNumber = edtPhoneNumber;
    this.imgBackProfile = imgBackProfile;
    this.imgProfile = imgProfile;
    this.imgProfilePicEdit = imgProfilePicEdit;
    this.llSaveCancel = llSaveCancel;
    this.llTotalBackTraining = llTotalBackTraining;
    this.progressBar = progressBar;
    this.rlCancelProfile = rlCancelProfile;
    this.rlCordinate = rlCordinate;
    this.rlEditProfile = rlEditProfile;
    this.rlSave = rlSave;
    this.rlTop = rlTop;
    this.spTimezone = spTimezone;
    this.txtAccount = txtAccount;
    this.txtDateOfBirth = txtDateOfBirth;
    this.txtProfileName = txtProfileName;
  }

  /**
   * Each implementation chooses whether a new view model also schedules a rebind; the one in
   * FragmentProfileAccountBindingImpl only stores it.
   */
  public abstract void setViewmodel(@Nullable ProfileAccountViewModel viewmodel);

  /**
   * Returns null until setViewmodel has been called with a non-null value.
   */
  @Nullable
  public ProfileAccountViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentProfileAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument variant with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and binding creation happen in one call, so the returned object already holds
    // every mapped view.
    return ViewDataBinding.<FragmentProfileAccountBinding>inflateInternal(inflater, R.layout.fragment_profile_account, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfileAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attaching, so the caller must add the binding's root view
    // to a hierarchy itself.
    return ViewDataBinding.<FragmentProfileAccountBinding>inflateInternal(inflater, R.layout.fragment_profile_account, null, false, component);
  }

  public static FragmentProfileAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated fragment_profile_account layout. The base class's bind
    // returns the binding for that layout id, which is cast back to this type.
    return (FragmentProfileAccountBinding)bind(component, view, R.layout.fragment_profile_account);
  }
}
