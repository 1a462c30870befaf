/*
 * Gives typed access to the pickup-type section of a layout whose root is a LinearLayout: two
 * checkmark radio buttons, a text view and the group. Only bind is offered, so the caller supplies
 * an already inflated view. bind finds each child by id in order and throws on the first missing
 * one. It casts the root only after all four are found.
 */
package com.elterel.app.telritro.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.telritro.com.telritro.R;

import com.elterel.app.telritro.ui.ConstraintRadioGroup;
import com.elterel.app.telritro.ui.pickup.CheckmarkRadioButton;

/**
 * Only bind creates instances, and every field is final.
 */
public final class PickupTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckmarkRadioButton curbsidePickupBtn;

  @NonNull
  public final CheckmarkRadioButton inStoreCheckedBtn;

  @NonNull
  public final TextView pickupOptionsText;

  @NonNull
  public final ConstraintRadioGroup pickupTypeGroup;

  private PickupTypeBinding(@NonNull LinearLayout rootView,
      @NonNull CheckmarkRadioButton curbsidePickupBtn,
      @NonNull CheckmarkRadioButton inStoreCheckedBtn, @NonNull TextView pickupOptionsText,
      @NonNull ConstraintRadioGroup pickupTypeGroup) {
    this.rootView = rootView;
    this.curbsidePickupBtn = curbsidePickupBtn;
    this.inStoreCheckedBtn = inStoreCheckedBtn;
    this.pickupOptionsText = pickupOptionsText;
    this.pickupTypeGroup = pickupTypeGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickupTypeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Before each lookup, id is set to the view being sought, so a break reports the first absent
    // view. For example, if in_store_checked_btn is missing, curbside_pickup_btn is found, the
    // exception names in_store_checked_btn, and the remaining two lookups never run.
    missingId: {
      id = R.id.curbside_pickup_btn;
      // findChildViewById searches below rootView only. A view with this id but another class
      // throws ClassCastException.
      CheckmarkRadioButton curbsidePickupBtn = ViewBindings.findChildViewById(rootView, id);
      if (curbsidePickupBtn == null) {
        break missingId;
      }

      id = R.id.in_store_checked_btn;
      CheckmarkRadioButton inStoreCheckedBtn = ViewBindings.findChildViewById(rootView, id);
      if (inStoreCheckedBtn == null) {
        break missingId;
      }

      id = R.id.pickup_options_text;
      TextView pickupOptionsText = ViewBindings.findChildViewById(rootView, id);
      if (pickupOptionsText == null) {
        break missingId;
      }

      id = R.id.pickup_type_group;
      ConstraintRadioGroup pickupTypeGroup = ViewBindings.findChildViewById(rootView, id);
      if (pickupTypeGroup == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after all children were
      // found.
      return new PickupTypeBinding((LinearLayout) rootView, curbsidePickupBtn,
          inStoreCheckedBtn, pickupOptionsText, pickupTypeGroup);
    }
    // The id is resolved to its resource name so the exception message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
