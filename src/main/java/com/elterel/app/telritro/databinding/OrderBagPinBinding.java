/*
 * Binds a layout with a RelativeLayout root that holds a cart container, a nested pin layout with
 * background and text, and two SelectableTextViews. Callers pass an existing tree to bind. bind
 * looks up six children by ID in order, reuses the root as the container-parent field, and throws
 * on the first missing ID.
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

import com.elterel.app.telritro.ui.order.menu.OrderCartLayout;
import com.elterel.app.telritro.ui.util.accessibility.SelectableTextView;

public final class OrderBagPinBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SelectableTextView bag;

  /**
   * A child RelativeLayout found under bag_pin, distinct from the root, even though both have the
   * same type.
   */
  @NonNull
  public final RelativeLayout bagPin;

  @NonNull
  public final ImageView bagPinBackground;

  @NonNull
  public final TextView bagPinText;

  @NonNull
  public final OrderCartLayout floatingCartContainer;

  /**
   * Assigned from the root itself, so it is the same object that getRoot() returns.
   */
  @NonNull
  public final RelativeLayout floatingCartContainerParent;

  @NonNull
  public final SelectableTextView pickupInformation;

  private OrderBagPinBinding(@NonNull RelativeLayout rootView, @NonNull SelectableTextView bag,
      @NonNull RelativeLayout bagPin, @NonNull ImageView bagPinBackground,
      @NonNull TextView bagPinText, @NonNull OrderCartLayout floatingCartContainer,
      @NonNull RelativeLayout floatingCartContainerParent,
      @NonNull SelectableTextView pickupInformation) {
    this.rootView = rootView;
    this.bag = bag;
    this.bagPin = bagPin;
    this.bagPinBackground = bagPinBackground;
    this.bagPinText = bagPinText;
    this.floatingCartContainer = floatingCartContainer;
    this.floatingCartContainerParent = floatingCartContainerParent;
    this.pickupInformation = pickupInformation;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderBagPinBinding bind(@NonNull View rootView) {
    // Keeps the ID being resolved, so the error after a break names that exact view.
    int id;
    // Any missing view breaks out to the error below.
    missingId: {
      id = R.id.bag;
      SelectableTextView bag = (SelectableTextView) ViewBindings.findChildViewById(rootView, id);
      if (bag == null) {
        break missingId;
      }

      id = R.id.bag_pin;
      RelativeLayout bagPin = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (bagPin == null) {
        break missingId;
      }

      id = R.id.bag_pin_background;
      ImageView bagPinBackground = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bagPinBackground == null) {
        break missingId;
      }

      id = R.id.bag_pin_text;
      TextView bagPinText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bagPinText == null) {
        break missingId;
      }

      // The view under this ID must be an OrderCartLayout. A plain layout with the same ID causes
      // ClassCastException.
      id = R.id.floating_cart_container;
      OrderCartLayout floatingCartContainer = (OrderCartLayout) ViewBindings.findChildViewById(rootView, id);
      if (floatingCartContainer == null) {
        break missingId;
      }

      // The root view itself is the container parent.
      RelativeLayout floatingCartContainerParent = (RelativeLayout) rootView;
      // The root cast just before this line has no ID to check. The next lookup therefore sets id
      // afresh, so a missing pickup_information is reported correctly.
      id = R.id.pickup_information;
      SelectableTextView pickupInformation = (SelectableTextView) ViewBindings.findChildViewById(rootView, id);
      if (pickupInformation == null) {
        break missingId;
      }

      // The root appears both as rootView and as floatingCartContainerParent. Both casts need the
      // root to be a RelativeLayout.
      return new OrderBagPinBinding((RelativeLayout) rootView, bag, bagPin, bagPinBackground,
          bagPinText, floatingCartContainer, floatingCartContainerParent, pickupInformation);
    }
    // Converts the failing numeric ID into its full name for the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
