/*
 * Wraps the coupons-available layout in typed view references. inflate builds the view tree, and
 * bind collects the image and text children by id, so callers use fields instead of lookups.
 * Objects are only built through bind, so each field is non-null in any binding that is returned.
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

public final class CouponsAvailableBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout applyCoupons;

  @NonNull
  public final ImageView couponAvailableImage;

  @NonNull
  public final TextView selectCouponsText;

  private CouponsAvailableBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout applyCoupons, @NonNull ImageView couponAvailableImage,
      @NonNull TextView selectCouponsText) {
    this.rootView = rootView;
    this.applyCoupons = applyCoupons;
    this.couponAvailableImage = couponAvailableImage;
    this.selectCouponsText = selectCouponsText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponsAvailableBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponsAvailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false. When attachToParent is true, addView below adds the root,
    // and that call needs parent to be non-null.
    View root = inflater.inflate(R.layout.coupons_available_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponsAvailableBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id, reported below.
    int id;
    missingId: {
      RelativeLayout applyCoupons = (RelativeLayout) rootView;

      id = R.id.coupon_available_image;
      // findChildViewById searches only below rootView, so an id that matches the root itself does
      // not count as found.
      ImageView couponAvailableImage = ViewBindings.findChildViewById(rootView, id);
      if (couponAvailableImage == null) {
        break missingId;
      }

      id = R.id.select_coupons_text;
      TextView selectCouponsText = ViewBindings.findChildViewById(rootView, id);
      if (selectCouponsText == null) {
        break missingId;
      }

      // Reached only when both lookups succeed. The cast repeats the one already made for
      // applyCoupons.
      return new CouponsAvailableBinding((RelativeLayout) rootView, applyCoupons,
          couponAvailableImage, selectCouponsText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
