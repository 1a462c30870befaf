/*
 * Binds one row of a previous order's detail list to its LinearLayout root, item name, price and
 * quantity text, a nested list of item details with its container, and a divider. The divider is
 * wrapped in its own RootViewBinding rather than held as a plain view. inflate builds the row and
 * passes it to bind. bind checks the children in order, binding the divider first, and builds the
 * row binding only when all six are found. A missing child throws a NullPointerException naming
 * its id.
 */
package com.elterel.app.telritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.telritro.com.telritro.R;

public final class PreviousOrderDetailRowItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a nested binding instead of a View; the divider's own view is reached through this
   * object's getRoot().
   */
  @NonNull
  public final RootViewBinding divider;

  @NonNull
  public final LinearLayout itemDetailContainer;

  @NonNull
  public final RecyclerView itemDetailList;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemPrice;

  @NonNull
  public final TextView itemQuantity;

  /**
   * Private, so instances come only from bind, after the divider has been wrapped and every other
   * child found.
   */
  private PreviousOrderDetailRowItemBinding(@NonNull LinearLayout rootView,
      @NonNull RootViewBinding divider, @NonNull LinearLayout itemDetailContainer,
      @NonNull RecyclerView itemDetailList, @NonNull TextView itemName,
      @NonNull TextView itemPrice, @NonNull TextView itemQuantity) {
    this.rootView = rootView;
    this.divider = divider;
    this.itemDetailContainer = itemDetailContainer;
    this.itemDetailList = itemDetailList;
    this.itemName = itemName;
    this.itemPrice = itemPrice;
    this.itemQuantity = itemQuantity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreviousOrderDetailRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Rows are normally created with a RecyclerView as parent and attachToParent false. Inflating
    // against parent gives the row that list's layout params without attaching it, and true would
    // add it by hand.
    View root = inflater.inflate(R.layout.previous_order_detail_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreviousOrderDetailRowItemBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.divider;
      // Looked up as a plain View, because its typed wrapper comes from RootViewBinding.bind on
      // the next line.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      // The divider is wrapped before the remaining lookups. Anything RootViewBinding.bind throws
      // passes straight out of this method, before item_detail_container is checked.
      RootViewBinding binding_divider = RootViewBinding.bind(divider);

      id = R.id.item_detail_container;
      LinearLayout itemDetailContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemDetailContainer == null) {
        break missingId;
      }

      // The nested RecyclerView is only referenced here; its adapter and layout manager are up to
      // the caller.
      id = R.id.item_detail_list;
      RecyclerView itemDetailList = ViewBindings.findChildViewById(rootView, id);
      if (itemDetailList == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_price;
      TextView itemPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemPrice == null) {
        break missingId;
      }

      id = R.id.item_quantity;
      TextView itemQuantity = ViewBindings.findChildViewById(rootView, id);
      if (itemQuantity == null) {
        break missingId;
      }

      // Casting to LinearLayout throws ClassCastException for any other root type, after all
      // lookups have passed.
      return new PreviousOrderDetailRowItemBinding((LinearLayout) rootView, binding_divider,
          itemDetailContainer, itemDetailList, itemName, itemPrice, itemQuantity);
    }
    // Reached only by a break, with id holding the first missing child's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
