/*
 * Exposes the ten views of fragment_challenge_calender as final typed fields and offers the same
 * inflate and bind factories as the search binding. Every factory passes the
 * fragment_challenge_calender id to ViewDataBinding.inflateInternal or ViewDataBinding.bind. A
 * concrete subclass, such as FragmentChallengeCalenderBindingImpl below, then hands the views it
 * finds to the protected constructor in its declared order.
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

public abstract class FragmentChallengeCalenderBinding extends ViewDataBinding {

    /**
     * The parameter order is the contract with the subclass. clearCalenderTick, textView,
     * tvProgramName and unjoinProgram are all TextViews, and constraintLayout3 and headerLayout
     * are both ConstraintLayouts, so swapping same-typed arguments would compile and bind the
     * wrong view.
     */
    protected FragmentChallengeCalenderBinding(Object _bindingComponent, View _root,
            int _localFieldCount, RelativeLayout btnChallenge, TextView clearCalenderTick,
            ConstraintLayout constraintLayout3, ConstraintLayout headerLayout, ImageView ivBack,
            ProgressBar progressBar, RecyclerView rvCalender, TextView textView,
            TextView tvProgramName, TextView unjoinProgram) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnChallenge = btnChallenge;
        this.clearCalenderTick = clearCalenderTick;
        this.constraintLayout3 = constraintLayout3;
        this.headerLayout = headerLayout;
        this.ivBack = ivBack;
        this.progressBar = progressBar;
        this.rvCalender = rvCalender;
        this.textView = textView;
        this.tvProgramName = tvProgramName;
        this.unjoinProgram = unjoinProgram;
    }

    @NonNull
    public static FragmentChallengeCalenderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component; the deprecated overload below lets a caller
        // pass one explicitly.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentChallengeCalenderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the new view is added to root; with false, root only supplies
        // layout params.
        return ViewDataBinding.<FragmentChallengeCalenderBinding>inflateInternal(inflater, R.layout.fragment_challenge_calender, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentChallengeCalenderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentChallengeCalenderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with a null root and attachToRoot false, so the caller must add the returned
        // root view to a parent.
        return ViewDataBinding.<FragmentChallengeCalenderBinding>inflateInternal(inflater, R.layout.fragment_challenge_calender, null, false, component);
    }

    public static FragmentChallengeCalenderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentChallengeCalenderBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Casts what ViewDataBinding.bind returns for this layout id, attaching to a view that
        // already exists.
        return (FragmentChallengeCalenderBinding)bind(component, view, R.layout.fragment_challenge_calender);
    }

    @NonNull
    public final RelativeLayout btnChallenge;

    @NonNull
    public final TextView clearCalenderTick;

    @NonNull
    public final ConstraintLayout constraintLayout3;

    @NonNull
    public final ConstraintLayout headerLayout;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * Only holds the RecyclerView reference; nothing in this binding sets an adapter or layout
     * manager on it.
     */
    @NonNull
    public final RecyclerView rvCalender;

    @NonNull
    public final TextView textView;

    @NonNull
    public final TextView tvProgramName;

    @NonNull
    public final TextView unjoinProgram;
}
