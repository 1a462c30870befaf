/*
 * Holds typed references to the views of the activity_checkout layout: the contact form fields
 * with their wrapping input layouts, the amount labels, the shopping bag list and the order
 * button. inflate creates the layout and passes the root to bind, which looks up each child ID in
 * a fixed order and throws a NullPointerException naming the first one it cannot find. Two
 * children, googlePayBtn and pickupOptions, are found as plain views and wrapped at once in their
 * own bindings, so this class exposes them as nested bindings. The private constructor runs only
 * after every lookup has succeeded.
 */
package com.elterel.app.telritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.telritro.com.telritro.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.elterel.app.telritro.ui.util.accessibility.SelectableTextView;

public final class CheckoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView cartDetailPickupTime;

  @NonNull
  public final TextView cartDetailStoreName;

  @NonNull
  public final SelectableTextView checkoutEditLocation;

  @NonNull
  public final NestedScrollView checkoutScrollView;

  @NonNull
  public final LinearLayout couponLayoutContainer;

  /**
   * Each TextInputEditText is bound separately from the TextInputLayout around it; text is read
   * from the edit field, while the layout field is the one that carries hint and error display.
   */
  @NonNull
  public final TextInputEditText emailEt;

  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final TextInputEditText firstNameEt;

  @NonNull
  public final TextInputLayout firstNameLayout;

  /**
   * A nested binding, not a view; its root view is reached through its getRoot.
   */
  @NonNull
  public final RelativeLayoutBinding googlePayBtn;

  @NonNull
  public final TextInputEditText lastNameEt;

  @NonNull
  public final TextInputLayout lastNameLayout;

  @NonNull
  public final TextView orderTotalAmount;

  @NonNull
  public final TextInputEditText phoneNumberEt;

  @NonNull
  public final TextInputLayout phoneNumberLayout;

  /**
   * Also a nested binding, built from the pickup_options child by PickupTypeBinding.bind.
   */
  @NonNull
  public final PickupTypeBinding pickupOptions;

  @NonNull
  public final Button placeOrderBtn;

  @NonNull
  public final RecyclerView shoppingBagItems;

  @NonNull
  public final TextView subtotalAmount;

  @NonNull
  public final TextView taxAmount;

  private CheckoutBinding(@NonNull FrameLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull TextView cartDetailPickupTime, @NonNull TextView cartDetailStoreName,
      @NonNull SelectableTextView checkoutEditLocation,
      @NonNull NestedScrollView checkoutScrollView,
      @NonNull LinearLayout couponLayoutContainer, @NonNull TextInputEditText emailEt,
      @NonNull TextInputLayout emailLayout, @NonNull TextInputEditText firstNameEt,
      @NonNull TextInputLayout firstNameLayout, @NonNull RelativeLayoutBinding googlePayBtn,
      @NonNull TextInputEditText lastNameEt, @NonNull TextInputLayout lastNameLayout,
      @NonNull TextView orderTotalAmount, @NonNull TextInputEditText phoneNumberEt,
      @NonNull TextInputLayout phoneNumberLayout, @NonNull PickupTypeBinding pickupOptions,
      @NonNull Button placeOrderBtn, @NonNull RecyclerView shoppingBagItems,
      @NonNull TextView subtotalAmount, @NonNull TextView taxAmount) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.cartDetailPickupTime = cartDetailPickupTime;
    this.cartDetailStoreName = cartDetailStoreName;
    this.checkoutEditLocation = checkoutEditLocation;
    this.checkoutScrollView = checkoutScrollView;
    this.couponLayoutContainer = couponLayoutContainer;
    this.emailEt = emailEt;
    this.emailLayout = emailLayout;
    this.firstNameEt = firstNameEt;
    this.firstNameLayout = firstNameLayout;
    this.googlePayBtn = googlePayBtn;
    this.lastNameEt = lastNameEt;
    this.lastNameLayout = lastNameLayout;
    this.orderTotalAmount = orderTotalAmount;
    this.phoneNumberEt = phoneNumberEt;
    this.phoneNumberLayout = phoneNumberLayout;
    this.pickupOptions = pickupOptions;
    this.placeOrderBtn = placeOrderBtn;
    this.shoppingBagItems = shoppingBagItems;
    this.subtotalAmount = subtotalAmount;
    this.taxAmount = taxAmount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attaching, so the root element's layout attributes have no parent
   * to become LayoutParams from.
   */
  @NonNull
  public static CheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the inflated root, not the parent, is returned; when
    // attachToParent is true the root is added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_checkout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.cart_detail_pickup_time;
      TextView cartDetailPickupTime = ViewBindings.findChildViewById(rootView, id);
      if (cartDetailPickupTime == null) {
        break missingId;
      }

      id = R.id.cart_detail_store_name;
      TextView cartDetailStoreName = ViewBindings.findChildViewById(rootView, id);
      if (cartDetailStoreName == null) {
        break missingId;
      }

      id = R.id.checkout_edit_location;
      SelectableTextView checkoutEditLocation = ViewBindings.findChildViewById(rootView, id);
      if (checkoutEditLocation == null) {
        break missingId;
      }

      id = R.id.checkout_scroll_view;
      NestedScrollView checkoutScrollView = ViewBindings.findChildViewById(rootView, id);
      if (checkoutScrollView == null) {
        break missingId;
      }

      id = R.id.coupon_layout_container;
      LinearLayout couponLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (couponLayoutContainer == null) {
        break missingId;
      }

      id = R.id.email_Et;
      TextInputEditText emailEt = ViewBindings.findChildViewById(rootView, id);
      if (emailEt == null) {
        break missingId;
      }

      id = R.id.email_layout;
      TextInputLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.first_name_Et;
      TextInputEditText firstNameEt = ViewBindings.findChildViewById(rootView, id);
      if (firstNameEt == null) {
        break missingId;
      }

      id = R.id.first_name_layout;
      TextInputLayout firstNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstNameLayout == null) {
        break missingId;
      }

      id = R.id.google_pay_btn;
      // Typed only as View because it is just handed to the nested bind below, which checks the
      // children inside it.
      View googlePayBtn = ViewBindings.findChildViewById(rootView, id);
      if (googlePayBtn == null) {
        break missingId;
      }
      // The nested bind runs right after the null check; any exception it throws leaves this
      // method directly and does not go through the missingId error path here.
      RelativeLayoutBinding binding_googlePayBtn = RelativeLayoutBinding.bind(googlePayBtn);

      id = R.id.last_name_Et;
      TextInputEditText lastNameEt = ViewBindings.findChildViewById(rootView, id);
      if (lastNameEt == null) {
        break missingId;
      }

      id = R.id.last_name_layout;
      TextInputLayout lastNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (lastNameLayout == null) {
        break missingId;
      }

      id = R.id.order_total_amount;
      TextView orderTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (orderTotalAmount == null) {
        break missingId;
      }

      id = R.id.phone_number_Et;
      TextInputEditText phoneNumberEt = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberEt == null) {
        break missingId;
      }

      id = R.id.phone_number_layout;
      TextInputLayout phoneNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberLayout == null) {
        break missingId;
      }

      id = R.id.pickup_options;
      View pickupOptions = ViewBindings.findChildViewById(rootView, id);
      if (pickupOptions == null) {
        break missingId;
      }
      // Same pattern as googlePayBtn: a missing pickup_options is reported by this method, while a
      // failure inside the nested binding comes from PickupTypeBinding.bind.
      PickupTypeBinding binding_pickupOptions = PickupTypeBinding.bind(pickupOptions);

      id = R.id.place_order_btn;
      Button placeOrderBtn = ViewBindings.findChildViewById(rootView, id);
      if (placeOrderBtn == null) {
        break missingId;
      }

      id = R.id.shopping_bag_items;
      RecyclerView shoppingBagItems = ViewBindings.findChildViewById(rootView, id);
      if (shoppingBagItems == null) {
        break missingId;
      }

      id = R.id.subtotal_amount;
      TextView subtotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (subtotalAmount == null) {
        break missingId;
      }

      id = R.id.tax_amount;
      TextView taxAmount = ViewBindings.findChildViewById(rootView, id);
      if (taxAmount == null) {
        break missingId;
      }

      // Passes the nested bindings, not the raw views found for them. The root must be a
      // FrameLayout or the cast throws, and arguments must keep the constructor's parameter order,
      // since same-typed neighbours would compile when swapped.
      return new CheckoutBinding((FrameLayout) rootView, appBarLayout, cartDetailPickupTime,
          cartDetailStoreName, checkoutEditLocation, checkoutScrollView, couponLayoutContainer,
          emailEt, emailLayout, firstNameEt, firstNameLayout, binding_googlePayBtn, lastNameEt,
          lastNameLayout, orderTotalAmount, phoneNumberEt, phoneNumberLayout, binding_pickupOptions,
          placeOrderBtn, shoppingBagItems, subtotalAmount, taxAmount);
    }
    // id still holds the last ID tried, so the message names the first missing view in lookup
    // order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
