/*
 * Abstract binding for the adapter_challenge_list layout, exposing twelve views plus the root
 * ConstraintLayout as final fields, among them the two button layouts, the more icon, the clock
 * icon and the text views. The constructor stores each argument in the field of the same name. The
 * inflate and bind overloads without a component fill in DataBindingUtil's default component and
 * delegate to the deprecated versions that take one.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvedex.transform.R;

public abstract class AdapterChallengeListBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout btnJoinNow;

  @NonNull
  public final RelativeLayout btnStatus;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final ImageView ivClock;

  /**
   * The concrete binding fills this with slot 0, the root of the layout, so it is the same view
   * the binding treats as its root.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDaysToGo;

  @NonNull
  public final TextView tvProgramName;

  @NonNull
  public final TextView tvRemainingDay;

  @NonNull
  public final TextView txtStatus;

  /**
   * Typed only as View, so callers get just View methods on it.
   */
  @NonNull
  public final View view;

  /**
   * Parameters follow the field names alphabetically. Adding a view to the layout changes this
   * signature, and the subclass call must change with it.
   */
  protected AdapterChallengeListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout btnJoinNow, RelativeLayout btnStatus,
      ConstraintLayout constraintLayout, ImageView imgMore, ImageView ivClock,
      ConstraintLayout mainLayout, TextView textView, TextView tvDate, TextView tvDaysToGo,
      TextView tvProgramName, TextView tvRemainingDay, TextView txtStatus, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnJoinNow = btnJoinNow;
    this.btnStatus = btnStatus;
    this.constraintLayout = constraintLayout;
    this.imgMore = imgMore;
    this.ivClock = ivClock;
    this.mainLayout = mainLayout;
    this.textView = textView;
    this.tvDate = tvDate;
    this.tvDaysToGo = tvDaysToGo;
    this.tvProgramName = tvProgramName;
    this.tvRemainingDay = tvRemainingDay;
    this.txtStatus = txtStatus;
    this.view = view;
  }

  @NonNull
  public static AdapterChallengeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot controls whether the row is added to root. Passing false keeps the parent's
    // layout parameters without attaching, as list adapters need.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterChallengeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses the adapter_challenge_list layout id for the new view tree.
    return ViewDataBinding.<AdapterChallengeListBinding>inflateInternal(inflater, R.layout.adapter_challenge_list, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterChallengeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterChallengeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root has no layout parameters from a
    // parent.
    return ViewDataBinding.<AdapterChallengeListBinding>inflateInternal(inflater, R.layout.adapter_challenge_list, null, false, component);
  }

  public static AdapterChallengeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterChallengeListBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an already inflated view under this layout id and casts it to this
    // type.
    return (AdapterChallengeListBinding)bind(component, view, R.layout.adapter_challenge_list);
  }
}
