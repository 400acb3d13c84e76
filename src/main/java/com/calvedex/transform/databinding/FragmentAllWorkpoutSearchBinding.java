/*
 * Exposes the views of the fragment_all_workpout_search layout as typed final fields, and provides
 * static factories that either inflate that layout or attach to a view already inflated from it.
 * Every factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same
 * layout id. A concrete subclass, such as FragmentAllWorkpoutSearchBindingImpl below, finds the
 * views and passes them to the protected constructor. Callers then reach widgets such as
 * edtSearch, the rl option rows and progressBar through these fields instead of looking each one
 * up by id.
 */
package com.calvedex.transform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

import com.calvedex.transform.R;

/**
 * Abstract because only a subclass knows how to locate each view. The fields are final and
 * assigned once in the constructor, so each one refers to the same view for the whole life of the
 * binding.
 */
public abstract class FragmentAllWorkpoutSearchBinding extends ViewDataBinding {

    /**
     * Takes one argument per field, and a subclass must supply them in exactly this order. Many
     * neighbouring slots share a type, such as the runs of RelativeLayout and TextView, so
     * swapping two arguments would still compile but bind the wrong view. _localFieldCount goes to
     * ViewDataBinding, and the subclass shown passes 0 because it observes nothing.
     */
    protected FragmentAllWorkpoutSearchBinding(Object _bindingComponent, View _root,
            int _localFieldCount, EditText edtSearch, ImageView img30to60min, ImageView imgAll,
            ImageView imgCardio, ImageView imgCore, ImageView imgFullBody, ImageView imgGymWorkout,
            ImageView imgHiit, ImageView imgHomeWorkout, ImageView imgLessThan30min,
            ImageView imgLowerBody, ImageView imgPilates, ImageView imgUpperBody,
            ImageView imgWeights, ImageView imgYoga, LinearLayout llDietarypref,
            LinearLayout llMealType, LinearLayout llPrepTime, ProgressBar progressBar,
            RelativeLayout rl30to60min, RelativeLayout rlAll, RelativeLayout rlCardio,
            RelativeLayout rlClear, ConstraintLayout rlCordinate, RelativeLayout rlCore,
            RelativeLayout rlFullBody, RelativeLayout rlGo, RelativeLayout rlGymWorkout,
            RelativeLayout rlHiit, RelativeLayout rlHomeWorkout, RelativeLayout rlLessThan30Min,
            RelativeLayout rlLowerBody, RelativeLayout rlPilates, RelativeLayout rlRoot,
            RelativeLayout rlSearch, RelativeLayout rlUpperBody, RelativeLayout rlWeights,
            RelativeLayout rlYoga, TextView txt30to60min, TextView txtAll, TextView txtCardio,
            TextView txtCore, TextView txtDietaryPref, TextView txtFocuArea,
            LinearLayout txtFocusArea, TextView txtFullBody, TextView txtGymWorkout,
            TextView txtHiit, TextView txtHomeWorkout, TextView txtLessThan5Min, TextView txtLow,
            TextView txtMealType, TextView txtNoRedMeat, TextView txtPremTime,
            TextView txtUpperBody, TextView txtWeights, TextView txtYoga, View view1, View view2,
            View view3, View view4, View view5) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edtSearch = edtSearch;
        this.img30to60min = img30to60min;
        this.imgAll = imgAll;
        this.imgCardio = imgCardio;
        this.imgCore = imgCore;
        this.imgFullBody = imgFullBody;
        this.imgGymWorkout = imgGymWorkout;
        this.imgHiit = imgHiit;
        this.imgHomeWorkout = imgHomeWorkout;
        this.imgLessThan30min = imgLessThan30min;
        this.imgLowerBody = imgLowerBody;
        this.imgPilates = imgPilates;
        this.imgUpperBody = imgUpperBody;
        this.imgWeights = imgWeights;
        this.imgYoga = imgYoga;
        this.llDietarypref = llDietarypref;
        this.llMealType = llMealType;
        this.llPrepTime = llPrepTime;
        this.progressBar = progressBar;
        this.rl30to60min = rl30to60min;
        this.rlAll = rlAll;
        this.rlCardio = rlCardio;
        this.rlClear = rlClear;
        // rlCordinate is the only ConstraintLayout parameter, and the subclass fills it with the
        // root view from slot 0 of its array.
        this.rlCordinate = rlCordinate;
        this.rlCore = rlCore;
        this.rlFullBody = rlFullBody;
        this.rlGo = rlGo;
        this.rlGymWorkout = rlGymWorkout;
        this.rlHiit = rlHiit;
        this.rlHomeWorkout = rlHomeWorkout;
        this.rlLessThan30Min = rlLessThan30Min;
        this.rlLowerBody = rlLowerBody;
        this.rlPilates = rlPilates;
        this.rlRoot = rlRoot;
        this.rlSearch = rlSearch;
        this.rlUpperBody = rlUpperBody;
        this.rlWeights = rlWeights;
        this.rlYoga = rlYoga;
        this.txt30to60min = txt30to60min;
        this.txtAll = txtAll;
        this.txtCardio = txtCardio;
        this.txtCore = txtCore;
        this.txtDietaryPref = txtDietaryPref;
        // txtFocuArea holds a TextView and txtFocusArea a LinearLayout; the two names differ by
        // one letter and the fields differ in type, so keep them apart when editing.
        this.txtFocuArea = txtFocuArea;
        this.txtFocusArea = txtFocusArea;
        this.txtFullBody = txtFullBody;
        this.txtGymWorkout = txtGymWorkout;
        this.txtHiit = txtHiit;
        this.txtHomeWorkout = txtHomeWorkout;
        this.txtLessThan5Min = txtLessThan5Min;
        this.txtLow = txtLow;
        this.txtMealType = txtMealType;
        this.txtNoRedMeat = txtNoRedMeat;
        this.txtPremTime = txtPremTime;
        this.txtUpperBody = txtUpperBody;
        this.txtWeights = txtWeights;
        this.txtYoga = txtYoga;
        this.view1 = view1;
        this.view2 = view2;
        this.view3 = view3;
        this.view4 = view4;
        this.view5 = view5;
    }

    /**
     * Supplies the component that DataBindingUtil holds as its default, so callers need not pass
     * one.
     */
    @NonNull
    public static FragmentAllWorkpoutSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAllWorkpoutSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot go to the inflater unchanged. With attachToRoot true the new view
        // is added to root; with false, root only supplies layout params and the caller adds the
        // view itself.
        return ViewDataBinding.<FragmentAllWorkpoutSearchBinding>inflateInternal(inflater, R.layout.fragment_all_workpout_search, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentAllWorkpoutSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Same defaulting as the three-argument overload, for callers that have no parent at hand.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAllWorkpoutSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with a null root and attachToRoot false, so the returned root view has no
        // parent layout params and must be added to a parent by the caller.
        return ViewDataBinding.<FragmentAllWorkpoutSearchBinding>inflateInternal(inflater, R.layout.fragment_all_workpout_search, null, false, component);
    }

    public static FragmentAllWorkpoutSearchBinding bind(@NonNull View view) {
        // Attaches to a view that already exists rather than inflating a new one, using the
        // default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAllWorkpoutSearchBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind returns the base type for this layout id, so the result is cast to
        // this class before it is returned.
        return (FragmentAllWorkpoutSearchBinding)bind(component, view, R.layout.fragment_all_workpout_search);
    }

    @NonNull
    public final EditText edtSearch;

    /**
     * For example imgHiit fills slot 29 in the subclass's map, between rlHiit at 28 and txtHiit at
     * 30; most option rows follow this RelativeLayout, ImageView, TextView pattern.
     */
    @NonNull
    public final ImageView img30to60min;

    @NonNull
    public final ImageView imgAll;

    @NonNull
    public final ImageView imgCardio;

    @NonNull
    public final ImageView imgCore;

    @NonNull
    public final ImageView imgFullBody;

    @NonNull
    public final ImageView imgGymWorkout;

    @NonNull
    public final ImageView imgHiit;

    @NonNull
    public final ImageView imgHomeWorkout;

    @NonNull
    public final ImageView imgLessThan30min;

    @NonNull
    public final ImageView imgLowerBody;

    @NonNull
    public final ImageView imgPilates;

    @NonNull
    public final ImageView imgUpperBody;

    @NonNull
    public final ImageView imgWeights;

    @NonNull
    public final ImageView imgYoga;

    /**
     * In the subclass's map each of llDietarypref, llMealType and llPrepTime comes right after a
     * TextView: txtMealType 5 then llMealType 6, txtPremTime 14 then llPrepTime 15, txtDietaryPref
     * 23 then llDietarypref 24.
     */
    @NonNull
    public final LinearLayout llDietarypref;

    @NonNull
    public final LinearLayout llMealType;

    @NonNull
    public final LinearLayout llPrepTime;

    /**
     * progressBar is filled from slot 61, the only id the subclass takes from com.facebook.R.
     */
    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RelativeLayout rl30to60min;

    @NonNull
    public final RelativeLayout rlAll;

    @NonNull
    public final RelativeLayout rlCardio;

    /**
     * rlClear at slot 59 and rlGo at slot 60 are the last RelativeLayouts in the subclass's map,
     * just before progressBar.
     */
    @NonNull
    public final RelativeLayout rlClear;

    @NonNull
    public final ConstraintLayout rlCordinate;

    @NonNull
    public final RelativeLayout rlCore;

    @NonNull
    public final RelativeLayout rlFullBody;

    @NonNull
    public final RelativeLayout rlGo;

    @NonNull
    public final RelativeLayout rlGymWorkout;

    @NonNull
    public final RelativeLayout rlHiit;

    @NonNull
    public final RelativeLayout rlHomeWorkout;

    @NonNull
    public final RelativeLayout rlLessThan30Min;

    @NonNull
    public final RelativeLayout rlLowerBody;

    @NonNull
    public final RelativeLayout rlPilates;

    @NonNull
    public final RelativeLayout rlRoot;

    @NonNull
    public final RelativeLayout rlSearch;

    @NonNull
    public final RelativeLayout rlUpperBody;

    @NonNull
    public final RelativeLayout rlWeights;

    @NonNull
    public final RelativeLayout rlYoga;

    @NonNull
    public final TextView txt30to60min;

    @NonNull
    public final TextView txtAll;

    @NonNull
    public final TextView txtCardio;

    @NonNull
    public final TextView txtCore;

    @NonNull
    public final TextView txtDietaryPref;

    @NonNull
    public final TextView txtFocuArea;

    @NonNull
    public final LinearLayout txtFocusArea;

    @NonNull
    public final TextView txtFullBody;

    @NonNull
    public final TextView txtGymWorkout;

    @NonNull
    public final TextView txtHiit;

    @NonNull
    public final TextView txtHomeWorkout;

    @NonNull
    public final TextView txtLessThan5Min;

    @NonNull
    public final TextView txtLow;

    @NonNull
    public final TextView txtMealType;

    @NonNull
    public final TextView txtNoRedMeat;

    @NonNull
    public final TextView txtPremTime;

    @NonNull
    public final TextView txtUpperBody;

    @NonNull
    public final TextView txtWeights;

    @NonNull
    public final TextView txtYoga;

    /**
     * view1 to view5 are plain View references at slots 4, 13, 22, 43 and 58. Each comes just
     * before txtMealType, txtPremTime, txtDietaryPref, txtFocuArea and rlClear respectively.
     */
    @NonNull
    public final View view1;

    @NonNull
    public final View view2;

    @NonNull
    public final View view3;

    @NonNull
    public final View view4;

    @NonNull
    public final View view5;
}
