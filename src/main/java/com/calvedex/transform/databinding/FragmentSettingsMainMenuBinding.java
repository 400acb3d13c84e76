/*
 * Gives typed access to the views of the settings main menu layout and offers static ways to
 * inflate that layout or to attach to a view tree that is already inflated. The overloads without
 * a component fill in DataBindingUtil's default component and forward to the overloads that take
 * one. Those forward to one ViewDataBinding helper call keyed by
 * R.layout.fragment_settings_main_menu. A concrete subclass finds the views and hands them to the
 * protected constructor, which stores them in final fields that stay fixed for the life of the
 * binding.
 */
package com.calvedex.transform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvedex.transform.R;

public abstract class FragmentSettingsMainMenuBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout rlAccount;

    @NonNull
    public final RelativeLayout rlHelp;

    @NonNull
    public final RelativeLayout rlNutrition;

    /**
     * Declared as a LinearLayout, so callers get LinearLayout methods here, not RelativeLayout
     * ones.
     */
    @NonNull
    public final LinearLayout rlRoot;

    @NonNull
    public final RelativeLayout rlTraining;

    @NonNull
    public final TextView txtBack;

    protected FragmentSettingsMainMenuBinding(Object _bindingComponent, View _root,
            int _localFieldCount, RelativeLayout rlAccount, RelativeLayout rlHelp,
            RelativeLayout rlNutrition, LinearLayout rlRoot, RelativeLayout rlTraining,
            TextView txtBack) {
        // The local field count tells the base class how many observable values to track; the
        // subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.rlAccount = rlAccount;
        this.rlHelp = rlHelp;
        this.rlNutrition = rlNutrition;
        this.rlRoot = rlRoot;
        this.rlTraining = rlTraining;
        this.txtBack = txtBack;
    }

    @NonNull
    public static FragmentSettingsMainMenuBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSettingsMainMenuBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, the inflated view takes its layout params from root but is not
        // added to it, which suits a fragment's onCreateView.
        return ViewDataBinding.<FragmentSettingsMainMenuBinding>inflateInternal(inflater, R.layout.fragment_settings_main_menu, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSettingsMainMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSettingsMainMenuBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable Object component) {
        // Inflates with no parent, so the root view's layout params are not resolved against any
        // parent until the caller adds it to one.
        return ViewDataBinding.<FragmentSettingsMainMenuBinding>inflateInternal(inflater, R.layout.fragment_settings_main_menu, null, false, component);
    }

    public static FragmentSettingsMainMenuBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSettingsMainMenuBinding bind(@NonNull View view,
          @Nullable Object component) {
        // The binding class is looked up by layout id, so the view must have been inflated from
        // fragment_settings_main_menu.
        return (FragmentSettingsMainMenuBinding)bind(component, view, R.layout.fragment_settings_main_menu);
    }
}
