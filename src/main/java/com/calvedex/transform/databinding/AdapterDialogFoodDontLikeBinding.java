/*
 * Abstract binding for the adapter_dialog_food_dont_like layout, exposing a cross image view, a
 * RelativeLayout named rlMain and a food name text view as final fields. The inflate overloads
 * create a new view tree from the layout, with or without a parent, and the bind overloads wrap a
 * view already inflated. The forms without a component pass DataBindingUtil's default component to
 * the deprecated forms that take it.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvedex.transform.R;

public abstract class AdapterDialogFoodDontLikeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgCross;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final TextView txtFoodName;

  /**
   * Receives the three views in alphabetical name order from the concrete binding and stores each
   * in the field of the same name.
   */
  protected AdapterDialogFoodDontLikeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgCross, RelativeLayout rlMain, TextView txtFoodName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCross = imgCross;
    this.rlMain = rlMain;
    this.txtFoodName = txtFoodName;
  }

  @NonNull
  public static AdapterDialogFoodDontLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent and attachToRoot false, the new view gets the parent's layout parameters but
    // the caller must add it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterDialogFoodDontLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates adapter_dialog_food_dont_like and returns its binding typed as this class.
    return ViewDataBinding.<AdapterDialogFoodDontLikeBinding>inflateInternal(inflater, R.layout.adapter_dialog_food_dont_like, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterDialogFoodDontLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterDialogFoodDontLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the returned root is unattached and has no layout parameters from a
    // parent.
    return ViewDataBinding.<AdapterDialogFoodDontLikeBinding>inflateInternal(inflater, R.layout.adapter_dialog_food_dont_like, null, false, component);
  }

  public static AdapterDialogFoodDontLikeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterDialogFoodDontLikeBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the given view under this layout id and casts it to this type.
    return (AdapterDialogFoodDontLikeBinding)bind(component, view, R.layout.adapter_dialog_food_dont_like);
  }
}
