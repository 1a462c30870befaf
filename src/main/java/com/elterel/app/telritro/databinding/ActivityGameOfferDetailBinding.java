/*
 * Gives typed access to the game offer detail layout. inflate builds the tree and passes its root
 * to bind. bind requires three child views and then reuses the root as the coordinator field, so
 * only the child lookups can end in the missing-view error.
 */
package com.elterel.app.telritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.telritro.com.telritro.R;

public final class ActivityGameOfferDetailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView background;

  @NonNull
  public final ImageView foreground;

  @NonNull
  public final LinearLayout fragmentContainer;

  /**
   * The same object as rootView, because bind assigns the cast root to both. A change made through
   * either reference affects one view.
   */
  @NonNull
  public final CoordinatorLayout offerCouponDetailCoordinatorLayout;

  private ActivityGameOfferDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView background, @NonNull ImageView foreground,
      @NonNull LinearLayout fragmentContainer,
      @NonNull CoordinatorLayout offerCouponDetailCoordinatorLayout) {
    this.rootView = rootView;
    this.background = background;
    this.foreground = foreground;
    this.fragmentContainer = fragmentContainer;
    this.offerCouponDetailCoordinatorLayout = offerCouponDetailCoordinatorLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGameOfferDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGameOfferDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached so that bind receives the layout's own top view. Attaching,
    // when asked for, is done separately by addView.
    View root = inflater.inflate(R.layout.activity_game_offer_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGameOfferDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error names the first missing view.
    int id;
    missingId: {
      id = R.id.background;
      ImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.foreground;
      ImageView foreground = ViewBindings.findChildViewById(rootView, id);
      if (foreground == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      LinearLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // No lookup is done here: the root is reused, so this step cannot raise the missing-view
      // error. It throws a ClassCastException if the root is not a CoordinatorLayout.
      CoordinatorLayout offerCouponDetailCoordinatorLayout = (CoordinatorLayout) rootView;

      return new ActivityGameOfferDetailBinding((CoordinatorLayout) rootView, background, foreground,
          fragmentContainer, offerCouponDetailCoordinatorLayout);
    }
    // id can only hold one of the three looked-up ids, since the root alias never sets it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
