/*
 * Holds typed references to the views of the adapter_all_recipe item layout (two images, a text
 * block and two containers) and a slot for the Mealdetail the item shows. The static factories
 * either inflate that layout or attach to an existing item view. Both go through ViewDataBinding,
 * which builds the concrete subclass. Each item then gets its Mealdetail through setViewmodel.
 */
package com.calvedex.transform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvedex.transform.R;
import com.calvedex.transform.data.network.responses.myplannourishmodel.changeMeal.Mealdetail;

public abstract class AdapterAllRecipeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgFav;

  @NonNull
  public final ImageView imgPhoto;

  @NonNull
  public final LinearLayout llTextBlock;

  @NonNull
  public final RelativeLayout rlAvoid;

  @NonNull
  public final RelativeLayout rlFav;

  /**
   * Stays null until setViewmodel runs. The subclass reads it on each rebind, and getViewmodel
   * returns it unchanged.
   */
  @Bindable
  protected Mealdetail mViewmodel;

  /**
   * The subclass has already found each view and passes it in, so each is stored once.
   * _localFieldCount tells the base class how many observable fields to track.
   */
  protected AdapterAllRecipeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgFav,
      ImageView imgPhoto,
      LinearLayout llTextBlock,
      RelativeLayout rlAvoid,
      RelativeLayout rlFav) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgFav = imgFav;
    this.imgPhoto = imgPhoto;
    this.llTextBlock = llTextBlock;
    this.rlAvoid = rlAvoid;
    this.rlFav = rlFav;
  }

  /**
   * The subclass stores the value and schedules a rebind, so a recycled item changes on the next
   * pass and not during this call.
   */
  public abstract void setViewmodel(@Nullable Mealdetail viewmodel);

  @Nullable
  public Mealdetail getViewmodel() {
    return mViewmodel;
  }

  /**
   * With attachToRoot false and a parent given, the item gets the parent's layout params without
   * being added to it.
   */
  @NonNull
  public static AdapterAllRecipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterAllRecipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterAllRecipeBinding>inflateInternal(inflater, R.layout.adapter_all_recipe, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterAllRecipeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated. It inflates with no parent and attachToRoot false, so the item is returned
   * detached.
   */
  @NonNull
  @Deprecated
  public static AdapterAllRecipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterAllRecipeBinding>inflateInternal(inflater, R.layout.adapter_all_recipe, null, false, component);
  }

  public static AdapterAllRecipeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated. The cast requires view to come from adapter_all_recipe; any other layout
   * makes it fail.
   */
  @Deprecated
  public static AdapterAllRecipeBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterAllRecipeBinding)bind(component, view, R.layout.adapter_all_recipe);
  }
}
