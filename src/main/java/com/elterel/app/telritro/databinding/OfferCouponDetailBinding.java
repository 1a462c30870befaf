/*
 * Binds the offer/coupon detail screen: a CoordinatorLayout root holding a LinearLayout with the
 * id fragment_container. bind needs only one id lookup, since the coordinator field is the root
 * itself.
 */
package com.elterel.app.telritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.telritro.com.telritro.R;

public final class OfferCouponDetailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout fragmentContainer;

  /**
   * Bound to the root view, so this field and getRoot return the same object.
   */
  @NonNull
  public final CoordinatorLayout offerCouponDetailCoordinatorLayout;

  private OfferCouponDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout fragmentContainer,
      @NonNull CoordinatorLayout offerCouponDetailCoordinatorLayout) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.offerCouponDetailCoordinatorLayout = offerCouponDetailCoordinatorLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OfferCouponDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfferCouponDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root; addView below does, and it needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_offer_coupon_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfferCouponDetailBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id, reported below.
    int id;
    missingId: {
      id = R.id.fragment_container;
      // This is the only check that can send control to the exception below, so any message it
      // produces names fragment_container.
      LinearLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // If the root is not a CoordinatorLayout, this fails with ClassCastException rather than the
      // missing-view error.
      CoordinatorLayout offerCouponDetailCoordinatorLayout = (CoordinatorLayout) rootView;

      return new OfferCouponDetailBinding((CoordinatorLayout) rootView, fragmentContainer,
          offerCouponDetailCoordinatorLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
