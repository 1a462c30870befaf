/*
 * Binds one location row: a LinearLayout root with two address lines, a favourite icon, and
 * distance value and unit views inside their containers. The only inflate overload inflates the
 * row detached, optionally attaches it, and calls bind. bind looks up seven children by id and
 * casts the root for the pickup container. It throws, naming the first missing view, so a binding
 * that is returned has every field set.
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

public final class LocationRowItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout distanceContainer;

  @NonNull
  public final ImageView favoriteLocation;

  @NonNull
  public final TextView firstLineAddress;

  @NonNull
  public final LinearLayout locationContainer;

  @NonNull
  public final TextView locationDistance;

  @NonNull
  public final TextView locationDistanceUnit;

  /**
   * Refers to the root LinearLayout itself, the same object as rootView.
   */
  @NonNull
  public final LinearLayout pickupLocationContainer;

  @NonNull
  public final TextView secondLineAddress;

  private LocationRowItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout distanceContainer, @NonNull ImageView favoriteLocation,
      @NonNull TextView firstLineAddress, @NonNull LinearLayout locationContainer,
      @NonNull TextView locationDistance, @NonNull TextView locationDistanceUnit,
      @NonNull LinearLayout pickupLocationContainer, @NonNull TextView secondLineAddress) {
    this.rootView = rootView;
    this.distanceContainer = distanceContainer;
    this.favoriteLocation = favoriteLocation;
    this.firstLineAddress = firstLineAddress;
    this.locationContainer = locationContainer;
    this.locationDistance = locationDistance;
    this.locationDistanceUnit = locationDistanceUnit;
    this.pickupLocationContainer = pickupLocationContainer;
    this.secondLineAddress = secondLineAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Rows are inflated unattached; when attachToParent is true the parent must be non-null,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.location_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationRowItemBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    // id always holds the id of the lookup in progress, so on a break the message names that view;
    // for example, if location_distance is found but location_distance_unit is not, the message
    // names location_distance_unit.
    missingId: {
      id = R.id.distance_container;
      LinearLayout distanceContainer = ViewBindings.findChildViewById(rootView, id);
      if (distanceContainer == null) {
        break missingId;
      }

      id = R.id.favorite_location;
      ImageView favoriteLocation = ViewBindings.findChildViewById(rootView, id);
      if (favoriteLocation == null) {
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

      id = R.id.location_distance;
      TextView locationDistance = ViewBindings.findChildViewById(rootView, id);
      if (locationDistance == null) {
        break missingId;
      }

      id = R.id.location_distance_unit;
      TextView locationDistanceUnit = ViewBindings.findChildViewById(rootView, id);
      if (locationDistanceUnit == null) {
        break missingId;
      }

      // This cast sits between lookups: a root that is not a LinearLayout throws
      // ClassCastException here only after the six earlier children were found, and
      // secondLineAddress is then never checked.
      LinearLayout pickupLocationContainer = (LinearLayout) rootView;

      id = R.id.secondLineAddress;
      TextView secondLineAddress = ViewBindings.findChildViewById(rootView, id);
      if (secondLineAddress == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView argument, giving the same object as
      // pickupLocationContainer.
      return new LocationRowItemBinding((LinearLayout) rootView, distanceContainer,
          favoriteLocation, firstLineAddress, locationContainer, locationDistance,
          locationDistanceUnit, pickupLocationContainer, secondLineAddress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
