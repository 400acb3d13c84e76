/*
 * Wraps the view tree of the fragment_all_workout_list layout and exposes two of its views: an
 * ImageView and a RecyclerView. The inflate overloads create the tree from that layout id, and the
 * bind overloads attach to a tree that already exists. The subclass finds both views and passes
 * them to the constructor.
 */
package com.calvedex.transform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calvedex.transform.R;

public abstract class FragmentAllWorkoutListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgFilter;

  @NonNull
  public final RecyclerView rvListAllWorkouts;

  /**
   * Protected; a subclass passes the two views in parameter order, ImageView first and then
   * RecyclerView, after finding them in the tree.
   */
  protected FragmentAllWorkoutListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgFilter,
      RecyclerView rvListAllWorkouts) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgFilter = imgFilter;
    this.rvListAllWorkouts = rvListAllWorkouts;
  }

  @NonNull
  public static FragmentAllWorkoutListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAllWorkoutListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated view is also added to root; if false, root only shapes
    // its layout parameters.
    return ViewDataBinding.<FragmentAllWorkoutListBinding>inflateInternal(inflater, R.layout.fragment_all_workout_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAllWorkoutListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAllWorkoutListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached and has no container layout parameters.
    return ViewDataBinding.<FragmentAllWorkoutListBinding>inflateInternal(inflater, R.layout.fragment_all_workout_list, null, false, component);
  }

  public static FragmentAllWorkoutListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAllWorkoutListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_all_workout_list; the base bind picks the binding class by
    // that layout id, and the cast depends on it.
    return (FragmentAllWorkoutListBinding)bind(component, view, R.layout.fragment_all_workout_list);
  }
}
