/*
 * Holds typed references to each id'd view of the water and vitamin goals layout, so a fragment
 * can reach them without looking them up, plus a bindable view-model slot. The protected
 * constructor receives views that are already found and stores each one in the field of the same
 * name; a concrete subclass supplies them from its bindings array. The static inflate methods
 * build the view tree from fragment_water_vitamin_home and return the matching binding, and bind
 * wraps a tree that already exists. Each overload without a component argument forwards to the
 * deprecated one that takes DataBindingUtil's default component.
 */
package com.calvedex.transform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.calvedex.transform.R;
import com.calvedex.transform.ui.goal_section.WaterVitaminViewModel;

public abstract class FragmentWaterVitaminHomeBinding extends ViewDataBinding {
  /**
   * Every view field is final and set once in the constructor, so it keeps pointing at the view
   * found at construction time.
   */
  @NonNull
  public final ImageView imgBackVitamin;

  @NonNull
  public final ImageView imgVitaminAddOut;

  @NonNull
  public final ImageView imgWaterFriday;

  @NonNull
  public final ImageView imgWaterMinus;

  @NonNull
  public final ImageView imgWaterMonday;

  @NonNull
  public final ImageView imgWaterPlus;

  @NonNull
  public final ImageView imgWaterSaturday;

  @NonNull
  public final ImageView imgWaterSunday;

  @NonNull
  public final ImageView imgWaterThursday;

  @NonNull
  public final ImageView imgWaterTuesday;

  @NonNull
  public final ImageView imgWaterWednesday;

  @NonNull
  public final LinearLayout llTotalBack;

  @NonNull
  public final LinearLayout llVitaminGoals;

  @NonNull
  public final LinearLayout llWaterGoals;

  /**
   * The progress bar sits in its own FrameLayout, progressBarContainer, which the fragment can use
   * to show or hide the whole overlay.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FrameLayout progressBarContainer;

  @NonNull
  public final RecyclerView recyclerVitamins;

  /**
   * The concrete subclass fills this from slot 1, not slot 0, so it is not the root of the layout.
   */
  @NonNull
  public final ConstraintLayout rlCordinate;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RelativeLayout rlTotalFriday;

  @NonNull
  public final RelativeLayout rlTotalMonday;

  @NonNull
  public final RelativeLayout rlTotalSaturday;

  @NonNull
  public final RelativeLayout rlTotalSunday;

  @NonNull
  public final RelativeLayout rlTotalThursday;

  @NonNull
  public final RelativeLayout rlTotalTuesday;

  @NonNull
  public final RelativeLayout rlTotalWednesday;

  @NonNull
  public final RelativeLayout rlWaterFriday;

  @NonNull
  public final RelativeLayout rlWaterMonday;

  @NonNull
  public final RelativeLayout rlWaterSaturday;

  @NonNull
  public final RelativeLayout rlWaterSunday;

  @NonNull
  public final RelativeLayout rlWaterThursday;

  @NonNull
  public final RelativeLayout rlWaterTuesday;

  @NonNull
  public final RelativeLayout rlWaterWednesday;

  /**
   * The subclass fills this from slot 0 of its bindings array and clears that view's tag, so it
   * holds the layout's root view.
   */
  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final TextView txtMyPlan;

  @NonNull
  public final TextView txtWaterAddedValue;

  @NonNull
  public final TextView txtWaterFriday;

  @NonNull
  public final TextView txtWaterMonday;

  @NonNull
  public final TextView txtWaterSaturday;

  @NonNull
  public final TextView txtWaterSunday;

  @NonNull
  public final TextView txtWaterThursday;

  @NonNull
  public final TextView txtWaterTuesday;

  @NonNull
  public final TextView txtWaterWednesday;

  @Bindable
  protected WaterVitaminViewModel mViewmodel;

