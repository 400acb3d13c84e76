/*
 * Declares typed handles to the views of the dialog_add_subtract_water layout and the static ways
 * to obtain them: inflate builds a new view tree, and bind wraps a tree that already exists. Each
 * path ends in the library's inflateInternal or bind with this layout's resource id, and the
 * result is cast to this type. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The constructor assigns the final fields once.
 */
package com.calvedex.transform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvedex.transform.R;

public abstract class DialogAddSubtractWaterBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout bodyContainer;
    @NonNull
    public final EditText edtEnterAmount;
    @NonNull
    public final TextView enterAmountText;
    @NonNull
    public final ConstraintLayout headerContainer;
    @NonNull
    public final ImageView imgClose;
    @NonNull
    public final RelativeLayout rlTopRoot;
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final Button saveButton;
    @NonNull
    public final TextView txtAddSubtractWater;
    @NonNull
    public final ImageView water1l;
    @NonNull
    public final ImageView water250ml;
    @NonNull
    public final ImageView water500ml;
    @NonNull
    public final ImageView water750ml;

    /**
     * Parameters are in alphabetical field order, not layout order.
     * DialogAddSubtractWaterBindingImpl passes slot 5 as bodyContainer and slot 0, the root, as
     * rlTopRoot, so reordering these parameters also requires reordering that call.
     */
    protected DialogAddSubtractWaterBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout bodyContainer, EditText edtEnterAmount, TextView enterAmountText,
        ConstraintLayout headerContainer, ImageView imgClose, RelativeLayout rlTopRoot,
        ConstraintLayout rootView, Button saveButton, TextView txtAddSubtractWater,
        ImageView water1l, ImageView water250ml, ImageView water500ml, ImageView water750ml) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bodyContainer = bodyContainer;
        this.edtEnterAmount = edtEnterAmount;
        this.enterAmountText = enterAmountText;
        this.headerContainer = headerContainer;
        this.imgClose = imgClose;
        this.rlTopRoot = rlTopRoot;
        this.rootView = rootView;
        this.saveButton = saveButton;
        this.txtAddSubtractWater = txtAddSubtractWater;
        this.water1l = water1l;
        this.water250ml = water250ml;
        this.water500ml = water500ml;
        this.water750ml = water750ml;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters, and the caller must add the
     * returned root view itself.
     */
    @NonNull
    public static DialogAddSubtractWaterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The layout id passed here fixes which XML is inflated. The component is forwarded unchanged.
     */
    @NonNull
    @Deprecated
    public static DialogAddSubtractWaterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DialogAddSubtractWaterBinding)ViewDataBinding.<DialogAddSubtractWaterBinding>inflateInternal(inflater, R.layout.dialog_add_subtract_water, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attachment, so layout parameters that need a parent are not
     * applied to the root.
     */
    @NonNull
    public static DialogAddSubtractWaterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogAddSubtractWaterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (DialogAddSubtractWaterBinding)ViewDataBinding.<DialogAddSubtractWaterBinding>inflateInternal(inflater, R.layout.dialog_add_subtract_water, null, false, component);
    }

    /**
     * Wraps an already inflated view instead of creating one; the lookup uses this layout's id, so
     * the view is expected to be that layout's root.
     */
    public static DialogAddSubtractWaterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogAddSubtractWaterBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (DialogAddSubtractWaterBinding)bind(component, view, R.layout.dialog_add_subtract_water);
    }
}
