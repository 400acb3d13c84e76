/*
 * Declares the views of a connect screen, including back, close and option rows, a progress bar
 * and their labels, and holds one bindable ConnectViewModel that a concrete subclass must accept
 * through setViewmodel. The static inflate and bind overloads route, through the default component
 * when none is given, to inflateInternal or bind with R.layout.fragment_connect. The object
 * returned is the concrete subclass the data binding library builds for that layout, cast to this
 * abstract type.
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
import com.calvedex.transform.ui.settingsAfterLogin.connect.ConnectViewModel;

public abstract class FragmentConnectBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgBackConnect;

    @NonNull
    public final ImageView imgFitbitClose;

    @NonNull
    public final ImageView imgGoogleFitClose;

    @NonNull
    public final LinearLayout llTotalBack;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final ConstraintLayout rlCordinate;

    @NonNull
    public final RelativeLayout rlFitbit;

    @NonNull
    public final RelativeLayout rlFitbitClose;

    @NonNull
    public final RelativeLayout rlGoogleFit;

    @NonNull
    public final RelativeLayout rlGoogleFitClose;

    @NonNull
    public final RelativeLayout rlManual;

    @NonNull
    public final RelativeLayout rlTop;

    @NonNull
    public final TextView txtConnect;

    @NonNull
    public final TextView txtFitbit;

    @NonNull
    public final TextView txtGoogleFit;

    /**
     * getViewmodel returns this field directly, so it stays null until a setter assigns it.
     */
    @Bindable
    protected ConnectViewModel mViewmodel;

    @SuppressWarnings("unchecked")
    protected FragmentConnectBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imgBackConnect, ImageView imgFitbitClose, ImageView imgGoogleFitClose,
        LinearLayout llTotalBack, ProgressBar progressBar, ConstraintLayout rlCordinate,
        RelativeLayout rlFitbit, RelativeLayout rlFitbitClose, RelativeLayout rlGoogleFit,
        RelativeLayout rlGoogleFitClose, RelativeLayout rlManual, RelativeLayout rlTop, TextView txtConnect,
        TextView txtFitbit, TextView txtGoogleFit) {
        // The local field count tells the base class how many observable fields the subclass will
        // watch; each view argument is then stored in its final field unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.imgBackConnect = imgBackConnect;
        this.imgFitbitClose = imgFitbitClose;
        this.imgGoogleFitClose = imgGoogleFitClose;
        this.llTotalBack = llTotalBack;
        this.progressBar = progressBar;
        this.rlCordinate = rlCordinate;
        this.rlFitbit = rlFitbit;
        this.rlFitbitClose = rlFitbitClose;
        this.rlGoogleFit = rlGoogleFit;
        this.rlGoogleFitClose = rlGoogleFitClose;
        this.rlManual = rlManual;
        this.rlTop = rlTop;
        this.txtConnect = txtConnect;
        this.txtFitbit = txtFitbit;
        this.txtGoogleFit = txtGoogleFit;
    }

    /**
     * Declared abstract so callers can hand over the model without knowing the concrete subclass;
     * the annotation allows a null model.
     */
    public abstract void setViewmodel(@Nullable ConnectViewModel viewmodel);

    @Nullable
    public ConnectViewModel getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static FragmentConnectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // A parent given with attachToRoot false lets that parent's layout params apply to the
        // inflated root without adding it to the parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
     */
    @NonNull
    @Deprecated
    public static FragmentConnectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // inflateInternal inflates fragment_connect and returns the binding the library created
        // for it, typed to this class.
        return ViewDataBinding.<FragmentConnectBinding>inflateInternal(inflater, R.layout.fragment_connect, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentConnectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater)}.
     */
    @NonNull
    @Deprecated
    public static FragmentConnectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Because no parent is passed, the root is left detached and receives no layout params
        // from a container.
        return ViewDataBinding.<FragmentConnectBinding>inflateInternal(inflater, R.layout.fragment_connect, null, false, bindingComponent);
    }

    public static FragmentConnectBinding bind(@NonNull View view) {
        // Fetches the default component, which may be null, and forwards to the overload that
        // takes one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #bind(View)}.
     */
    @Deprecated
    public static FragmentConnectBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The cast expects the view to be the root of fragment_connect; if a binding is already
        // stored on that root, that one is returned.
        return (FragmentConnectBinding)bind(bindingComponent, view, R.layout.fragment_connect);
    }
}
