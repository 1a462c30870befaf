/*
 * Gives typed access to a row layout whose only required child is one text view. The class has
 * only the three-argument inflate, so every caller must name a parent and say whether to attach.
 */
package com.elterel.app.telritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.telritro.com.telritro.R;

public final class CarMakeRowItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView make;

  private CarMakeRowItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView make) {
    this.rootView = rootView;
    this.make = make;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarMakeRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that the layout's own root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.car_make_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarMakeRowItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error names the first missing view.
    int id;
    missingId: {
      id = R.id.make;
      TextView make = ViewBindings.findChildViewById(rootView, id);
      if (make == null) {
        // The only exit to the error path, so a failure here always names the make id.
        break missingId;
      }

      // Casts the root to RelativeLayout. Any other top element throws a ClassCastException
      // instead of the missing-view error.
      return new CarMakeRowItemBinding((RelativeLayout) rootView, make);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
