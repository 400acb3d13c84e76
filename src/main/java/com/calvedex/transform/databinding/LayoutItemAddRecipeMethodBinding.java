/*
 * Declares the views of one recipe method row, plus static ways to inflate or bind that layout.
 * The row has an editable text, edit and delete icons, and a container holding save and cancel
 * labels. Overloads without a component argument fetch DataBindingUtil's default component and
 * forward to the deprecated forms, which call inflateInternal or bind with the recipe method
 * layout resource. The protected constructor takes six views in alphabetical order of field name,
 * and a subclass must match that order when it picks array slots.
 */
package com.calvedex.transform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvedex.transform.R;

public abstract class LayoutItemAddRecipeMethodBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final LinearLayout containerSaveCancel;

  @NonNull
  public final EditText editMethod;

  @NonNull
  public final ImageView imageDelete;

  @NonNull
  public final ImageView imageEdit;

  @NonNull
  public final TextView save;

  /**
   * If the arguments and slots get out of step, the wrong view lands in a field with no compile
   * error whenever the types agree, for example when imageDelete and imageEdit are swapped.
   */
  protected LayoutItemAddRecipeMethodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancel,
      LinearLayout containerSaveCancel,
      EditText editMethod,
      ImageView imageDelete,
      ImageView imageEdit,
      TextView save) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.containerSaveCancel = containerSaveCancel;
    this.editMethod = editMethod;
    this.imageDelete = imageDelete;
    this.imageEdit = imageEdit;
    this.save = save;
  }

  @NonNull
  public static LayoutItemAddRecipeMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root provides layout parameters only, and the row is attached only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemAddRecipeMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutItemAddRecipeMethodBinding>inflateInternal(inflater, R.layout.layout_item_add_recipe_method, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemAddRecipeMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemAddRecipeMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated detached, with a null parent and false.
    return ViewDataBinding.<LayoutItemAddRecipeMethodBinding>inflateInternal(inflater, R.layout.layout_item_add_recipe_method, null, false, component);
  }

  public static LayoutItemAddRecipeMethodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemAddRecipeMethodBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to be the root of the recipe method layout.
    return (LayoutItemAddRecipeMethodBinding)bind(component, view, R.layout.layout_item_add_recipe_method);
  }
}
