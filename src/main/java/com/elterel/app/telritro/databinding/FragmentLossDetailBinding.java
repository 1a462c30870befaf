/*
 * Binds the loss detail screen's ConstraintLayout root to its single coupon loss image. inflate
 * builds the tree and passes it to bind, which returns an instance only if that image is found.
 * Otherwise bind throws a NullPointerException naming the id.
 */
package com.elterel.app.telritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.telritro.com.telritro.R;

public final class FragmentLossDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView couponLossImage;

  private FragmentLossDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView couponLossImage) {
    this.rootView = rootView;
    this.couponLossImage = couponLossImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLossDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent without attaching, then added manually when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_loss_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLossDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // With a single lookup, the only id a failure can report is coupon_loss_image.
    missingId: {
      id = R.id.coupon_loss_image;
      ImageView couponLossImage = ViewBindings.findChildViewById(rootView, id);
      if (couponLossImage == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a ConstraintLayout.
      return new FragmentLossDetailBinding((ConstraintLayout) rootView, couponLossImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
