/*
 * Binds the shopping_bag_row_item layout, rooted in a LinearLayout, to ten typed child views,
 * including two SelectableTextViews and a nested RecyclerView. inflate creates the tree and passes
 * the root to bind. bind checks each id in order and throws NullPointerException naming the first
 * one not found. A binding therefore exists only when all ten views are present, and the root cast
 * requires a LinearLayout.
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

import com.elterel.app.telritro.ui.util.accessibility.SelectableTextView;

public final class ShoppingBagRowItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SelectableTextView cartItemEdit;

  @NonNull
  public final SelectableTextView cartItemRemove;

  /**
   * This field and itemDetailContainer share the root's LinearLayout type but are distinct views
   * found by id.
   */
  @NonNull
  public final LinearLayout editRemoveLayout;

  @NonNull
  public final TextView itemCalories;

  @NonNull
  public final LinearLayout itemDetailContainer;

  /**
   * A RecyclerView held as a child of the row, so it is only a reference here; nothing in this
   * class sets its adapter or layout manager.
   */
  @NonNull
  public final RecyclerView itemDetailList;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemPrice;

  @NonNull
  public final TextView itemQuantity;

  @NonNull
  public final TextView originalPriceText;

  /**
   * Private, so instances come only from bind. The parameter order must stay in step with the
   * argument order in bind's return statement.
   */
  private ShoppingBagRowItemBinding(@NonNull LinearLayout rootView,
      @NonNull SelectableTextView cartItemEdit, @NonNull SelectableTextView cartItemRemove,
      @NonNull LinearLayout editRemoveLayout, @NonNull TextView itemCalories,
      @NonNull LinearLayout itemDetailContainer, @NonNull RecyclerView itemDetailList,
      @NonNull TextView itemName, @NonNull TextView itemPrice, @NonNull TextView itemQuantity,
      @NonNull TextView originalPriceText) {
    this.rootView = rootView;
    this.cartItemEdit = cartItemEdit;
    this.cartItemRemove = cartItemRemove;
    this.editRemoveLayout = editRemoveLayout;
    this.itemCalories = itemCalories;
    this.itemDetailContainer = itemDetailContainer;
    this.itemDetailList = itemDetailList;
    this.itemName = itemName;
    this.itemPrice = itemPrice;
    this.itemQuantity = itemQuantity;
    this.originalPriceText = originalPriceText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShoppingBagRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, while a non-null parent still supplies
    // layout parameters. The addView below attaches when asked and then needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.shopping_bag_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShoppingBagRowItemBinding bind(@NonNull View rootView) {
    // Breaks out of missingId with id set to the first required view that is absent.
    int id;
    missingId: {
      id = R.id.cart_item_edit;
      // The result is assigned to a SelectableTextView local, so a different view class under this
      // id fails with ClassCastException rather than the missing-view error.
      SelectableTextView cartItemEdit = ViewBindings.findChildViewById(rootView, id);
      if (cartItemEdit == null) {
        break missingId;
      }

      id = R.id.cart_item_remove;
      SelectableTextView cartItemRemove = ViewBindings.findChildViewById(rootView, id);
      if (cartItemRemove == null) {
        break missingId;
      }

      id = R.id.edit_remove_layout;
      LinearLayout editRemoveLayout = ViewBindings.findChildViewById(rootView, id);
      if (editRemoveLayout == null) {
        break missingId;
      }

      id = R.id.item_calories;
      TextView itemCalories = ViewBindings.findChildViewById(rootView, id);
      if (itemCalories == null) {
        break missingId;
      }

      // The checks run in the order listed here, so with item_detail_container and item_price both
      // absent, only item_detail_container is named.
      id = R.id.item_detail_container;
      LinearLayout itemDetailContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemDetailContainer == null) {
        break missingId;
      }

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

      id = R.id.original_price_text;
      TextView originalPriceText = ViewBindings.findChildViewById(rootView, id);
      if (originalPriceText == null) {
        break missingId;
      }

      // Runs only when all ten lookups passed. A root that is not a LinearLayout throws
      // ClassCastException here.
      return new ShoppingBagRowItemBinding((LinearLayout) rootView, cartItemEdit, cartItemRemove,
          editRemoveLayout, itemCalories, itemDetailContainer, itemDetailList, itemName, itemPrice,
          itemQuantity, originalPriceText);
    }
    // getResourceName returns the full resource name of the first absent id, which is then
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
