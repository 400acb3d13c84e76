/*
 * Gives typed access to the eight views of the all-workouts layout and provides the static
 * factories that create or attach the binding. The views are a header with back and favourite
 * images, a RecyclerView, a progress bar and the root ConstraintLayout. Each overload without a
 * component fills in DataBindingUtil's default component and forwards to the overload that passes
 * R.layout.fragment_train_all_workout to the base class. A subclass resolves the views and passes
 * them to the protected constructor.
 */
package com.calvedex.transform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calvedex.transform.R;

public abstract class FragmentTrainAllWorkoutBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imgBackAllWorkout;

    @NonNull
    public final ImageView imgHeaderFavourite;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * Root of the layout, filled from slot 0 by the subclass.
     */
    @NonNull
    public final ConstraintLayout rlCordinate;

    @NonNull
    public final RelativeLayout rlRoot;

    @NonNull
    public final RelativeLayout rlTop;

    @NonNull
    public final RecyclerView rvAllWorkout;

    @NonNull
    public final TextView txtAllWorkout;

    /**
     * _localFieldCount tells the base class how many observable fields to track; the views follow
     * in alphabetical order of field name.
     */
    protected FragmentTrainAllWorkoutBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView imgBackAllWorkout, ImageView imgHeaderFavourite,
            ProgressBar progressBar, ConstraintLayout rlCordinate, RelativeLayout rlRoot,
            RelativeLayout rlTop, RecyclerView rvAllWorkout, TextView txtAllWorkout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgBackAllWorkout = imgBackAllWorkout;
        this.imgHeaderFavourite = imgHeaderFavourite;
        this.progressBar = progressBar;
        this.rlCordinate = rlCordinate;
        this.rlRoot = rlRoot;
        this.rlTop = rlTop;
        this.rvAllWorkout = rvAllWorkout;
        this.txtAllWorkout = txtAllWorkout;
    }

    @NonNull
    public static FragmentTrainAllWorkoutBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates so that every three-argument call goes through the same inflate path with the
        // default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTrainAllWorkoutBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentTrainAllWorkoutBinding>inflateInternal(inflater, R.layout.fragment_train_all_workout, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentTrainAllWorkoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTrainAllWorkoutBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable Object component) {
        // A null parent and attachToRoot false create the view detached, so its root layout params
        // are not resolved against any parent.
        return ViewDataBinding.<FragmentTrainAllWorkoutBinding>inflateInternal(inflater, R.layout.fragment_train_all_workout, null, false, component);
    }

    public static FragmentTrainAllWorkoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTrainAllWorkoutBinding bind(@NonNull View view,
          @Nullable Object component) {
        // Reuses the layout id so the returned binding matches this class; the cast relies on the
        // view coming from that layout.
        return (FragmentTrainAllWorkoutBinding)bind(component, view, R.layout.fragment_train_all_workout);
    }
}
