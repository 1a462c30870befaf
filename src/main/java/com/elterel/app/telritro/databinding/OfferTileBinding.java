/*
 * Binds the offer_tile_layout: a relative layout holding an image, a title, an expiry text and two
 * badge texts. inflate creates the tile and passes it to bind. bind finds each view by id, in
 * order, and builds the binding only when all of them are present. The first missing id ends bind
 * with an exception naming it.
 */
package com.elterel.app.telritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.telritro.com.telritro.R;

import com.elterel.app.telritro.ui.order.menu.category.AspectRatioImageView;

public final class OfferTileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView countBadge;

  @NonNull
  public final TextView newBarcodeOfferBadge;

  @NonNull
  public final TextView offerExpiry;

  /**
   * A project image type; bind's generic lookup casts to it, so another class under offer_image
   * throws ClassCastException.
   */
  @NonNull
  public final AspectRatioImageView offerImage;

  @NonNull
  public final TextView offerTitle;

  private OfferTileBinding(@NonNull final RelativeLayout rootView,
      @NonNull final TextView countBadge, @NonNull final TextView newBarcodeOfferBadge,
      @NonNull final TextView offerExpiry, @NonNull final AspectRatioImageView offerImage,
      @NonNull final TextView offerTitle) {
    this.rootView = rootView;
    this.countBadge = countBadge;
    this.newBarcodeOfferBadge = newBarcodeOfferBadge;
    this.offerExpiry = offerExpiry;
    this.offerImage = offerImage;
    this.offerTitle = offerTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OfferTileBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for no parent and no attaching, so the tile starts detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfferTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, so a null parent is allowed only when attachToParent
    // is false.
    View root = inflater.inflate(R.layout.offer_tile_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfferTileBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Every break jumps to the throw with id set to the lookup that failed; views later in the
    // order are not looked up.
    missingId: {
      id = R.id.count_badge;
      TextView countBadge = ViewBindings.findChildViewById(rootView, id);
      if (countBadge == null) {
        break missingId;
      }

      id = R.id.new_barcode_offer_badge;
      TextView newBarcodeOfferBadge = ViewBindings.findChildViewById(rootView, id);
      if (newBarcodeOfferBadge == null) {
        break missingId;
      }

      id = R.id.offer_expiry;
      TextView offerExpiry = ViewBindings.findChildViewById(rootView, id);
      if (offerExpiry == null) {
        break missingId;
      }

      id = R.id.offer_image;
      AspectRatioImageView offerImage = ViewBindings.findChildViewById(rootView, id);
      if (offerImage == null) {
        break missingId;
      }

      id = R.id.offer_title;
      TextView offerTitle = ViewBindings.findChildViewById(rootView, id);
      if (offerTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the tile's root is not a RelativeLayout. No
      // lookup is needed for the root, since it has no separate field.
      return new OfferTileBinding((RelativeLayout) rootView, countBadge, newBarcodeOfferBadge,
          offerExpiry, offerImage, offerTitle);
    }
    // Example: if only offer_title is missing, all earlier lookups pass, id is R.id.offer_title
    // and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
