/*
 * Holds the three text views of one inflated shopping bag detail row, found under a LinearLayout
 * root. inflate needs a parent argument, inflates the row detached, attaches it if asked and calls
 * bind. bind looks up the views in a fixed order and throws on the first one missing, so a built
 * binding has no null field.
 */
package com.elterel.app.telritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.telritro.com.telritro.R;

public final class ShoppingBagItemDetailListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemDetailPrice;

  @NonNull
  public final TextView itemDetailQuantity;

  @NonNull
  public final TextView itemDetailText;

  /**
   * Private, and called only by bind after all three lookups succeed.
   */
  private ShoppingBagItemDetailListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemDetailPrice, @NonNull TextView itemDetailQuantity,
      @NonNull TextView itemDetailText) {
    this.rootView = rootView;
    this.itemDetailPrice = itemDetailPrice;
    this.itemDetailQuantity = itemDetailQuantity;
    this.itemDetailText = itemDetailText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShoppingBagItemDetailListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // An attaching inflate would return the parent rather than the row, so attaching happens
    // afterwards. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.shopping_bag_item_detail_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShoppingBagItemDetailListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the first missing view.
    int id;
    missingId: {
      id = R.id.item_detail_price;
      // The generic result is assigned to TextView, so a view of another class under this id
      // throws ClassCastException here.
      TextView itemDetailPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemDetailPrice == null) {
        break missingId;
      }

      id = R.id.item_detail_quantity;
      TextView itemDetailQuantity = ViewBindings.findChildViewById(rootView, id);
      if (itemDetailQuantity == null) {
        break missingId;
      }

      id = R.id.item_detail_text;
      TextView itemDetailText = ViewBindings.findChildViewById(rootView, id);
      if (itemDetailText == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after the lookups
      // have passed.
      return new ShoppingBagItemDetailListItemBinding((LinearLayout) rootView, itemDetailPrice,
          itemDetailQuantity, itemDetailText);
    }
    // Reached only via a break. If both price and text were missing, id would still hold
    // item_detail_price, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
