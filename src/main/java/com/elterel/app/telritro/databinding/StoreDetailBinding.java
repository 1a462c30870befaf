/*
 * Exposes the store detail layout's five required children, a chip group, a call button, a
 * directions button, an order button and a StoreDetail view, all under a LinearLayout root.
 * inflate builds the layout and hands its root to bind. bind finds each child by id in a fixed
 * order and either returns a complete holder or throws naming the first id it could not find.
 */
package com.elterel.app.telritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.telritro.com.telritro.R;

import com.google.android.material.chip.ChipGroup;
import com.elterel.app.telritro.ui.shared.StoreDetail;

public final class StoreDetailBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ChipGroup amenityChips;

  public final ImageButton callStoreButton;

  public final ImageButton directionsBtn;

  public final Button orderButton;

  public final StoreDetail storeDetail;

  private StoreDetailBinding(LinearLayout rootView, ChipGroup amenityChips,
      ImageButton callStoreButton, ImageButton directionsBtn,
      Button orderButton, StoreDetail storeDetail) {
    this.rootView = rootView;
    this.amenityChips = amenityChips;
    this.callStoreButton = callStoreButton;
    this.directionsBtn = directionsBtn;
    this.orderButton = orderButton;
    this.storeDetail = storeDetail;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static StoreDetailBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately after inflation so that bind receives the inflated
    // LinearLayout, not the parent; with attachToParent true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.find_store_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The labeled block keeps id pointing at the current lookup, so a break leaves it set to the
   * missing view's id for the error message below.
   */
  public static StoreDetailBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.amenity_chips;
      ChipGroup amenityChips = ViewBindings.findChildViewById(rootView, id);
      if (amenityChips == null) {
        break missingId;
      }

      id = R.id.call_store_button;
      ImageButton callStoreButton = ViewBindings.findChildViewById(rootView, id);
      if (callStoreButton == null) {
        break missingId;
      }

      id = R.id.directions_btn;
      ImageButton directionsBtn = ViewBindings.findChildViewById(rootView, id);
      if (directionsBtn == null) {
        break missingId;
      }

      id = R.id.orderButton;
      Button orderButton = ViewBindings.findChildViewById(rootView, id);
      if (orderButton == null) {
        break missingId;
      }

      id = R.id.store_detail;
      StoreDetail storeDetail = ViewBindings.findChildViewById(rootView, id);
      if (storeDetail == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view passed to bind is not a LinearLayout.
      return new StoreDetailBinding((LinearLayout) rootView, amenityChips, callStoreButton,
          directionsBtn, orderButton, storeDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
