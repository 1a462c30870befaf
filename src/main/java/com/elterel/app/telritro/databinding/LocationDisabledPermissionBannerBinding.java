/*
 * Gives typed access to the banner's text and exclamation icon inside a RelativeLayout. bind finds
 * both children and throws a NullPointerException naming the first one absent.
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

public final class LocationDisabledPermissionBannerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView locationOffText;

  @NonNull
  public final ImageView whiteExclamation;

  private LocationDisabledPermissionBannerBinding(@NonNull RelativeLayout rootView,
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

  /**
   * This binding offers only bind, so callers must already hold the inflated banner view and pass
   * it here.
   */
  @NonNull
  public static LocationDisabledPermissionBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.location_off_text;
      TextView locationOffText = ViewBindings.findChildViewById(rootView, id);
      if (locationOffText == null) {
        break missingId;
      }

      id = R.id.white_exclamation;
      ImageView whiteExclamation = ViewBindings.findChildViewById(rootView, id);
      if (whiteExclamation == null) {
        break missingId;
      }

      // The view given to bind must be a RelativeLayout, or this cast throws ClassCastException
      // after both children were found.
      return new LocationDisabledPermissionBannerBinding((RelativeLayout) rootView, locationOffText,
          whiteExclamation);
    }
    // Reached only when one of the two lookups failed; id names whichever was tried last.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
