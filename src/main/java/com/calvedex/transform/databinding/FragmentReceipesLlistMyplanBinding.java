/*
 * Abstract binding for the fragment_receipes_llist_myplan layout that exposes a single
 * RecyclerView, rvList, as a public final field set once in the constructor. Instances come only
 * from the static inflate and bind methods. Overloads without a component forward with
 * DataBindingUtil's default, and the forms that take a component pass
 * R.layout.fragment_receipes_llist_myplan to ViewDataBinding, which returns the concrete binding
 * for that layout.
 */
package com.calvedex.transform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calvedex.transform.R;

public abstract class FragmentReceipesLlistMyplanBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvList;

  /**
   * rvList is stored as given; _localFieldCount tells ViewDataBinding how many observable fields
   * the concrete binding tracks.
   */
  protected FragmentReceipesLlistMyplanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
  }

  @NonNull
  public static FragmentReceipesLlistMyplanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReceipesLlistMyplanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null, its layout params are applied to the inflated view, and attachToRoot
    // decides whether the view is added to root.
    return ViewDataBinding.<FragmentReceipesLlistMyplanBinding>inflateInternal(inflater, R.layout.fragment_receipes_llist_myplan, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReceipesLlistMyplanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReceipesLlistMyplanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the view detached, so the caller must place it
    // in a container.
    return ViewDataBinding.<FragmentReceipesLlistMyplanBinding>inflateInternal(inflater, R.layout.fragment_receipes_llist_myplan, null, false, component);
  }

  public static FragmentReceipesLlistMyplanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReceipesLlistMyplanBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is looked up by the fragment_receipes_llist_myplan layout id, and the cast
    // assumes the view was inflated from that layout.
    return (FragmentReceipesLlistMyplanBinding)bind(component, view, R.layout.fragment_receipes_llist_myplan);
  }
}
