/*
 * Gives typed access to a coupon detail layout inside a scrolling root. The class has only the
 * three-argument inflate, which passes the detached root to bind. bind looks up seven children in
 * a fixed order and stops at the first one that is absent. The constructor only stores the
 * references, so this object never changes the views itself.
 */
package com.elterel.app.telritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.telritro.com.telritro.R;

public final class FragmentCouponDetailBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView couponBarcode;

  @NonNull
  public final TextView couponBarcodeText;

  @NonNull
  public final TextView couponDescription;

  @NonNull
  public final TextView couponExpiryDate;

  @NonNull
  public final ImageView couponImage;

  @NonNull
  public final TextView couponSubTitle;

  @NonNull
  public final TextView couponTitle;

  private FragmentCouponDetailBinding(@NonNull ScrollView rootView,
      @NonNull ImageView couponBarcode, @NonNull TextView couponBarcodeText,
      @NonNull TextView couponDescription, @NonNull TextView couponExpiryDate,
      @NonNull ImageView couponImage, @NonNull TextView couponSubTitle,
      @NonNull TextView couponTitle) {
    this.rootView = rootView;
    this.couponBarcode = couponBarcode;
    this.couponBarcodeText = couponBarcodeText;
    this.couponDescription = couponDescription;
    this.couponExpiryDate = couponExpiryDate;
    this.couponImage = couponImage;
    this.couponSubTitle = couponSubTitle;
    this.couponTitle = couponTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCouponDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that the inflater returns the layout's root, not the
    // parent, and bind can cast it to ScrollView.
    View root = inflater.inflate(R.layout.fragment_coupon_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCouponDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error names the first missing view.
    int id;
    missingId: {
      id = R.id.coupon_barcode;
      ImageView couponBarcode = ViewBindings.findChildViewById(rootView, id);
      if (couponBarcode == null) {
        // The first check. Leaving here means even the barcode image is absent, and the message
        // names coupon_barcode.
        break missingId;
      }

      id = R.id.coupon_barcode_text;
      TextView couponBarcodeText = ViewBindings.findChildViewById(rootView, id);
      if (couponBarcodeText == null) {
        break missingId;
      }

      id = R.id.coupon_description;
      TextView couponDescription = ViewBindings.findChildViewById(rootView, id);
      if (couponDescription == null) {
        break missingId;
      }

      id = R.id.coupon_expiry_date;
      TextView couponExpiryDate = ViewBindings.findChildViewById(rootView, id);
      if (couponExpiryDate == null) {
        break missingId;
      }

      id = R.id.coupon_image;
      ImageView couponImage = ViewBindings.findChildViewById(rootView, id);
      if (couponImage == null) {
        break missingId;
      }

      id = R.id.coupon_sub_title;
      TextView couponSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (couponSubTitle == null) {
        break missingId;
      }

      id = R.id.coupon_title;
      TextView couponTitle = ViewBindings.findChildViewById(rootView, id);
      if (couponTitle == null) {
        break missingId;
      }

      // The root must be a ScrollView, otherwise the cast throws a ClassCastException instead of
      // the missing-view error.
      return new FragmentCouponDetailBinding((ScrollView) rootView, couponBarcode, couponBarcodeText,
          couponDescription, couponExpiryDate, couponImage, couponSubTitle, couponTitle);
    }
    // Converts the failed id to its full resource name. If, say, only coupon_sub_title were
    // absent, the six earlier checks pass and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
