/*
 * Wraps the view tree of the fragment_add_recipe layout and keeps typed references to seventeen of
 * its views. These are text inputs, image views, buttons, two ProgressBars and a FrameLayout, two
 * RecyclerViews, a Spinner, a TextView and the CoordinatorLayout at the root. The inflate
 * overloads build the tree from the layout id, and the bind overloads wrap a tree that already
 * exists. In both cases the subclass finds every view and passes it to the constructor in the
 * order of its parameters.
 */
package com.calvedex.transform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calvedex.transform.R;

public abstract class FragmentAddRecipeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addIngredientButton;

  @NonNull
  public final ImageView addMethodButton;

  @NonNull
  public final Button buttonAddPhoto;

  @NonNull
  public final Button buttonUpload;

  @NonNull
  public final EditText editIngredients;

  @NonNull
  public final EditText editMethod;

  @NonNull
  public final EditText editRecipeName;

  @NonNull
  public final ImageView imageRecipe;

  @NonNull
  public final ImageView imgBack;

  /**
   * Filled from the view with id progress_bar; the field name is the camel-case form of that id.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FrameLayout progressBarContainer;

  @NonNull
  public final ProgressBar progressBarImg;

  @NonNull
  public final RecyclerView recyclerIngredients;

  @NonNull
  public final RecyclerView recyclerMethods;

  /**
   * Filled from slot 0 of the mapped views, which holds the root, so no separate root field is
   * needed.
   */
  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final Spinner spinnerDuration;

  @NonNull
  public final TextView txtHeading;

  /**
   * Parameters are in alphabetical order by field name, not in layout order, so a subclass must
   * match each view to the right position; a swap of two parameters of the same type would still
   * compile.
   */
  protected FragmentAddRecipeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView addIngredientButton,
      ImageView addMethodButton,
      Button buttonAddPhoto,
      Button buttonUpload,
      EditText editIngredients,
      EditText editMethod,
      EditText editRecipeName,
      ImageView imageRecipe,
      ImageView imgBack,
      ProgressBar progressBar,
      FrameLayout progressBarContainer,
      ProgressBar progressBarImg,
      RecyclerView recyclerIngredients,
      RecyclerView recyclerMethods,
      CoordinatorLayout rootLayout,
      Spinner spinnerDuration,
      TextView txtHeading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addIngredientButton = addIngredientButton;
    this.addMethodButton = addMethodButton;
    this.buttonAddPhoto = buttonAddPhoto;
    this.buttonUpload = buttonUpload;
    this.editIngredients = editIngredients;
    this.editMethod = editMethod;
    this.editRecipeName = editRecipeName;
    this.imageRecipe = imageRecipe;
    this.imgBack = imgBack;
    this.progressBar = progressBar;
    this.progressBarContainer = progressBarContainer;
    this.progressBarImg = progressBarImg;
    this.recyclerIngredients = recyclerIngredients;
    this.recyclerMethods = recyclerMethods;
    this.rootLayout = rootLayout;
    this.spinnerDuration = spinnerDuration;
    this.txtHeading = txtHeading;
  }

  @NonNull
  public static FragmentAddRecipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddRecipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates with the given parent; with attachToRoot false, root only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentAddRecipeBinding>inflateInternal(inflater, R.layout.fragment_add_recipe, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddRecipeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddRecipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the CoordinatorLayout root gets no layout parameters from a
    // container.
    return ViewDataBinding.<FragmentAddRecipeBinding>inflateInternal(inflater, R.layout.fragment_add_recipe, null, false, component);
  }

  public static FragmentAddRecipeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddRecipeBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view inflated from fragment_add_recipe; any other layout id would give a
    // binding this cast rejects.
    return (FragmentAddRecipeBinding)bind(component, view, R.layout.fragment_add_recipe);
  }
}
