/*
 * Holds typed references to every view with an id in the shopping-list row layout: five meal slots
 * (breakfast, first snack, lunch, second snack, dinner), each with a header text, a content text
 * and a selectable container with an image, plus six linear blocks, a header container and a
 * day-of-week text. The static inflate and bind methods are the entry points. They hand
 * R.layout.adapter_shopping_list to ViewDataBinding, which returns an instance of a concrete
 * subclass with the found views passed into the protected constructor. Callers then read the
 * public fields directly and attach a CustomGetSquadMealModel through setViewmodel, whose body
 * lives in that subclass.
 */
package com.calvedex.transform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvedex.transform.R;
import com.calvedex.transform.data.network.responses.nourishShoppingList.CustomGetSquadMealModel;

public abstract class AdapterShoppingListBinding extends ViewDataBinding {
  /**
   * Every view field below is final and marked non-null, and each is assigned exactly once in the
   * constructor, so a binding's views never change after creation.
   */
  @NonNull
  public final ImageView imgBreakfastSelect;

  @NonNull
  public final ImageView imgDinnerSelect;

  @NonNull
  public final ImageView imgLunchSelect;

  @NonNull
  public final ImageView imgSnack1Select;

  @NonNull
  public final ImageView imgSnack2Select;

  @NonNull
  public final LinearLayout llblock1;

  @NonNull
  public final LinearLayout llblock2;

  @NonNull
  public final LinearLayout llblock3;

  @NonNull
  public final LinearLayout llblock4;

  @NonNull
  public final LinearLayout llblock5;

  @NonNull
  public final LinearLayout llblock6;

  @NonNull
  public final RelativeLayout rlBreakFastSelect;

  @NonNull
  public final RelativeLayout rlDinnerSelect;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final RelativeLayout rlLunchSelect;

  @NonNull
  public final RelativeLayout rlSnack1Select;

  @NonNull
  public final RelativeLayout rlSnack2Select;

  @NonNull
  public final TextView txtBreakFast;

  @NonNull
  public final TextView txtBreakFastHeader;

  @NonNull
  public final TextView txtDayofWeek;

  @NonNull
  public final TextView txtDinner;

  @NonNull
  public final TextView txtDinnerHeader;

  @NonNull
  public final TextView txtLunch;

  @NonNull
  public final TextView txtLunchHeader;

  @NonNull
  public final TextView txtSnack1;

  @NonNull
  public final TextView txtSnack1Header;

  @NonNull
  public final TextView txtSnack2;

  @NonNull
  public final TextView txtSnack2Header;

  /**
   * Written by the subclass's setViewmodel and returned unchanged by getViewmodel, so it stays
   * null until a model is set.
   */
  @Bindable
  protected CustomGetSquadMealModel mViewmodel;

  /**
   * Views arrive in field declaration order, not layout order, and a subclass must pass them that
   * way. _localFieldCount tells the base class how many observable fields it will track.
   */
  protected AdapterShoppingListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBreakfastSelect, ImageView imgDinnerSelect, ImageView imgLunchSelect,
      ImageView imgSnack1Select, ImageView imgSnack2Select, LinearLayout llblock1,
      LinearLayout llblock2, LinearLayout llblock3, LinearLayout llblock4, LinearLayout llblock5,
      LinearLayout llblock6, RelativeLayout rlBreakFastSelect, RelativeLayout rlDinnerSelect,
      RelativeLayout rlHead, RelativeLayout rlLunchSelect, RelativeLayout rlSnack1Select,
      RelativeLayout rlSnack2Select, TextView txtBreakFast, TextView txtBreakFastHeader,
      TextView txtDayofWeek, TextView txtDinner, TextView txtDinnerHeader, TextView txtLunch,
      TextView txtLunchHeader, TextView txtSnack1, TextView txtSnack1Header, TextView txtSnack2,
      TextView txtSnack2Header) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBreakfastSelect = imgBreakfastSelect;
    this.imgDinnerSelect = imgDinnerSelect;
    this.imgLunchSelect = imgLunchSelect;
    this.imgSnack1Select = imgSnack1Select;
    this.imgSnack2Select = imgSnack2Select;
    this.llblock1 = llblock1;
    this.llblock2 = llblock2;
    this.llblock3 = llblock3;
    this.llblock4 = llblock4;
    this.llblock5 = llblock5;
    this.llblock6 = llblock6;
    this.rlBreakFastSelect = rlBreakFastSelect;
    this.rlDinnerSelect = rlDinnerSelect;
    this.rlHead = rlHead;
    this.rlLunchSelect = rlLunchSelect;
    this.rlSnack1Select = rlSnack1Select;
    this.rlSnack2Select = rlSnack2Select;
    this.txtBreakFast = txtBreakFast;
    this.txtBreakFastHeader = txtBreakFastHeader;
    this.txtDayofWeek = txtDayofWeek;
    this.txtDinner = txtDinner;
    this.txtDinnerHeader = txtDinnerHeader;
    this.txtLunch = txtLunch;
    this.txtLunchHeader = txtLunchHeader;
    this.txtSnack1 = txtSnack1;
    this.txtSnack1Header = txtSnack1Header;
    this.txtSnack2 = txtSnack2;
    this.txtSnack2Header = txtSnack2Header;
  }

  /**
   * Abstract so the concrete subclass decides whether setting the model also marks the binding
   * dirty and schedules a rebind.
   */
  public abstract void setViewmodel(@Nullable CustomGetSquadMealModel viewmodel);

  @Nullable
  public CustomGetSquadMealModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Pass the parent as root with attachToRoot false so the row gets the parent's layout params
   * without being added to it.
   */
  @NonNull
  public static AdapterShoppingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterShoppingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Resolves the layout id to a typed binding; component is handed on unchanged to the base
    // class.
    return ViewDataBinding.<AdapterShoppingListBinding>inflateInternal(inflater, R.layout.adapter_shopping_list, root, attachToRoot, component);
  }

  /**
   * With no parent, layout params declared on the layout's root element are not applied to the
   * inflated view.
   */
  @NonNull
  public static AdapterShoppingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterShoppingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterShoppingListBinding>inflateInternal(inflater, R.layout.adapter_shopping_list, null, false, component);
  }

  /**
   * Binds to a view tree that is already inflated. The layout id passed below tells the base class
   * which binding to build, so the view must come from that same layout.
   */
  public static AdapterShoppingListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterShoppingListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind call returns a plain ViewDataBinding.
    return (AdapterShoppingListBinding)bind(component, view, R.layout.adapter_shopping_list);
  }
}
