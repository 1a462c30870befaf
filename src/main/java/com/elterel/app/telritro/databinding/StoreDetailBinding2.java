/*
 * Gives typed access to seven required views of the store_detail layout under a LinearLayout root:
 * six TextViews and one ImageView. inflate builds the tree and passes its root to bind. bind looks
 * up each child in a fixed order, stops at the first one absent, and otherwise returns a binding
 * with every field filled. The class has no single-argument inflate, so callers always state a
 * parent and whether to attach.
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

public final class StoreDetailBinding2 implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView distance;

  @NonNull
  public final ImageView favoriteIcon;

  @NonNull
  public final TextView locationFirstLine;

  @NonNull
  public final TextView locationSecondLine;

  @NonNull
  public final TextView preferredFuelPrice1;

  @NonNull
  public final TextView preferredFuelType1;

  @NonNull
  public final TextView storeNumber;

  /**
   * Private: bind is the only caller, and it passes views only after checking each for null.
   */
  private StoreDetailBinding2(@NonNull LinearLayout rootView, @NonNull TextView distance,
      @NonNull ImageView favoriteIcon, @NonNull TextView locationFirstLine,
      @NonNull TextView locationSecondLine, @NonNull TextView preferredFuelPrice1,
      @NonNull TextView preferredFuelType1, @NonNull TextView storeNumber) {
    this.rootView = rootView;
    this.distance = distance;
    this.favoriteIcon = favoriteIcon;
    this.locationFirstLine = locationFirstLine;
    this.locationSecondLine = locationSecondLine;
    this.preferredFuelPrice1 = preferredFuelPrice1;
    this.preferredFuelType1 = preferredFuelType1;
    this.storeNumber = storeNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreDetailBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false makes inflate return the layout root rather than parent, so bind gets the right
    // view. A true attachToParent adds it afterwards and requires a non-null parent.
    View root = inflater.inflate(R.layout.store_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreDetailBinding2 bind(@NonNull View rootView) {
    // Holds the id being searched; its value after a break names the missing view.
    int id;
    missingId: {
      id = R.id.distance;
      TextView distance = ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.favorite_icon;
      ImageView favoriteIcon = ViewBindings.findChildViewById(rootView, id);
      if (favoriteIcon == null) {
        break missingId;
      }

      id = R.id.location_first_line;
      TextView locationFirstLine = ViewBindings.findChildViewById(rootView, id);
      if (locationFirstLine == null) {
        break missingId;
      }

      id = R.id.location_second_line;
      TextView locationSecondLine = ViewBindings.findChildViewById(rootView, id);
      if (locationSecondLine == null) {
        break missingId;
      }

      // Only reached when distance, favorite_icon and both location lines were found. A miss on
      // preferred_fuel_price1 leaves id here, and the error names it.
      id = R.id.preferred_fuel_price1;
      TextView preferredFuelPrice1 = ViewBindings.findChildViewById(rootView, id);
      if (preferredFuelPrice1 == null) {
        break missingId;
      }

      id = R.id.preferred_fuel_type1;
      TextView preferredFuelType1 = ViewBindings.findChildViewById(rootView, id);
      if (preferredFuelType1 == null) {
        break missingId;
      }

      id = R.id.store_number;
      TextView storeNumber = ViewBindings.findChildViewById(rootView, id);
      if (storeNumber == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the passed view is not a LinearLayout.
      return new StoreDetailBinding2((LinearLayout) rootView, distance, favoriteIcon,
          locationFirstLine, locationSecondLine, preferredFuelPrice1, preferredFuelType1,
          storeNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
