/*
 * Binds the menu sub-tier screen: an app bar and a RecyclerView of category items inside a
 * CoordinatorLayout root. bind looks up the two children by id. It also exposes the root a second
 * time under its own field, so that field and getRoot give the same coordinator.
 */
package com.elterel.app.telritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.telritro.com.telritro.R;

import com.google.android.material.appbar.AppBarLayout;

public final class MenuSubTierBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Same object as rootView; bind assigns it by casting the root, not by an id lookup.
   */
  @NonNull
  public final CoordinatorLayout menuCategoryItemCoordinatorLayout;

  @NonNull
  public final RecyclerView menuCategoryItemsList;

  private MenuSubTierBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout,
      @NonNull CoordinatorLayout menuCategoryItemCoordinatorLayout,
      @NonNull RecyclerView menuCategoryItemsList) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.menuCategoryItemCoordinatorLayout = menuCategoryItemCoordinatorLayout;
    this.menuCategoryItemsList = menuCategoryItemsList;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuSubTierBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuSubTierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false only shapes the root's layout params. Attaching waits for addView
    // below, which fails on a null parent.
    View root = inflater.inflate(R.layout.activity_menu_sub_tier, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuSubTierBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id, reported below.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // This cast runs only after appBarLayout is found, so a missing app bar is reported before a
      // root of the wrong type. If the root is not a CoordinatorLayout, the cast throws
      // ClassCastException.
      CoordinatorLayout menuCategoryItemCoordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.menu_category_items_list;
      // A match anywhere below the root counts, because the search covers all descendants, not
      // just direct children.
      RecyclerView menuCategoryItemsList = ViewBindings.findChildViewById(rootView, id);
      if (menuCategoryItemsList == null) {
        break missingId;
      }

      // Both root arguments are the same view, cast twice.
      return new MenuSubTierBinding((CoordinatorLayout) rootView, appBarLayout,
          menuCategoryItemCoordinatorLayout, menuCategoryItemsList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
