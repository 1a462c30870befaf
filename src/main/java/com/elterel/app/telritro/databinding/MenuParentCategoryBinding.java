/*
 * Binds one parent category row in the menu: a ConstraintLayout root with an icon, a name and a
 * Guideline. The only inflate overload inflates the row detached, optionally adds it to the
 * parent, and calls bind. bind finds the three children, casts the root, and throws, naming the
 * first absent view.
 */
package com.elterel.app.telritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.telritro.com.telritro.R;

public final class MenuParentCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView categoryIcon;

  @NonNull
  public final TextView categoryName;

  /**
   * Looked up like any other child, so a layout without icon_guideline makes bind throw just as a
   * missing icon would.
   */
  @NonNull
  public final Guideline iconGuideline;

  /**
   * Set to the root itself, the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout menuCategoryRowContainer;

  private MenuParentCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView categoryIcon, @NonNull TextView categoryName,
      @NonNull Guideline iconGuideline, @NonNull ConstraintLayout menuCategoryRowContainer) {
    this.rootView = rootView;
    this.categoryIcon = categoryIcon;
    this.categoryName = categoryName;
    this.iconGuideline = iconGuideline;
    this.menuCategoryRowContainer = menuCategoryRowContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuParentCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent throws at addView, since attachment is done here
    // rather than by the inflater.
    View root = inflater.inflate(R.layout.menu_parent_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuParentCategoryBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id = R.id.category_icon;
    // The lookups run category_icon, category_name, icon_guideline; if both the name and the
    // guideline are missing, id is R.id.category_name at the break, and only that id is reported.
    missingId: {
      ImageView categoryIcon = ViewBindings.findChildViewById(rootView, id);
      if (categoryIcon == null) {
        break missingId;
      }

      id = R.id.category_name;
      TextView categoryName = ViewBindings.findChildViewById(rootView, id);
      if (categoryName == null) {
        break missingId;
      }

      id = R.id.icon_guideline;
      Guideline iconGuideline = ViewBindings.findChildViewById(rootView, id);
      if (iconGuideline == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, and only after all
      // three children were found.
      ConstraintLayout menuCategoryRowContainer = (ConstraintLayout) rootView;

      return new MenuParentCategoryBinding((ConstraintLayout) rootView, categoryIcon,
          categoryName, iconGuideline, menuCategoryRowContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
