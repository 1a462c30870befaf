/*
 * Holds typed references to the views of the deal detail layout so callers can reach them without
 * repeated lookups. Either inflate overload inflates R.layout.activity_deal_detail and hands the
 * result to bind, which finds each required child by id, casts the root to a CoordinatorLayout and
 * builds the instance. bind can also be called directly on a view that is already inflated. Any
 * missing child makes bind throw, so a successful return means every field is set.
 */
package com.elterel.app.telritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.telritro.com.telritro.R;

public final class ActivityDealDetailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView dealDescription;

  /**
   * Points at the same CoordinatorLayout as rootView, because bind takes it from the root rather
   * than from a child lookup.
   */
  @NonNull
  public final CoordinatorLayout dealDetailCoordinatorLayout;

  @NonNull
  public final TextView dealExpirationDate;

  @NonNull
  public final ImageView dealImage;

  @NonNull
  public final TextView dealSubTitle;

  @NonNull
  public final TextView dealTitle;

  @NonNull
  public final Button offerUrlBtn;

  @NonNull
  public final LinearLayout webFragment;

  private ActivityDealDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView dealDescription, @NonNull CoordinatorLayout dealDetailCoordinatorLayout,
      @NonNull TextView dealExpirationDate, @NonNull ImageView dealImage,
      @NonNull TextView dealSubTitle, @NonNull TextView dealTitle, @NonNull Button offerUrlBtn,
      @NonNull LinearLayout webFragment) {
    this.rootView = rootView;
    this.dealDescription = dealDescription;
    this.dealDetailCoordinatorLayout = dealDetailCoordinatorLayout;
    this.dealExpirationDate = dealExpirationDate;
    this.dealImage = dealImage;
    this.dealSubTitle = dealSubTitle;
    this.dealTitle = dealTitle;
    this.offerUrlBtn = offerUrlBtn;
    this.webFragment = webFragment;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDealDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates the layout detached, with no parent to supply layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDealDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and attaches afterwards by hand, so bind receives
    // the layout's own root rather than the parent; passing true with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_deal_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDealDetailBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id = R.id.deal_description;
    // Each lookup sets id before searching, so on a break id names the view that failed. The
    // checks run in field order, so only the first missing view is reported; for example, with
    // deal_description present and deal_expiration_date absent, id is R.id.deal_expiration_date
    // when the block exits.
    missingId: {
      TextView dealDescription = ViewBindings.findChildViewById(rootView, id);
      if (dealDescription == null) {
        break missingId;
      }

      // A root that is not a CoordinatorLayout fails here with a ClassCastException rather than
      // with the missing-view error.
      CoordinatorLayout dealDetailCoordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.deal_expiration_date;
      TextView dealExpirationDate = ViewBindings.findChildViewById(rootView, id);
      if (dealExpirationDate == null) {
        break missingId;
      }

      id = R.id.deal_image;
      ImageView dealImage = ViewBindings.findChildViewById(rootView, id);
      if (dealImage == null) {
        break missingId;
      }

      id = R.id.deal_sub_title;
      TextView dealSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (dealSubTitle == null) {
        break missingId;
      }

      id = R.id.deal_title;
      TextView dealTitle = ViewBindings.findChildViewById(rootView, id);
      if (dealTitle == null) {
        break missingId;
      }

      id = R.id.offer_url_btn;
      Button offerUrlBtn = ViewBindings.findChildViewById(rootView, id);
      if (offerUrlBtn == null) {
        break missingId;
      }

      id = R.id.webFragment;
      LinearLayout webFragment = ViewBindings.findChildViewById(rootView, id);
      if (webFragment == null) {
        break missingId;
      }

      return new ActivityDealDetailBinding((CoordinatorLayout) rootView, dealDescription,
          dealDetailCoordinatorLayout, dealExpirationDate, dealImage, dealSubTitle, dealTitle,
          offerUrlBtn, webFragment);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
