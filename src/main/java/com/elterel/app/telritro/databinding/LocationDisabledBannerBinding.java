/*
 * Binds a banner layout whose RelativeLayout root holds a text view and an image. Callers pass an
 * existing view to bind, which finds both children by ID and builds the binding, or throws naming
 * the absent child.
 */
package com.elterel.app.telritro.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.telritro.com.telritro.R;

public final class LocationDisabledBannerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView locationOffText;

  @NonNull
  public final ImageView whiteExclamation;

  private LocationDisabledBannerBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView locationOffText, @NonNull ImageView whiteExclamation) {
    this.rootView = rootView;
    this.locationOffText = locationOffText;
    this.whiteExclamation = whiteExclamation;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationDisabledBannerBinding bind(@NonNull View rootView) {
    // Tracks the current lookup so the thrown message names the view that failed.
    int id;
    // Any missing view breaks out to the error below.
    missingId: {
      // The text is checked first. If it is missing, white_exclamation is not looked up and only
      // location_off_text is reported.
      id = R.id.location_off_text;
      TextView locationOffText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (locationOffText == null) {
        break missingId;
      }

      id = R.id.white_exclamation;
      ImageView whiteExclamation = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (whiteExclamation == null) {
        break missingId;
      }

      // Casting to RelativeLayout requires the root of the supplied view tree to be that type.
      return new LocationDisabledBannerBinding((RelativeLayout) rootView, locationOffText,
          whiteExclamation);
    }
    // Produces the full resource name of the missing ID for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
