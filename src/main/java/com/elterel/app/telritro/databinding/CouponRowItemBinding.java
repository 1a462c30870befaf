/*
 * Binds the coupon_row_item layout, a row container holding a text view and two image views.
 * inflate builds the row and passes it to bind, which finds each child by id in order and builds
 * the binding only when all are present. Otherwise bind throws an exception naming the first id
 * that was missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.telritro.com.telritro.R;

public final class CouponRowItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView couponChecked;

  @NonNull
  public final LinearLayout couponContainer;

  @NonNull
  public final TextView couponText;

  @NonNull
  public final ImageView couponUnchecked;

  private CouponRowItemBinding(@NonNull final LinearLayout rootView,
      @NonNull final ImageView couponChecked, @NonNull final LinearLayout couponContainer,
      @NonNull final TextView couponText, @NonNull final ImageView couponUnchecked) {
    this.rootView = rootView;
    this.couponChecked = couponChecked;
    this.couponContainer = couponContainer;
    this.couponText = couponText;
    this.couponUnchecked = couponUnchecked;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The only inflate entry point, with no single-argument form, so callers always pass a parent or
   * null. A true attachToParent with a null parent throws at addView.
   */
  @NonNull
  public static CouponRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag leaves attaching to the explicit addView below, while a non-null parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.coupon_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponRowItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.coupon_checked;
      ImageView couponChecked = ViewBindings.findChildViewById(rootView, id);
      if (couponChecked == null) {
        break missingId;
      }

      // The container is the root itself, cast rather than searched for, since findChildViewById
      // skips the root. A root that is not a LinearLayout throws ClassCastException.
      LinearLayout couponContainer = (LinearLayout) rootView;

      id = R.id.coupon_text;
      TextView couponText = ViewBindings.findChildViewById(rootView, id);
      if (couponText == null) {
        break missingId;
      }

      id = R.id.coupon_unchecked;
      ImageView couponUnchecked = ViewBindings.findChildViewById(rootView, id);
      if (couponUnchecked == null) {
        break missingId;
      }

      return new CouponRowItemBinding((LinearLayout) rootView, couponChecked, couponContainer,
          couponText, couponUnchecked);
    }
    // Reached only through a break. Example: when coupon_checked exists but coupon_text does not,
    // id is R.id.coupon_text and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
