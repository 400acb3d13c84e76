/*
 * Exposes the two views of the challenge list layout, a RecyclerView and a SwipeRefreshLayout, as
 * final fields, and offers static factories that either inflate that layout or wrap a view that is
 * already inflated. The overloads without a component pass DataBindingUtil's default component to
 * the deprecated Object-typed overloads, which do the actual work through ViewDataBinding.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.calvedex.transform.R;

public abstract class FragmentChallengeListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvAllChallenge;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  /**
   * Subclasses pass in the views they have found. The fields are final, so they cannot change for
   * the life of the binding. _localFieldCount sets how many observable fields ViewDataBinding
   * tracks.
   */
  protected FragmentChallengeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvAllChallenge, SwipeRefreshLayout swipeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvAllChallenge = rvAllChallenge;
    this.swipeLayout = swipeLayout;
  }

  @NonNull
  public static FragmentChallengeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root. With a null root, the layout
    // attributes of the top element have no parent to resolve against.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentChallengeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChallengeListBinding>inflateInternal(inflater, R.layout.fragment_challenge_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChallengeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentChallengeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the result is detached and the caller must add it to a
    // view hierarchy.
    return ViewDataBinding.<FragmentChallengeListBinding>inflateInternal(inflater, R.layout.fragment_challenge_list, null, false, component);
  }

  public static FragmentChallengeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentChallengeListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentChallengeListBinding)bind(component, view, R.layout.fragment_challenge_list);
  }
}
