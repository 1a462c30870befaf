/*
 * Wraps a card view that already exists. There is no inflate method here, so callers pass an
 * inflated CardView root to bind. bind looks up the collapse icon and the FindStoreDetail child by
 * id and returns both, or throws naming the first id that is missing.
 */
package com.elterel.app.telritro.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import app.telritro.com.telritro.R;

import com.elterel.app.telritro.ui.shared.FindStoreDetail;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FindStoreCardBinding implements ViewBinding {
  private final CardView rootView;

  public final ImageView collapseLocationDetail;

  public final FindStoreDetail findStoreDetail;

  private FindStoreCardBinding(CardView rootView,
      ImageView collapseLocationDetail, FindStoreDetail findStoreDetail) {
    this.rootView = rootView;
    this.collapseLocationDetail = collapseLocationDetail;
    this.findStoreDetail = findStoreDetail;
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }

  public static FindStoreCardBinding bind(View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The collapse icon is checked first, so if both children are missing the message names
      // collapse_location_detail.
      id = R.id.collapse_location_detail;
      ImageView collapseLocationDetail = ViewBindings.findChildViewById(rootView, id);
      if (collapseLocationDetail == null) {
        break missingId;
      }

      id = R.id.find_store_detail;
      FindStoreDetail findStoreDetail = ViewBindings.findChildViewById(rootView, id);
      if (findStoreDetail == null) {
        break missingId;
      }

      // rootView must be a CardView, or this cast throws ClassCastException.
      return new FindStoreCardBinding((CardView) rootView, collapseLocationDetail, findStoreDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
