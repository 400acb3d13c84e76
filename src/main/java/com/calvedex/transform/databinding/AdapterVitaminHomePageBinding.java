/*
 * Typed view holder for the vitamin home-page row: two matching vitamin entries, each with a
 * container, an image, an add image and a text, under a top linear group. The static inflate and
 * bind methods pass R.layout.adapter_vitamin_home_page to ViewDataBinding, which returns a
 * subclass instance with these views already assigned. A VitaminHomeAdapterViewModel is attached
 * through setViewmodel, whose body lives in that subclass.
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
import com.calvedex.transform.ui.goal_section.VitaminHomeAdapterViewModel;

public abstract class AdapterVitaminHomePageBinding extends ViewDataBinding {
  /**
   * By name, the views ending in 1 (imgAddVitamin1, imgVitamin1, rlVitaminTotal1, txtVitamin1)
   * form one entry and those ending in 2 the other. All are final and set once in the constructor.
   */
  @NonNull
  public final ImageView imgAddVitamin1;

  @NonNull
  public final ImageView imgAddVitamin2;

  @NonNull
  public final ImageView imgVitamin1;

  @NonNull
  public final ImageView imgVitamin2;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RelativeLayout rlVitaminTotal1;

  @NonNull
  public final RelativeLayout rlVitaminTotal2;

  @NonNull
  public final TextView txtVitamin1;

  @NonNull
  public final TextView txtVitamin2;

  /**
   * Stays null until the subclass's setViewmodel stores a model; getViewmodel returns it
   * unchanged.
   */
  @Bindable
  protected VitaminHomeAdapterViewModel mViewmodel;

  /**
   * The views arrive in field declaration order, not layout order, so a subclass must pass them
   * that way. _localFieldCount is the number of observable fields the base class tracks.
   */
  protected AdapterVitaminHomePageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgAddVitamin1, ImageView imgAddVitamin2,
      ImageView imgVitamin1, ImageView imgVitamin2, LinearLayout llTop,
      RelativeLayout rlVitaminTotal1, RelativeLayout rlVitaminTotal2, TextView txtVitamin1,
      TextView txtVitamin2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAddVitamin1 = imgAddVitamin1;
    this.imgAddVitamin2 = imgAddVitamin2;
    this.imgVitamin1 = imgVitamin1;
    this.imgVitamin2 = imgVitamin2;
    this.llTop = llTop;
    this.rlVitaminTotal1 = rlVitaminTotal1;
    this.rlVitaminTotal2 = rlVitaminTotal2;
    this.txtVitamin1 = txtVitamin1;
    this.txtVitamin2 = txtVitamin2;
  }

  public abstract void setViewmodel(@Nullable VitaminHomeAdapterViewModel viewmodel);

  @Nullable
  public VitaminHomeAdapterViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Pass the parent as root with attachToRoot false so the row gets its layout params without
   * being added to it.
   */
  @NonNull
  public static AdapterVitaminHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterVitaminHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterVitaminHomePageBinding>inflateInternal(inflater, R.layout.adapter_vitamin_home_page, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterVitaminHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent, layout params on the layout's root element are not applied.
   */
  @NonNull
  @Deprecated
  public static AdapterVitaminHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterVitaminHomePageBinding>inflateInternal(inflater, R.layout.adapter_vitamin_home_page, null, false, component);
  }

  public static AdapterVitaminHomePageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an already inflated view tree. The layout id tells the base class which binding to
   * build, so the view must come from adapter_vitamin_home_page.
   */
  @Deprecated
  public static AdapterVitaminHomePageBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterVitaminHomePageBinding)bind(component, view, R.layout.adapter_vitamin_home_page);
  }
}
