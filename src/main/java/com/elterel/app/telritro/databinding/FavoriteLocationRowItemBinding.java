/*
 * Binds the favorite_location_row_item layout, whose root is a LinearLayout, to five typed child
 * views. inflate creates the tree and hands the root to bind. bind looks up each child by id in
 * turn and stops at the first absent one, throwing NullPointerException with that id's resource
 * name. Callers of either factory therefore get either a binding with every field set or an
 * exception.
 */
package com.elterel.app.telritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.telritro.com.telritro.R;

public final class FavoriteLocationRowItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView deleteLocation;

  @NonNull
  public final TextView firstLineAddress;

  /**
   * This field and reorderContainer have the same LinearLayout type as the root, but they are
   * separate views found by id, not the root itself.
   */
  @NonNull
  public final LinearLayout locationContainer;

  @NonNull
  public final LinearLayout reorderContainer;

  @NonNull
  public final TextView secondLineAddress;

  /**
   * Private, so the only instances are those bind builds after confirming each of the five views
   * exists.
   */
  private FavoriteLocationRowItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView deleteLocation, @NonNull TextView firstLineAddress,
      @NonNull LinearLayout locationContainer, @NonNull LinearLayout reorderContainer,
      @NonNull TextView secondLineAddress) {
    this.rootView = rootView;
    this.deleteLocation = deleteLocation;
    this.firstLineAddress = firstLineAddress;
    this.locationContainer = locationContainer;
    this.reorderContainer = reorderContainer;
    this.secondLineAddress = secondLineAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FavoriteLocationRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand: the inflater gets false so parent only supplies layout
    // parameters. Then addView runs only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.favorite_location_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavoriteLocationRowItemBinding bind(@NonNull View rootView) {
    // Breaks out of missingId with id set to the first required view that is absent.
    int id;
    missingId: {
      id = R.id.delete_location;
      ImageView deleteLocation = ViewBindings.findChildViewById(rootView, id);
      if (deleteLocation == null) {
        break missingId;
      }

      id = R.id.firstLineAddress;
      TextView firstLineAddress = ViewBindings.findChildViewById(rootView, id);
      if (firstLineAddress == null) {
        break missingId;
      }

      id = R.id.location_container;
      LinearLayout locationContainer = ViewBindings.findChildViewById(rootView, id);
      if (locationContainer == null) {
        break missingId;
      }

      id = R.id.reorder_container;
      LinearLayout reorderContainer = ViewBindings.findChildViewById(rootView, id);
      if (reorderContainer == null) {
        break missingId;
      }

      id = R.id.secondLineAddress;
      TextView secondLineAddress = ViewBindings.findChildViewById(rootView, id);
      if (secondLineAddress == null) {
        break missingId;
      }

      // The root is cast to LinearLayout. Any other root type throws ClassCastException here,
      // after all five lookups have passed.
      return new FavoriteLocationRowItemBinding((LinearLayout) rootView, deleteLocation,
          firstLineAddress, locationContainer, reorderContainer, secondLineAddress);
    }
    // getResourceName gives the full name of the id (package, type and entry), e.g. for an absent
    // reorder_container when the first three were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
