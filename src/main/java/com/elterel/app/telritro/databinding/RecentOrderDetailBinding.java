/*
 * Gives typed access to the fifteen required views of the activity_recent_order_detail layout,
 * whose root is a FrameLayout: an app bar, a RecyclerView, an ImageButton, a Button and eleven
 * TextViews. inflate builds the tree and passes its root to bind. bind looks the children up one
 * by one in a fixed order and either returns a binding holding all of them or throws, naming the
 * first one it could not find. The fields are final and set once in the private constructor, so a
 * binding refers to a single inflated tree.
 */
package com.elterel.app.telritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.telritro.com.telritro.R;

import com.google.android.material.appbar.AppBarLayout;

public final class RecentOrderDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * The binding only stores this RecyclerView, so an adapter and layout manager must be set by the
   * caller before it can show rows.
   */
  @NonNull
  public final RecyclerView cartItems;

  @NonNull
  public final ImageButton favoriteOrderButton;

  @NonNull
  public final Button orderAgainButton;

  @NonNull
  public final TextView orderDateLabel;

  @NonNull
  public final TextView orderDateText;

  @NonNull
  public final TextView orderNumberLabel;

  @NonNull
  public final TextView orderNumberText;

  @NonNull
  public final TextView orderTotalText;

  @NonNull
  public final TextView storeLabel;

  @NonNull
  public final TextView storeText;

  @NonNull
  public final TextView subtotalLabel;

  @NonNull
  public final TextView subtotalText;

  @NonNull
  public final TextView taxLabel;

  @NonNull
  public final TextView taxText;

  /**
   * Private, so bind is the only way to build an instance, and every argument has passed its null
   * check first.
   */
  private RecentOrderDetailBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull RecyclerView cartItems,
      @NonNull ImageButton favoriteOrderButton, @NonNull Button orderAgainButton,
      @NonNull TextView orderDateLabel, @NonNull TextView orderDateText,
      @NonNull TextView orderNumberLabel, @NonNull TextView orderNumberText,
      @NonNull TextView orderTotalText, @NonNull TextView storeLabel, @NonNull TextView storeText,
      @NonNull TextView subtotalLabel, @NonNull TextView subtotalText, @NonNull TextView taxLabel,
      @NonNull TextView taxText) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.cartItems = cartItems;
    this.favoriteOrderButton = favoriteOrderButton;
    this.orderAgainButton = orderAgainButton;
    this.orderDateLabel = orderDateLabel;
    this.orderDateText = orderDateText;
    this.orderNumberLabel = orderNumberLabel;
    this.orderNumberText = orderNumberText;
    this.orderTotalText = orderTotalText;
    this.storeLabel = storeLabel;
    this.storeText = storeText;
    this.subtotalLabel = subtotalLabel;
    this.subtotalText = subtotalText;
    this.taxLabel = taxLabel;
    this.taxText = taxText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecentOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecentOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so inflate returns the layout root itself, which bind must receive. When
    // attachToParent is true the root is added to parent afterwards, which needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.activity_recent_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecentOrderDetailBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its last value survives a break and names the view
    // that was missing.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        // Each failed lookup breaks out at once, and the views after it are never searched.
        break missingId;
      }

      id = R.id.cart_items;
      RecyclerView cartItems = ViewBindings.findChildViewById(rootView, id);
      if (cartItems == null) {
        break missingId;
      }

      id = R.id.favorite_order_button;
      ImageButton favoriteOrderButton = ViewBindings.findChildViewById(rootView, id);
      if (favoriteOrderButton == null) {
        break missingId;
      }

      id = R.id.order_again_button;
      Button orderAgainButton = ViewBindings.findChildViewById(rootView, id);
      if (orderAgainButton == null) {
        break missingId;
      }

      id = R.id.order_date_label;
      TextView orderDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (orderDateLabel == null) {
        break missingId;
      }

      id = R.id.order_date_text;
      TextView orderDateText = ViewBindings.findChildViewById(rootView, id);
      if (orderDateText == null) {
        break missingId;
      }

      id = R.id.order_number_label;
      TextView orderNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (orderNumberLabel == null) {
        break missingId;
      }

      id = R.id.order_number_text;
      TextView orderNumberText = ViewBindings.findChildViewById(rootView, id);
      if (orderNumberText == null) {
        break missingId;
      }

      id = R.id.order_total_text;
      TextView orderTotalText = ViewBindings.findChildViewById(rootView, id);
      if (orderTotalText == null) {
        break missingId;
      }

      id = R.id.store_label;
      TextView storeLabel = ViewBindings.findChildViewById(rootView, id);
      if (storeLabel == null) {
        break missingId;
      }

      id = R.id.store_text;
      TextView storeText = ViewBindings.findChildViewById(rootView, id);
      if (storeText == null) {
        break missingId;
      }

      id = R.id.subtotal_label;
      TextView subtotalLabel = ViewBindings.findChildViewById(rootView, id);
      if (subtotalLabel == null) {
        break missingId;
      }

      id = R.id.subtotal_text;
      TextView subtotalText = ViewBindings.findChildViewById(rootView, id);
      if (subtotalText == null) {
        break missingId;
      }

      id = R.id.tax_label;
      TextView taxLabel = ViewBindings.findChildViewById(rootView, id);
      if (taxLabel == null) {
        break missingId;
      }

      id = R.id.tax_text;
      TextView taxText = ViewBindings.findChildViewById(rootView, id);
      if (taxText == null) {
        break missingId;
      }

      // Only reached when all fifteen lookups found a view. The cast throws ClassCastException if
      // the root is not a FrameLayout.
      return new RecentOrderDetailBinding((FrameLayout) rootView, appBarLayout, cartItems,
          favoriteOrderButton, orderAgainButton, orderDateLabel, orderDateText, orderNumberLabel,
          orderNumberText, orderTotalText, storeLabel, storeText, subtotalLabel, subtotalText,
          taxLabel, taxText);
    }
    // Worked example: if appBarLayout and cart_items are found but favorite_order_button is
    // missing, id is left at R.id.favorite_order_button. The message then reads Missing required
    // view with ID: followed by that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException rather than a null field, so callers
    // never see a half-filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
