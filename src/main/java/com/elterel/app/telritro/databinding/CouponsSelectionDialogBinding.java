/*
 * Gives typed, non-null access to the coupon selection dialog's confirm button, description text
 * and coupon list, all held under a FrameLayout root. Callers get an instance either from inflate,
 * which builds the view tree, or from bind, which wraps a tree that already exists, and inflate
 * always finishes by calling bind. bind looks up every required child by id and calls the private
 * constructor only once all of them are found. A missing child ends binding with a
 * NullPointerException that names the id, so an instance never holds a null field.
 */
package com.elterel.app.telritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.telritro.com.telritro.R;

public final class CouponsSelectionDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button confirmAddCouponButton;

  @NonNull
  public final TextView couponDescription;

  @NonNull
  public final RecyclerView couponsDialogList;

  /**
   * Private, so every instance comes through bind, which has already checked that each argument
   * was found.
   */
  private CouponsSelectionDialogBinding(@NonNull FrameLayout rootView,
      @NonNull Button confirmAddCouponButton, @NonNull TextView couponDescription,
      @NonNull RecyclerView couponsDialogList) {
    this.rootView = rootView;
    this.confirmAddCouponButton = confirmAddCouponButton;
    this.couponDescription = couponDescription;
    this.couponsDialogList = couponsDialogList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponsSelectionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is not attached, so the
    // caller must add getRoot() to a view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponsSelectionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for that parent while still
    // returning the layout's own root, which bind needs; attaching is done by hand just after, so
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.coupons_selection_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponsSelectionDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Lookups run in field order, so if both coupon_description and coupons_dialog_list are
    // absent, the message names coupon_description.
    missingId: {
      id = R.id.confirm_add_coupon_button;
      Button confirmAddCouponButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmAddCouponButton == null) {
        break missingId;
      }

      id = R.id.coupon_description;
      TextView couponDescription = ViewBindings.findChildViewById(rootView, id);
      if (couponDescription == null) {
        break missingId;
      }

      id = R.id.coupons_dialog_list;
      RecyclerView couponsDialogList = ViewBindings.findChildViewById(rootView, id);
      if (couponsDialogList == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the view handed to bind is not a FrameLayout, even
      // if all three children were found.
      return new CouponsSelectionDialogBinding((FrameLayout) rootView, confirmAddCouponButton,
          couponDescription, couponsDialogList);
    }
    // getResourceName turns the int id back into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
