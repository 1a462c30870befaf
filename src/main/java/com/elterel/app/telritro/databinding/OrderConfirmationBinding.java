/*
 * Binds the activity_order_confirmation layout to a holder of twenty-two typed child views plus
 * the root LinearLayout. These cover the app bar, the scroll view, the pickup type, time and
 * location rows, the offer card and a Compose host. The inflate overloads create the tree and
 * always finish by calling bind. bind runs one ID lookup per field in a fixed order and builds the
 * holder only after every lookup succeeds. If a lookup finds nothing, bind skips the rest and
 * throws a NullPointerException naming that ID.
 */
package com.elterel.app.telritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.telritro.com.telritro.R;

import com.google.android.material.appbar.AppBarLayout;
import com.elterel.app.telritro.ui.util.accessibility.SelectableTextView;

/**
 * Instances come only from bind, since the constructor is private, so every public field refers to
 * a view that was present in the bound tree.
 */
public final class OrderConfirmationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final SelectableTextView callStore;

  @NonNull
  public final TextView carIcon;

  @NonNull
  public final Button closeConfirmation;

  @NonNull
  public final TextView deliveryInstructionsHeader;

  @NonNull
  public final ImageView favoriteStoreIcon;

  @NonNull
  public final SelectableTextView getDirections;

  @NonNull
  public final LinearLayout lotDeliveryInstructionsContainer;

  @NonNull
  public final ImageView offerBanner;

  @NonNull
  public final CardView offerCard;

  /**
   * A ComposeView hosts Jetpack Compose content inside this view hierarchy; it is only looked up
   * here, and its content is set by whatever code receives the binding.
   */
  @NonNull
  public final ComposeView orderConfirmationComposeView;

  @NonNull
  public final TextView pickUpAtText;

  @NonNull
  public final ImageView pickupLocationIcon;

  @NonNull
  public final LinearLayoutCompat pickupLocationLayout;

  @NonNull
  public final SelectableTextView pickupLocationText;

  @NonNull
  public final ImageView pickupTimeIcon;

  @NonNull
  public final LinearLayoutCompat pickupTimeLayout;

  @NonNull
  public final TextView pickupTimeText;

  @NonNull
  public final TextView pickupTypeIcon;

  @NonNull
  public final LinearLayoutCompat pickupTypeLayout;

  @NonNull
  public final TextView pickupTypeText;

  @NonNull
  public final NestedScrollView scrollView;

  private OrderConfirmationBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull SelectableTextView callStore,
      @NonNull TextView carIcon, @NonNull Button closeConfirmation,
      @NonNull TextView deliveryInstructionsHeader, @NonNull ImageView favoriteStoreIcon,
      @NonNull SelectableTextView getDirections,
      @NonNull LinearLayout lotDeliveryInstructionsContainer, @NonNull ImageView offerBanner,
      @NonNull CardView offerCard, @NonNull ComposeView orderConfirmationComposeView,
      @NonNull TextView pickUpAtText, @NonNull ImageView pickupLocationIcon,
      @NonNull LinearLayoutCompat pickupLocationLayout,
      @NonNull SelectableTextView pickupLocationText, @NonNull ImageView pickupTimeIcon,
      @NonNull LinearLayoutCompat pickupTimeLayout, @NonNull TextView pickupTimeText,
      @NonNull TextView pickupTypeIcon, @NonNull LinearLayoutCompat pickupTypeLayout,
      @NonNull TextView pickupTypeText, @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.callStore = callStore;
    this.carIcon = carIcon;
    this.closeConfirmation = closeConfirmation;
    this.deliveryInstructionsHeader = deliveryInstructionsHeader;
    this.favoriteStoreIcon = favoriteStoreIcon;
    this.getDirections = getDirections;
    this.lotDeliveryInstructionsContainer = lotDeliveryInstructionsContainer;
    this.offerBanner = offerBanner;
    this.offerCard = offerCard;
    this.orderConfirmationComposeView = orderConfirmationComposeView;
    this.pickUpAtText = pickUpAtText;
    this.pickupLocationIcon = pickupLocationIcon;
    this.pickupLocationLayout = pickupLocationLayout;
    this.pickupLocationText = pickupLocationText;
    this.pickupTimeIcon = pickupTimeIcon;
    this.pickupTimeLayout = pickupTimeLayout;
    this.pickupTimeText = pickupTimeText;
    this.pickupTypeIcon = pickupTypeIcon;
    this.pickupTypeLayout = pickupTypeLayout;
    this.pickupTypeText = pickupTypeText;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root LinearLayout given to bind, which is the view a caller hands to its host
    // when it used the detached inflate.
    return rootView;
  }

  @NonNull
  public static OrderConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation; the caller is responsible for placing the returned root, since nothing
    // adds it anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false even when attachToParent is true, so the inflater uses parent only for
    // LayoutParams and the single addView below does the attach.
    View root = inflater.inflate(R.layout.activity_order_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderConfirmationBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so after a break id names the first view, in this
    // order, that could not be found, and the later lookups never run.
    missingId: {
      id = R.id.appBarLayout;
      // findChildViewById searches the root's descendants, so these IDs must sit below the root
      // rather than on it.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.call_store;
      SelectableTextView callStore = ViewBindings.findChildViewById(rootView, id);
      if (callStore == null) {
        break missingId;
      }

      id = R.id.car_icon;
      TextView carIcon = ViewBindings.findChildViewById(rootView, id);
      if (carIcon == null) {
        break missingId;
      }

      id = R.id.close_confirmation;
      Button closeConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (closeConfirmation == null) {
        break missingId;
      }

      id = R.id.delivery_instructions_header;
      TextView deliveryInstructionsHeader = ViewBindings.findChildViewById(rootView, id);
      if (deliveryInstructionsHeader == null) {
        break missingId;
      }

      id = R.id.favorite_store_icon;
      ImageView favoriteStoreIcon = ViewBindings.findChildViewById(rootView, id);
      if (favoriteStoreIcon == null) {
        break missingId;
      }

      id = R.id.get_directions;
      SelectableTextView getDirections = ViewBindings.findChildViewById(rootView, id);
      if (getDirections == null) {
        break missingId;
      }

      id = R.id.lot_delivery_instructions_container;
      LinearLayout lotDeliveryInstructionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (lotDeliveryInstructionsContainer == null) {
        break missingId;
      }

      id = R.id.offer_banner;
      ImageView offerBanner = ViewBindings.findChildViewById(rootView, id);
      if (offerBanner == null) {
        break missingId;
      }

      id = R.id.offer_card;
      CardView offerCard = ViewBindings.findChildViewById(rootView, id);
      if (offerCard == null) {
        break missingId;
      }

      id = R.id.order_confirmation_compose_view;
      ComposeView orderConfirmationComposeView = ViewBindings.findChildViewById(rootView, id);
      if (orderConfirmationComposeView == null) {
        break missingId;
      }

      id = R.id.pick_up_at_text;
      TextView pickUpAtText = ViewBindings.findChildViewById(rootView, id);
      if (pickUpAtText == null) {
        break missingId;
      }

      id = R.id.pickup_location_icon;
      ImageView pickupLocationIcon = ViewBindings.findChildViewById(rootView, id);
      if (pickupLocationIcon == null) {
        break missingId;
      }

      id = R.id.pickup_location_layout;
      LinearLayoutCompat pickupLocationLayout = ViewBindings.findChildViewById(rootView, id);
      if (pickupLocationLayout == null) {
        break missingId;
      }

      id = R.id.pickup_location_text;
      SelectableTextView pickupLocationText = ViewBindings.findChildViewById(rootView, id);
      if (pickupLocationText == null) {
        break missingId;
      }

      id = R.id.pickup_time_icon;
      ImageView pickupTimeIcon = ViewBindings.findChildViewById(rootView, id);
      if (pickupTimeIcon == null) {
        break missingId;
      }

      id = R.id.pickup_time_layout;
      LinearLayoutCompat pickupTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (pickupTimeLayout == null) {
        break missingId;
      }

      id = R.id.pickup_time_text;
      TextView pickupTimeText = ViewBindings.findChildViewById(rootView, id);
      if (pickupTimeText == null) {
        break missingId;
      }

      // Unlike the location and time icons, this icon is bound as a TextView, as is the car icon,
      // so the layout must give this ID a TextView or a subclass or the assignment throws
      // ClassCastException.
      id = R.id.pickup_type_icon;
      TextView pickupTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (pickupTypeIcon == null) {
        break missingId;
      }

      id = R.id.pickup_type_layout;
      LinearLayoutCompat pickupTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (pickupTypeLayout == null) {
        break missingId;
      }

      id = R.id.pickup_type_text;
      TextView pickupTypeText = ViewBindings.findChildViewById(rootView, id);
      if (pickupTypeText == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups succeeded; the cast requires the layout root to
      // be a LinearLayout.
      return new OrderConfirmationBinding((LinearLayout) rootView, appBarLayout, callStore,
          carIcon, closeConfirmation, deliveryInstructionsHeader, favoriteStoreIcon, getDirections,
          lotDeliveryInstructionsContainer, offerBanner, offerCard, orderConfirmationComposeView,
          pickUpAtText, pickupLocationIcon, pickupLocationLayout, pickupLocationText,
          pickupTimeIcon, pickupTimeLayout, pickupTimeText, pickupTypeIcon, pickupTypeLayout,
          pickupTypeText, scrollView);
    }
    // The message uses the resource name instead of the integer ID, for example ending in
    // id/scroll_view when the last lookup is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
