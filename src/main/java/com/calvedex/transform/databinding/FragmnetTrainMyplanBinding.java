/*
 * Gives a fragment typed access to the week-plan training layout's id'd views and a bindable
 * view-model slot, through the androidx data binding library. The protected constructor stores the
 * views it receives, in parameter order, and a concrete subclass supplies them. The inflate
 * methods build the view tree from fragmnet_train_myplan and return its binding, while bind wraps
 * a view that is already inflated. Each overload without a component argument forwards to a
 * deprecated one that passes DataBindingUtil's default component.
 */
package com.calvedex.transform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.calvedex.transform.ui.trainMyPlan.TrainMyPlanViewModel;

public abstract class FragmnetTrainMyplanBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgLeftArrow;

  @NonNull
  public final ImageView imgRightArrow;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final ConstraintLayout rlCordinate;

  @NonNull
  public final RelativeLayout rlTopBarDate;

  @NonNull
  public final RecyclerView rvMyPlanTrain;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final TextView txtWeekDate;

  @Bindable
  protected TrainMyPlanViewModel mViewmodel;

  /**
   * The views must arrive in this exact order, since each one is stored in the field of the same
   * name.
   */
  protected FragmnetTrainMyplanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgLeftArrow, ImageView imgRightArrow, ProgressBar progressBar,
      RelativeLayout rlBottom, ConstraintLayout rlCordinate, RelativeLayout rlTopBarDate,
      RecyclerView rvMyPlanTrain, SwipeRefreshLayout swipeLayout, TextView txtWeekDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgLeftArrow = imgLeftArrow;
    this.imgRightArrow = imgRightArrow;
    this.progressBar = progressBar;
    this.rlBottom = rlBottom;
    this.rlCordinate = rlCordinate;
    this.rlTopBarDate = rlTopBarDate;
    this.rvMyPlanTrain = rvMyPlanTrain;
    this.swipeLayout = swipeLayout;
    this.txtWeekDate = txtWeekDate;
  }

  public abstract void setViewmodel(@Nullable TrainMyPlanViewModel Viewmodel);

  @Nullable
  public TrainMyPlanViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmnetTrainMyplanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent, so the caller adds the returned root to a hierarchy
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmnetTrainMyplanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmnetTrainMyplanBinding>inflateInternal(inflater, R.layout.fragmnet_train_myplan, null, false, component);
  }

  @NonNull
  public static FragmnetTrainMyplanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Attaches the tree to root only when attachToRoot is true; a null root requires false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmnetTrainMyplanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmnetTrainMyplanBinding>inflateInternal(inflater, R.layout.fragmnet_train_myplan, root, attachToRoot, component);
  }

  @NonNull
  public static FragmnetTrainMyplanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmnetTrainMyplanBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library choose the binding class for the given view, and the cast
    // narrows the result to this type.
    return (FragmnetTrainMyplanBinding)bind(component, view, R.layout.fragmnet_train_myplan);
  }
}
