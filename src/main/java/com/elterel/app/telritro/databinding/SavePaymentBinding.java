/*
 * Gives typed access to five required views of the activity_save_payment layout under a
 * FrameLayout root: an app bar, a TextView, a Button, and LinearLayout and RelativeLayout
 * containers. inflate builds the tree and passes its root to bind. bind finds each child in order
 * and either returns the full binding or throws for the first missing id.
 */
package com.elterel.app.telritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.telritro.com.telritro.R;

import com.google.android.material.appbar.AppBarLayout;

public final class SavePaymentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView notificationText;

  @NonNull
  public final LinearLayout paymentFragmentContainer;

  @NonNull
  public final Button resendVerification;

  @NonNull
  public final RelativeLayout unverifiedUserContainer;

  /**
   * Private, so every instance comes from bind after each view has been found.
   */
  private SavePaymentBinding(@NonNull FrameLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull TextView notificationText, @NonNull LinearLayout paymentFragmentContainer,
      @NonNull Button resendVerification, @NonNull RelativeLayout unverifiedUserContainer) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.notificationText = notificationText;
    this.paymentFragmentContainer = paymentFragmentContainer;
    this.resendVerification = resendVerification;
    this.unverifiedUserContainer = unverifiedUserContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SavePaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root carries no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SavePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false makes inflate return the layout root, not parent. Attaching happens below and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_save_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SavePaymentBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so a break leaves id naming the view that failed.
    // For example, a missing resend_verification leaves id at R.id.resend_verification.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.notification_text;
      TextView notificationText = ViewBindings.findChildViewById(rootView, id);
      if (notificationText == null) {
        break missingId;
      }

      id = R.id.payment_fragment_container;
      LinearLayout paymentFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (paymentFragmentContainer == null) {
        break missingId;
      }

      id = R.id.resend_verification;
      Button resendVerification = ViewBindings.findChildViewById(rootView, id);
      if (resendVerification == null) {
        break missingId;
      }

      id = R.id.unverified_user_container;
      RelativeLayout unverifiedUserContainer = ViewBindings.findChildViewById(rootView, id);
      if (unverifiedUserContainer == null) {
        break missingId;
      }

      // All five views were found. The cast throws ClassCastException if the root is not a
      // FrameLayout.
      return new SavePaymentBinding((FrameLayout) rootView, appBarLayout, notificationText,
          paymentFragmentContainer, resendVerification, unverifiedUserContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a partial binding, so every public field of a returned instance
    // is non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
