/*
 * Abstract binding for the fragment_myplan_nourish layout. It exposes 22 views as public final
 * fields: two arrow ImageViews, nine LinearLayouts (seven of them day containers), seven day value
 * TextViews, a progress bar, the root ConstraintLayout, a RecyclerView and its SwipeRefreshLayout.
 * Each field is set once in the constructor, and instances come only from the static inflate and
 * bind methods. These methods pass R.layout.fragment_myplan_nourish and a component, by default
 * DataBindingUtil's, to ViewDataBinding.
 */
package com.calvedex.transform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.calvedex.transform.R;

public abstract class FragmentMyplanNourishBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBackward;

  @NonNull
  public final ImageView imgForward;

  @NonNull
  public final LinearLayout llArrow;

  @NonNull
  public final LinearLayout llBasketView;

  /**
   * The day containers llFri through llWed, and likewise the tv...Val text fields, are declared in
   * alphabetical order: Fri, Mon, Sat, Sun, Thus, Tue, Wed, not weekday order.
   */
  @NonNull
  public final LinearLayout llFri;

  @NonNull
  public final LinearLayout llMon;

  @NonNull
  public final LinearLayout llSat;

  @NonNull
  public final LinearLayout llSun;

  @NonNull
  public final LinearLayout llThus;

  @NonNull
  public final LinearLayout llTue;

  @NonNull
  public final LinearLayout llWed;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * The layout's root view; the concrete binding fills it from slot 0 of the mapped array.
   */
  @NonNull
  public final ConstraintLayout rlCordinate;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final TextView tvFriVal;

  @NonNull
  public final TextView tvMonVal;

  @NonNull
  public final TextView tvSatVal;

  @NonNull
  public final TextView tvSunVal;

  @NonNull
  public final TextView tvThusVal;

  @NonNull
  public final TextView tvTueVal;

  @NonNull
  public final TextView tvWedVal;

  /**
   * Parameters follow the same alphabetical order as the fields. Because nine LinearLayouts and
   * seven TextViews share types, the caller must pass each view in exactly this position, or a
   * day's value would silently land in another day's field.
   */
  protected FragmentMyplanNourishBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBackward,
      ImageView imgForward,
      LinearLayout llArrow,
      LinearLayout llBasketView,
      LinearLayout llFri,
      LinearLayout llMon,
      LinearLayout llSat,
      LinearLayout llSun,
      LinearLayout llThus,
      LinearLayout llTue,
      LinearLayout llWed,
      ProgressBar progressBar,
      ConstraintLayout rlCordinate,
      RecyclerView rvList,
      SwipeRefreshLayout swipeLayout,
      TextView tvFriVal,
      TextView tvMonVal,
      TextView tvSatVal,
      TextView tvSunVal,
      TextView tvThusVal,
      TextView tvTueVal,
      TextView tvWedVal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBackward = imgBackward;
    this.imgForward = imgForward;
    this.llArrow = llArrow;
    this.llBasketView = llBasketView;
    this.llFri = llFri;
    this.llMon = llMon;
    this.llSat = llSat;
    this.llSun = llSun;
    this.llThus = llThus;
    this.llTue = llTue;
    this.llWed = llWed;
    this.progressBar = progressBar;
    this.rlCordinate = rlCordinate;
    this.rvList = rvList;
    this.swipeLayout = swipeLayout;
    this.tvFriVal = tvFriVal;
    this.tvMonVal = tvMonVal;
    this.tvSatVal = tvSatVal;
    this.tvSunVal = tvSunVal;
    this.tvThusVal = tvThusVal;
    this.tvTueVal = tvTueVal;
    this.tvWedVal = tvWedVal;
  }

  @NonNull
  public static FragmentMyplanNourishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyplanNourishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Overloads that take a component are marked deprecated; the non-deprecated form reaches here
    // with DataBindingUtil's default component.
    return ViewDataBinding.<FragmentMyplanNourishBinding>inflateInternal(inflater, R.layout.fragment_myplan_nourish, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyplanNourishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyplanNourishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the layout detached, so the caller must add it
    // to a container.
    return ViewDataBinding.<FragmentMyplanNourishBinding>inflateInternal(inflater, R.layout.fragment_myplan_nourish, null, false, component);
  }

  public static FragmentMyplanNourishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyplanNourishBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is looked up by the fragment_myplan_nourish layout id, and the cast assumes the
    // view came from that layout.
    return (FragmentMyplanNourishBinding)bind(component, view, R.layout.fragment_myplan_nourish);
  }
}
