/*
 * Binds the training settings layout, exposing thirty views as final fields plus one bindable
 * TrainSettingsViewModel variable. Static inflate and bind overloads create the binding for
 * R.layout.fragment_train_settings, and each variant without a component supplies
 * DataBindingUtil's default component. The view fields are fixed at construction, while the view
 * model is the one value that changes: a subclass implements setViewmodel to store it in
 * mViewmodel, and getViewmodel reads it back. Until a view model is set, getViewmodel returns
 * null.
 */
package com.calvedex.transform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvedex.transform.R;
import com.calvedex.transform.ui.settingsAfterLogin.training.TrainSettingsViewModel;

public abstract class FragmentTrainSettingsBinding extends ViewDataBinding {

    @Bindable
    protected TrainSettingsViewModel mViewmodel;

    @NonNull
    public final ImageView imgBackTraining;

    @NonNull
    public final ImageView imgGymWorkout;

    @NonNull
    public final ImageView imgHomeWorkout;

    @NonNull
    public final ImageView imgLessThanThirty;

    @NonNull
    public final ImageView imgThirtySixty;

    @NonNull
    public final LinearLayout llHorizontalOption;

    @NonNull
    public final LinearLayout llHorizontalOption1;

    @NonNull
    public final LinearLayout llTotalBackTraining;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RelativeLayout rlClear;

    @NonNull
    public final RelativeLayout rlConnect;

    /**
     * Declared as a ConstraintLayout, unlike the RelativeLayout fields around it.
     */
    @NonNull
    public final ConstraintLayout rlCordinate;

    @NonNull
    public final RelativeLayout rlGo;

    @NonNull
    public final RelativeLayout rlGymWorkout;

    @NonNull
    public final RelativeLayout rlHomeWorkout;

    @NonNull
    public final RelativeLayout rlLessThanThirty;

    @NonNull
    public final RelativeLayout rlThirtySixty;

    @NonNull
    public final RelativeLayout rlTop;

    @NonNull
    public final TextView txtConnect;

    @NonNull
    public final TextView txtFitbitOrGoogleFit;

    @NonNull
    public final TextView txtGymWorkout;

    @NonNull
    public final TextView txtHomeWorkout;

    @NonNull
    public final TextView txtLessThanThirty;

    @NonNull
    public final TextView txtThirtySixty;

    @NonNull
    public final TextView txtTraining;

    @NonNull
    public final TextView txtWorkoutDuration;

    @NonNull
    public final TextView txtWorkoutPref;

    /**
     * vw1 to vw3 are typed only as View, so reaching anything more specific needs a cast.
     */
    @NonNull
    public final View vw1;

    @NonNull
    public final View vw2;

    @NonNull
    public final View vw3;

    /**
     * Views arrive in alphabetical order of field name, so the caller must order its casts to
     * match; the view model is not a parameter and starts as null.
     */
    protected FragmentTrainSettingsBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView imgBackTraining, ImageView imgGymWorkout,
            ImageView imgHomeWorkout, ImageView imgLessThanThirty, ImageView imgThirtySixty,
            LinearLayout llHorizontalOption, LinearLayout llHorizontalOption1,
            LinearLayout llTotalBackTraining, ProgressBar progressBar, RelativeLayout rlClear,
            RelativeLayout rlConnect, ConstraintLayout rlCordinate, RelativeLayout rlGo,
            RelativeLayout rlGymWorkout, RelativeLayout rlHomeWorkout,
            RelativeLayout rlLessThanThirty, RelativeLayout rlThirtySixty, RelativeLayout rlTop,
            TextView txtConnect, TextView txtFitbitOrGoogleFit, TextView txtGymWorkout,
            TextView txtHomeWorkout, TextView txtLessThanThirty, TextView txtThirtySixty,
            TextView txtTraining, TextView txtWorkoutDuration, TextView txtWorkoutPref, View vw1,
            View vw2, View vw3) {
        // The local field count given here is the number of observable values the base class will
        // listen to on this binding's behalf.
        super(_bindingComponent, _root, _localFieldCount);
        this.imgBackTraining = imgBackTraining;
        this.imgGymWorkout = imgGymWorkout;
        this.imgHomeWorkout = imgHomeWorkout;
        this.imgLessThanThirty = imgLessThanThirty;
        this.imgThirtySixty = imgThirtySixty;
        this.llHorizontalOption = llHorizontalOption;
        this.llHorizontalOption1 = llHorizontalOption1;
        this.llTotalBackTraining = llTotalBackTraining;
        this.progressBar = progressBar;
        this.rlClear = rlClear;
        this.rlConnect = rlConnect;
        this.rlCordinate = rlCordinate;
        this.rlGo = rlGo;
        this.rlGymWorkout = rlGymWorkout;
        this.rlHomeWorkout = rlHomeWorkout;
        this.rlLessThanThirty = rlLessThanThirty;
        this.rlThirtySixty = rlThirtySixty;
        this.rlTop = rlTop;
        this.txtConnect = txtConnect;
        this.txtFitbitOrGoogleFit = txtFitbitOrGoogleFit;
        this.txtGymWorkout = txtGymWorkout;
        this.txtHomeWorkout = txtHomeWorkout;
        this.txtLessThanThirty = txtLessThanThirty;
        this.txtThirtySixty = txtThirtySixty;
        this.txtTraining = txtTraining;
        this.txtWorkoutDuration = txtWorkoutDuration;
        this.txtWorkoutPref = txtWorkoutPref;
        this.vw1 = vw1;
        this.vw2 = vw2;
        this.vw3 = vw3;
    }

    public abstract void setViewmodel(@Nullable TrainSettingsViewModel viewmodel);

    @Nullable
    public TrainSettingsViewModel getViewmodel() {
        // Returns whatever was last stored in mViewmodel, or null if nothing has been set.
        return mViewmodel;
    }

    @NonNull
    public static FragmentTrainSettingsBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component, which is null unless the app registered
        // one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTrainSettingsBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component is typed Object so any binding component can be passed; inflateInternal
        // hands it on to the layout lookup.
        return ViewDataBinding.<FragmentTrainSettingsBinding>inflateInternal(inflater, R.layout.fragment_train_settings, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentTrainSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTrainSettingsBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable Object component) {
        // No parent and no attach, so the caller must add the returned root view to a parent
        // itself.
        return ViewDataBinding.<FragmentTrainSettingsBinding>inflateInternal(inflater, R.layout.fragment_train_settings, null, false, component);
    }

    public static FragmentTrainSettingsBinding bind(@NonNull View view) {
        // Binds an existing view tree of this layout using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTrainSettingsBinding bind(@NonNull View view,
          @Nullable Object component) {
        // The cast assumes the view was inflated from fragment_train_settings, because the lookup
        // is keyed by that layout id.
        return (FragmentTrainSettingsBinding)bind(component, view, R.layout.fragment_train_settings);
    }
}
