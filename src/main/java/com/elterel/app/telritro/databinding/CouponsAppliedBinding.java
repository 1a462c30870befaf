/*
 * Wraps the coupons-applied layout in typed view references. Either inflate overload builds the
 * view tree and passes its root to bind, which looks up each required child by id and hands them
 * to the private constructor. A missing child ends in a NullPointerException, so any binding that
 * is returned has every field set.
 */
package com.elterel.app.telritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.telritro.com.telritro.R;

public final class CouponsAppliedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout applyCoupons;

  @NonNull
  public final ImageView couponImage;

  @NonNull
  public final TextView couponListText;

  @NonNull
  public final TextView couponsAppliedText;

  private CouponsAppliedBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout applyCoupons, @NonNull ImageView couponImage,
      @NonNull TextView couponListText, @NonNull TextView couponsAppliedText) {
    this.rootView = rootView;
    this.applyCoupons = applyCoupons;
    this.couponImage = couponImage;
    this.couponListText = couponListText;
    this.couponsAppliedText = couponsAppliedText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponsAppliedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponsAppliedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params that suit the parent without adding
    // it to the parent. Attaching happens on the next lines, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.coupons_applied_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponsAppliedBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id, reported below.
    int id;
    missingId: {
      // Throws ClassCastException if the inflated root is not a RelativeLayout.
      RelativeLayout applyCoupons = (RelativeLayout) rootView;

      id = R.id.coupon_image;
      ImageView couponImage = ViewBindings.findChildViewById(rootView, id);
      if (couponImage == null) {
        break missingId;
      }

      id = R.id.coupon_list_text;
      TextView couponListText = ViewBindings.findChildViewById(rootView, id);
      if (couponListText == null) {
        break missingId;
      }

      id = R.id.coupons_applied_text;
      TextView couponsAppliedText = ViewBindings.findChildViewById(rootView, id);
      if (couponsAppliedText == null) {
        break missingId;
      }

      return new CouponsAppliedBinding((RelativeLayout) rootView, applyCoupons, couponImage,
          couponListText, couponsAppliedText);
    }
    // For example, if coupon_image is found but coupon_list_text is not, id still holds
    // R.id.coupon_list_text at the break. The message then ends with that resource's full name, in
    // the form package:id/coupon_list_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
