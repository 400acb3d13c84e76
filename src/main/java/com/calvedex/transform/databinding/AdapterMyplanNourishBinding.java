/*
 * Declares the typed views of adapter_myplan_nourish and a bindable SquadMealSession model. Static
 * factories either inflate that layout or bind a view inflated from it. The factories without a
 * component pass DataBindingUtil's default component to variants that call inflateInternal or bind
 * with R.layout.adapter_myplan_nourish. setViewmodel is abstract, so the concrete subclass stores
 * the model and schedules the rebind that fills the views.
 */
package com.calvedex.transform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvedex.transform.R;
import com.calvedex.transform.data.network.responses.myplannourishmodel.getsquadmealplanresponse.SquadMealSession;

public abstract class AdapterMyplanNourishBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgFav;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final ImageView imgPhoto;

  @NonNull
  public final LinearLayout llTextPart;

  @NonNull
  public final TextView tvMeal;

  /**
   * Set by the subclass's setViewmodel and read by getViewmodel and the binding pass; null until a
   * model is set.
   */
  @Bindable
  protected SquadMealSession mViewmodel;

  protected AdapterMyplanNourishBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgFav,
      ImageView imgMore,
      ImageView imgPhoto,
      LinearLayout llTextPart,
      TextView tvMeal) {
    // The view references are final and assigned once here.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgFav = imgFav;
    this.imgMore = imgMore;
    this.imgPhoto = imgPhoto;
    this.llTextPart = llTextPart;
    this.tvMeal = tvMeal;
  }

  /**
   * The implementation stores the model, marks it dirty and requests a rebind.
   */
  public abstract void setViewmodel(@Nullable SquadMealSession viewmodel);

  @Nullable
  public SquadMealSession getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static AdapterMyplanNourishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false with a parent is the usual list-row form, in which root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterMyplanNourishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterMyplanNourishBinding>inflateInternal(inflater, R.layout.adapter_myplan_nourish, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterMyplanNourishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterMyplanNourishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root element's layout attributes are not applied.
    return ViewDataBinding.<AdapterMyplanNourishBinding>inflateInternal(inflater, R.layout.adapter_myplan_nourish, null, false, component);
  }

  public static AdapterMyplanNourishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterMyplanNourishBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from adapter_myplan_nourish.
    return (AdapterMyplanNourishBinding)bind(component, view, R.layout.adapter_myplan_nourish);
  }
}
