/*
 * Binds the find-list row layout, whose FrameLayout root holds one FindStoreDetail child. inflate
 * creates the layout and adds it to a parent only when asked. bind then looks up that child and
 * fails with the missing id's resource name when it is absent.
 */
package com.elterel.app.telritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.telritro.com.telritro.R;

import com.elterel.app.telritro.ui.shared.FindStoreDetail;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FindListRowItemBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final FindStoreDetail findStoreDetail;

  private FindListRowItemBinding(FrameLayout rootView,
      FindStoreDetail findStoreDetail) {
    this.rootView = rootView;
    this.findStoreDetail = findStoreDetail;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static FindListRowItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FindListRowItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done separately so that the
    // returned root is always the row itself.
    View root = inflater.inflate(R.layout.find_list_row_item, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, in which case a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  public static FindListRowItemBinding bind(View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.find_store_detail;
      FindStoreDetail findStoreDetail = ViewBindings.findChildViewById(rootView, id);
      if (findStoreDetail == null) {
        break missingId;
      }

      // Casting rootView throws ClassCastException if the layout root is not a FrameLayout.
      return new FindListRowItemBinding((FrameLayout) rootView, findStoreDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
