/*
 * Binds the favourite locations layout, whose root is a FrameLayout holding an AppBarLayout and a
 * RecyclerView. inflate builds the view tree and passes it to bind, which looks up both children
 * by id and fails if either is absent.
 */
package com.elterel.app.telritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.telritro.com.telritro.R;

import com.google.android.material.appbar.AppBarLayout;

public final class ActivityFavoriteLocationsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RecyclerView favoriteLocationsList;

  private ActivityFavoriteLocationsBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull RecyclerView favoriteLocationsList) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.favoriteLocationsList = favoriteLocationsList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFavoriteLocationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFavoriteLocationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that bind sees the new root; attachToParent true needs
    // a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_favorite_locations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFavoriteLocationsBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id = R.id.appBarLayout;
    // id is updated before each lookup, so if appBarLayout is found but favorite_locations_list is
    // missing, the message names favorite_locations_list.
    missingId: {
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.favorite_locations_list;
      RecyclerView favoriteLocationsList = ViewBindings.findChildViewById(rootView, id);
      if (favoriteLocationsList == null) {
        break missingId;
      }

      // The root must be a FrameLayout; a root of any other type throws ClassCastException here.
      return new ActivityFavoriteLocationsBinding((FrameLayout) rootView, appBarLayout,
          favoriteLocationsList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
