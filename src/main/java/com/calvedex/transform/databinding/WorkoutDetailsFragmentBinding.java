/*
 * Declares the base binding for the workout details layout: one public final field per identified
 * view, filled once by the protected constructor from views supplied by the concrete binding, plus
 * static factories that inflate that layout or bind an already inflated root. Callers get an
 * instance from inflate or bind and then reach views through the fields. The three- and
 * one-argument inflate forms and bind(View) pass the default component to their deprecated
 * counterparts, which do the work through ViewDataBinding helpers.
 */
package com.calvedex.transform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.calvedex.transform.util.fontView.EyeCatch;

@SuppressWarnings({"unused", "deprecation"})
public abstract class WorkoutDetailsFragmentBinding extends ViewDataBinding {

    // These references are set once in the constructor and never reassigned, so a binding always
    // points at the views of the tree it was built from.
    public final ImageView imgBackAllWorkout;
    public final ImageView imgBodyType;
    public final ImageView imgClock;
    public final ImageView imgFav;
    public final ImageView imgTimeDropDown;
    public final ImageView imgToggle;
    public final LinearLayout llDumbbellEquipment;
    public final LinearLayout llLeftSide;
    public final LinearLayout llOverView;
    // Typed as a RelativeLayout rather than a LinearLayout, so code using this field must treat it
    // as one.
    public final RelativeLayout llRightSide;
    public final LinearLayout llTop;
    public final LinearLayout llTotalClockBodyType;
    public final LinearLayout llTotalDropDownFavourite;
    public final LinearLayout llTotalEquipmentOption;
    public final ProgressBar progressBar;
    // The only field marked non-null; the concrete binding fills it from slot 0, the layout's
    // root.
    @NonNull
    public final ConstraintLayout rlCoordinate;
    public final RelativeLayout rlHead;
    public final RelativeLayout rlMain;
    public final RelativeLayout rlRecycler;
    // This field and rlStartUpBelow hold Buttons.
    public final Button rlStartUp;
    public final Button rlStartUpBelow;
    public final androidx.recyclerview.widget.RecyclerView rvList;
    public final TextView txtBodyType;
    public final TextView txtEquipment;
    // Holds the app's EyeCatch view type, so the matching layout element must be that class for
    // the cast in the concrete binding to succeed.
    public final EyeCatch txtFollowAlong;
    public final TextView txtMyPlan;
    public final TextView txtOverview;
    public final TextView txtTime;
    public final TextView txtTitle;

    // Arguments are positional, so the concrete binding must pass views in exactly this order;
    // swapping two of the same type, such as imgClock and imgFav, would compile but wire the wrong
    // views. _localFieldCount sizes observed-field tracking in ViewDataBinding, and the concrete
    // binding passes 0.
    protected WorkoutDetailsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                            ImageView imgBackAllWorkout,
                                            ImageView imgBodyType,
                                            ImageView imgClock,
                                            ImageView imgFav,
                                            ImageView imgTimeDropDown,
                                            ImageView imgToggle,
                                            LinearLayout llDumbbellEquipment,
                                            LinearLayout llLeftSide,
                                            LinearLayout llOverView,
                                            RelativeLayout llRightSide,
                                            LinearLayout llTop,
                                            LinearLayout llTotalClockBodyType,
                                            LinearLayout llTotalDropDownFavourite,
                                            LinearLayout llTotalEquipmentOption,
                                            ProgressBar progressBar,
                                            ConstraintLayout rlCoordinate,
                                            RelativeLayout rlHead,
                                            RelativeLayout rlMain,
                                            RelativeLayout rlRecycler,
                                            Button rlStartUp,
                                            Button rlStartUpBelow,
                                            RecyclerView rvList,
                                            TextView txtBodyType,
                                            TextView txtEquipment,
                                            EyeCatch txtFollowAlong,
                                            TextView txtMyPlan,
                                            TextView txtOverview,
                                            TextView txtTime,
                                            TextView txtTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgBackAllWorkout = imgBackAllWorkout;
        this.imgBodyType = imgBodyType;
        this.imgClock = imgClock;
        this.imgFav = imgFav;
        this.imgTimeDropDown = imgTimeDropDown;
        this.imgToggle = imgToggle;
        this.llDumbbellEquipment = llDumbbellEquipment;
        this.llLeftSide = llLeftSide;
        this.llOverView = llOverView;
        this.llRightSide = llRightSide;
        this.llTop = llTop;
        this.llTotalClockBodyType = llTotalClockBodyType;
        this.llTotalDropDownFavourite = llTotalDropDownFavourite;
        this.llTotalEquipmentOption = llTotalEquipmentOption;
        this.progressBar = progressBar;
        this.rlCoordinate = rlCoordinate;
        this.rlHead = rlHead;
        this.rlMain = rlMain;
        this.rlRecycler = rlRecycler;
        this.rlStartUp = rlStartUp;
        this.rlStartUpBelow = rlStartUpBelow;
        this.rvList = rvList;
        this.txtBodyType = txtBodyType;
        this.txtEquipment = txtEquipment;
        this.txtFollowAlong = txtFollowAlong;
        this.txtMyPlan = txtMyPlan;
        this.txtOverview = txtOverview;
        this.txtTime = txtTime;
        this.txtTitle = txtTitle;
    }

    @NonNull
    @SuppressWarnings("unused")
    public static WorkoutDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil, which is null when none was set. With
        // attachToRoot false and a non-null root, the root only supplies layout parameters, as
        // with LayoutInflater.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    @SuppressWarnings("unused")
    public static WorkoutDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.workout_details_fragment and returns the binding
        // created for it, cast to this type.
        return ViewDataBinding.<WorkoutDetailsFragmentBinding>inflateInternal(inflater, R.layout.workout_details_fragment, root, attachToRoot, component);
    }

    @NonNull
    @SuppressWarnings("unused")
    public static WorkoutDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the root view gets no layout
        // parameters from a parent until it is added to one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    @SuppressWarnings("unused")
    public static WorkoutDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<WorkoutDetailsFragmentBinding>inflateInternal(inflater, R.layout.workout_details_fragment, null, false, component);
    }

    @SuppressWarnings("unused")
    public static WorkoutDetailsFragmentBinding bind(@NonNull View view) {
        // The view must be the root of an inflated workout_details_fragment layout, because the
        // lookup is keyed by that layout id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @SuppressWarnings("unused")
    public static WorkoutDetailsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The binding found for the layout id is narrowed to this type by a cast.
        return (WorkoutDetailsFragmentBinding)bind(component, view, R.layout.workout_details_fragment);
    }
}
