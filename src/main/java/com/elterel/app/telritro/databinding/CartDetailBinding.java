/*
 * Wraps the cart detail screen layout, R.layout.activity_cart_detail, in an object that holds
 * typed, non-null references to nine of its views under a LinearLayout root. Both inflate
 * overloads build the view tree and pass it to bind. bind looks up each view by ID in a fixed
 * order. It then either builds the binding through the private constructor or throws, naming the
 * first ID it could not find. Callers use the public final fields for individual views and
 * getRoot() for the whole tree.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.telritro.com.telritro.R;

import com.google.android.material.appbar.AppBarLayout;
import com.elterel.app.telritro.ui.ProgressButton;
import com.elterel.app.telritro.ui.util.accessibility.SelectableTextView;

public final class CartDetailBinding implements ViewBinding {
  /**
   * bind casts the incoming view to this type, and getRoot returns it with that type so callers
   * need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView cartDetailAddItems;

  @NonNull
  public final SelectableTextView cartDetailAddItemsText;

  @NonNull
  public final SelectableTextView cartDetailEditLocation;

  @NonNull
  public final TextView cartDetailPickupTime;

  @NonNull
  public final SelectableTextView cartDetailRemoveAll;

  @NonNull
  public final TextView cartDetailStoreName;

  @NonNull
  public final ProgressButton checkoutBtn;

  @NonNull
  public final RecyclerView shoppingBagItems;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private CartDetailBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull ImageView cartDetailAddItems, @NonNull SelectableTextView cartDetailAddItemsText,
      @NonNull SelectableTextView cartDetailEditLocation, @NonNull TextView cartDetailPickupTime,
      @NonNull SelectableTextView cartDetailRemoveAll, @NonNull TextView cartDetailStoreName,
      @NonNull ProgressButton checkoutBtn, @NonNull RecyclerView shoppingBagItems) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.cartDetailAddItems = cartDetailAddItems;
    this.cartDetailAddItemsText = cartDetailAddItemsText;
    this.cartDetailEditLocation = cartDetailEditLocation;
    this.cartDetailPickupTime = cartDetailPickupTime;
    this.cartDetailRemoveAll = cartDetailRemoveAll;
    this.cartDetailStoreName = cartDetailStoreName;
    this.checkoutBtn = checkoutBtn;
    this.shoppingBagItems = shoppingBagItems;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent applies no parent layout parameters to the root. Because attachToParent is
    // false, that null is never dereferenced.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root take layout parameters from the
    // parent while staying detached until the explicit addView below. bind runs on the root in
    // both cases.
    View root = inflater.inflate(R.layout.activity_cart_detail, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartDetailBinding bind(@NonNull View rootView) {
    // id is set before every lookup, so after a break it still holds the ID that failed, and the
    // message below reports that ID.
    int id;
    // Any missing view breaks out to the error below.
    missingId: {
      // Lookups run in this order and stop at the first miss. For example, if
      // cart_detail_add_items is absent, the later IDs are never checked and only that one is
      // named.
      id = R.id.appBarLayout;
      // If a view with this ID exists but has another type, the cast throws ClassCastException
      // instead of reaching the missing-view error.
      AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.cart_detail_add_items;
      ImageView cartDetailAddItems = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (cartDetailAddItems == null) {
        break missingId;
      }

      id = R.id.cart_detail_add_items_text;
      SelectableTextView cartDetailAddItemsText = (SelectableTextView) ViewBindings.findChildViewById(rootView, id);
      if (cartDetailAddItemsText == null) {
        break missingId;
      }

      id = R.id.cart_detail_edit_location;
      SelectableTextView cartDetailEditLocation = (SelectableTextView) ViewBindings.findChildViewById(rootView, id);
      if (cartDetailEditLocation == null) {
        break missingId;
      }

      id = R.id.cart_detail_pickup_time;
      TextView cartDetailPickupTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cartDetailPickupTime == null) {
        break missingId;
      }

      id = R.id.cart_detail_remove_all;
      SelectableTextView cartDetailRemoveAll = (SelectableTextView) ViewBindings.findChildViewById(rootView, id);
      if (cartDetailRemoveAll == null) {
        break missingId;
      }

      id = R.id.cart_detail_store_name;
      TextView cartDetailStoreName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cartDetailStoreName == null) {
        break missingId;
      }

      id = R.id.checkout_btn;
      ProgressButton checkoutBtn = (ProgressButton) ViewBindings.findChildViewById(rootView, id);
      if (checkoutBtn == null) {
        break missingId;
      }

      id = R.id.shopping_bag_items;
      RecyclerView shoppingBagItems = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (shoppingBagItems == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout. Any other view type fails here with
      // ClassCastException, even if it holds all nine children.
      return new CartDetailBinding((LinearLayout) rootView, appBarLayout, cartDetailAddItems,
          cartDetailAddItemsText, cartDetailEditLocation, cartDetailPickupTime,
          cartDetailRemoveAll, cartDetailStoreName, checkoutBtn, shoppingBagItems);
    }
    // getResourceName turns the numeric ID into its full package:id/entry name. For example, the
    // name ends in id/checkout_btn when only the checkout button is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