  /**
   * The view arguments must come in exactly this order, because each is assigned to its matching
   * field. _localFieldCount tells ViewDataBinding how many observable fields the subclass watches.
   */
  protected FragmentWaterVitaminHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBackVitamin, ImageView imgVitaminAddOut, ImageView imgWaterFriday,
      ImageView imgWaterMinus, ImageView imgWaterMonday, ImageView imgWaterPlus,
      ImageView imgWaterSaturday, ImageView imgWaterSunday, ImageView imgWaterThursday,
      ImageView imgWaterTuesday, ImageView imgWaterWednesday, LinearLayout llTotalBack,
      LinearLayout llVitaminGoals, LinearLayout llWaterGoals, ProgressBar progressBar,
      FrameLayout progressBarContainer, RecyclerView recyclerVitamins, ConstraintLayout rlCordinate,
      RelativeLayout rlTop, RelativeLayout rlTotalFriday, RelativeLayout rlTotalMonday,
      RelativeLayout rlTotalSaturday, RelativeLayout rlTotalSunday, RelativeLayout rlTotalThursday,
      RelativeLayout rlTotalTuesday, RelativeLayout rlTotalWednesday, RelativeLayout rlWaterFriday,
      RelativeLayout rlWaterMonday, RelativeLayout rlWaterSaturday, RelativeLayout rlWaterSunday,
      RelativeLayout rlWaterThursday, RelativeLayout rlWaterTuesday, RelativeLayout rlWaterWednesday,
      SwipeRefreshLayout swipeLayout, TextView txtMyPlan, TextView txtWaterAddedValue,
      TextView txtWaterFriday, TextView txtWaterMonday, TextView txtWaterSaturday,
      TextView txtWaterSunday, TextView txtWaterThursday, TextView txtWaterTuesday,
      TextView txtWaterWednesday) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBackVitamin = imgBackVitamin;
    this.imgVitaminAddOut = imgVitaminAddOut;
    this.imgWaterFriday = imgWaterFriday;
    this.imgWaterMinus = imgWaterMinus;
    this.imgWaterMonday = imgWaterMonday;
    this.imgWaterPlus = imgWaterPlus;
    this.imgWaterSaturday = imgWaterSaturday;
    this.imgWaterSunday = imgWaterSunday;
    this.imgWaterThursday = imgWaterThursday;
    this.imgWaterTuesday = imgWaterTuesday;
    this.imgWaterWednesday = imgWaterWednesday;
    this.llTotalBack = llTotalBack;
    this.llVitaminGoals = llVitaminGoals;
    this.llWaterGoals = llWaterGoals;
    this.progressBar = progressBar;
    this.progressBarContainer = progressBarContainer;
    this.recyclerVitamins = recyclerVitamins;
    this.rlCordinate = rlCordinate;
    this.rlTop = rlTop;
    this.rlTotalFriday = rlTotalFriday;
    this.rlTotalMonday = rlTotalMonday;
    this.rlTotalSaturday = rlTotalSaturday;
    this.rlTotalSunday = rlTotalSunday;
    this.rlTotalThursday = rlTotalThursday;
    this.rlTotalTuesday = rlTotalTuesday;
    this.rlTotalWednesday = rlTotalWednesday;
    this.rlWaterFriday = rlWaterFriday;
    this.rlWaterMonday = rlWaterMonday;
    this.rlWaterSaturday = rlWaterSaturday;
    this.rlWaterSunday = rlWaterSunday;
    this.rlWaterThursday = rlWaterThursday;
    this.rlWaterTuesday = rlWaterTuesday;
    this.rlWaterWednesday = rlWaterWednesday;
    this.swipeLayout = swipeLayout;
    this.txtMyPlan = txtMyPlan;
    this.txtWaterAddedValue = txtWaterAddedValue;
    this.txtWaterFriday = txtWaterFriday;
    this.txtWaterMonday = txtWaterMonday;
    this.txtWaterSaturday = txtWaterSaturday;
    this.txtWaterSunday = txtWaterSunday;
    this.txtWaterThursday = txtWaterThursday;
    this.txtWaterTuesday = txtWaterTuesday;
    this.txtWaterWednesday = txtWaterWednesday;
  }

  /**
   * The concrete binding decides whether storing a new view model also schedules a rebind.
   */
  public abstract void setViewmodel(@Nullable WaterVitaminViewModel Viewmodel);

  @Nullable
  public WaterVitaminViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentWaterVitaminHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWaterVitaminHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null as parent with attachToRoot false returns a detached tree that the caller must
    // add to a hierarchy itself.
    return ViewDataBinding.<FragmentWaterVitaminHomeBinding>inflateInternal(inflater, R.layout.fragment_water_vitamin_home, null, false, component);
  }

  @NonNull
  public static FragmentWaterVitaminHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated tree is added to root at once; root may be null only
    // when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWaterVitaminHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWaterVitaminHomeBinding>inflateInternal(inflater, R.layout.fragment_water_vitamin_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWaterVitaminHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWaterVitaminHomeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes the layout id so the library can choose the binding class for that layout. The cast
    // then narrows the result to this type.
    return (FragmentWaterVitaminHomeBinding)bind(component, view, R.layout.fragment_water_vitamin_home);
  }
}
