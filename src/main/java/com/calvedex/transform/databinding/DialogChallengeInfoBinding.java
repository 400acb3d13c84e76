/*
 * Holds typed handles to the seven named child views of the dialog_challenge_info layout; the root
 * has no field here. It offers inflate and bind entry points that all go through the library with
 * that layout id. The overloads without a component use DataBindingUtil.getDefaultComponent(), and
 * the deprecated ones take the component explicitly. DialogChallengeInfoBindingImpl calls the
 * constructor once with views cast from its slot array.
 */
package com.calvedex.transform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvedex.transform.R;

public abstract class DialogChallengeInfoBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout btnJoinNow;
    @NonNull
    public final ConstraintLayout constraintLayout2;
    @NonNull
    public final TextView doNotShow;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final TextView tvBtn;
    @NonNull
    public final TextView tvDescription;

    /**
     * Parameters follow alphabetical field order, unrelated to slot numbers; the subclass passes
     * slot 5 first, as btnJoinNow.
     */
    protected DialogChallengeInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout btnJoinNow, ConstraintLayout constraintLayout2, TextView doNotShow,
        ImageView imageView, ImageView ivClose, TextView tvBtn, TextView tvDescription) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnJoinNow = btnJoinNow;
        this.constraintLayout2 = constraintLayout2;
        this.doNotShow = doNotShow;
        this.imageView = imageView;
        this.ivClose = ivClose;
        this.tvBtn = tvBtn;
        this.tvDescription = tvDescription;
    }

    /**
     * When attachToRoot is true the inflated tree is added to root; when it is false root only
     * supplies layout parameters.
     */
    @NonNull
    public static DialogChallengeInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogChallengeInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DialogChallengeInfoBinding)ViewDataBinding.<DialogChallengeInfoBinding>inflateInternal(inflater, R.layout.dialog_challenge_info, root, attachToRoot, component);
    }

    /**
     * Inflates detached and without a parent; the caller decides where the returned root view
     * goes.
     */
    @NonNull
    public static DialogChallengeInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogChallengeInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (DialogChallengeInfoBinding)ViewDataBinding.<DialogChallengeInfoBinding>inflateInternal(inflater, R.layout.dialog_challenge_info, null, false, component);
    }

    /**
     * Wraps a view already inflated from dialog_challenge_info rather than creating one.
     */
    public static DialogChallengeInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogChallengeInfoBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (DialogChallengeInfoBinding)bind(component, view, R.layout.dialog_challenge_info);
    }
}
