/*
 * Binds a notification layout with a ConstraintLayout root, holding two images, a text view and a
 * RelativeLayout text container. The class offers only bind, so callers supply a view tree they
 * inflated or obtained themselves. bind looks up each child by ID and throws, naming the first
 * absent one. It reuses the root itself as the container-parent field, since that view is not
 * searched as a child.
 */
package com.elterel.app.telritro.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.telritro.com.telritro.R;

public final class FeatureNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView featureNotificationArrow;

  @NonNull
  public final ImageView featureNotificationIcon;

  @NonNull
  public final TextView featureNotificationPinText;

  /**
   * Refers to the same object as rootView, so changes made through this field and through
   * getRoot() affect one view.
   */
  @NonNull
  public final ConstraintLayout floatingFeatureNotificationContainerParent;

  @NonNull
  public final RelativeLayout floatingFeatureNotificationTextContainerParent;

  private FeatureNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView featureNotificationArrow, @NonNull ImageView featureNotificationIcon,
      @NonNull TextView featureNotificationPinText,
      @NonNull ConstraintLayout floatingFeatureNotificationContainerParent,
      @NonNull RelativeLayout floatingFeatureNotificationTextContainerParent) {
    this.rootView = rootView;
    this.featureNotificationArrow = featureNotificationArrow;
    this.featureNotificationIcon = featureNotificationIcon;
    this.featureNotificationPinText = featureNotificationPinText;
    this.floatingFeatureNotificationContainerParent = floatingFeatureNotificationContainerParent;
    this.floatingFeatureNotificationTextContainerParent = floatingFeatureNotificationTextContainerParent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureNotificationBinding bind(@NonNull View rootView) {
    // Holds the last ID looked up, so a break reports the view that was not found.
    int id;
    // Any missing view breaks out to the error below.
    missingId: {
      // The arrow is checked first. If it is missing, the later IDs are not examined.
      id = R.id.feature_notification_arrow;
      ImageView featureNotificationArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (featureNotificationArrow == null) {
        break missingId;
      }

      id = R.id.feature_notification_icon;
      ImageView featureNotificationIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (featureNotificationIcon == null) {
        break missingId;
      }

      id = R.id.feature_notification_pin_text;
      TextView featureNotificationPinText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (featureNotificationPinText == null) {
        break missingId;
      }

      // The root view itself is the container parent.
      ConstraintLayout floatingFeatureNotificationContainerParent = (ConstraintLayout) rootView;
      // This lookup resumes after the root cast, so a missing text container is reported under its
      // own ID rather than a previous one.
      id = R.id.floating_feature_notification_text_container_parent;
      RelativeLayout floatingFeatureNotificationTextContainerParent = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (floatingFeatureNotificationTextContainerParent == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as the container parent. The
      // ConstraintLayout cast fails with ClassCastException for any other root type.
      return new FeatureNotificationBinding((ConstraintLayout) rootView, featureNotificationArrow,
          featureNotificationIcon, featureNotificationPinText,
          floatingFeatureNotificationContainerParent,
          floatingFeatureNotificationTextContainerParent);
    }
    // Builds the error text from the resource name of the failing ID, for example one ending in
    // id/feature_notification_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
