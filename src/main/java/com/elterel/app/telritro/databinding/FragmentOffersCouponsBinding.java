/*
 * Binds R.layout.fragment_offers_coupons. inflate creates the tree, and bind looks up the
 * dealNoneMsg TextView and the offerCouponList RecyclerView by id, then keeps them alongside the
 * FrameLayout root. If either child is missing, bind throws a NullPointerException naming it.
 */
package com.elterel.app.telritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.telritro.com.telritro.R;

public final class FragmentOffersCouponsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView dealNoneMsg;

  @NonNull
  public final RecyclerView offerCouponList;

  private FragmentOffersCouponsBinding(@NonNull FrameLayout rootView,
      @NonNull TextView dealNoneMsg, @NonNull RecyclerView offerCouponList) {
    this.rootView = rootView;
    this.dealNoneMsg = dealNoneMsg;
    this.offerCouponList = offerCouponList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOffersCouponsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, which gives a detached root without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOffersCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout root and any attaching is left to
    // addView below.
    View root = inflater.inflate(R.layout.fragment_offers_coupons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOffersCouponsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      // dealNoneMsg is checked first, so if both children are missing the message names
      // deal_none_msg.
      id = R.id.deal_none_msg;
      TextView dealNoneMsg = ViewBindings.findChildViewById(rootView, id);
      if (dealNoneMsg == null) {
        break missingId;
      }

      id = R.id.offer_coupon_list;
      RecyclerView offerCouponList = ViewBindings.findChildViewById(rootView, id);
      if (offerCouponList == null) {
        break missingId;
      }

      // The root is cast only here, after both lookups, so a root that is not a FrameLayout but
      // has both children throws ClassCastException on this line.
      return new FragmentOffersCouponsBinding((FrameLayout) rootView, dealNoneMsg, offerCouponList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
