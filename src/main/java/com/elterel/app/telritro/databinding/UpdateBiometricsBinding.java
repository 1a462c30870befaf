/*
 * Binds the biometrics settings layout, R.layout.activity_update_biometrics, holding an app bar, a
 * SwitchCompat and a RelativeLayout under a FrameLayout root. Both inflate overloads create the
 * tree and pass it to bind. bind checks the three children in order and builds the binding, or
 * throws naming the first missing ID.
 */
package com.elterel.app.telritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.telritro.com.telritro.R;

import com.google.android.material.appbar.AppBarLayout;

public final class UpdateBiometricsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final SwitchCompat biometricAuthSwitch;

  /**
   * Bound under receive_tobacco_offers_layout. Its type must be RelativeLayout, or bind's cast
   * fails.
   */
  @NonNull
  public final RelativeLayout receiveTobaccoOffersLayout;

  private UpdateBiometricsBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull SwitchCompat biometricAuthSwitch,
      @NonNull RelativeLayout receiveTobaccoOffersLayout) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.biometricAuthSwitch = biometricAuthSwitch;
    this.receiveTobaccoOffersLayout = receiveTobaccoOffersLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateBiometricsBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached root with no parent, so no parent layout parameters apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateBiometricsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is not attached during inflation. Attaching happens only through the explicit
    // addView when attachToParent is true, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_update_biometrics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateBiometricsBinding bind(@NonNull View rootView) {
    // Keeps the ID of the current lookup so a failure names the right view.
    int id;
    // Any missing view breaks out to the error below.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.biometric_auth_switch;
      SwitchCompat biometricAuthSwitch = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (biometricAuthSwitch == null) {
        break missingId;
      }

      // Checked last. A missing layout here is reported only after the app bar and switch have
      // both been found.
      id = R.id.receive_tobacco_offers_layout;
      RelativeLayout receiveTobaccoOffersLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (receiveTobaccoOffersLayout == null) {
        break missingId;
      }

      // The supplied root must be a FrameLayout. Any other type throws ClassCastException.
      return new UpdateBiometricsBinding((FrameLayout) rootView, appBarLayout, biometricAuthSwitch,
          receiveTobaccoOffersLayout);
    }
    // Builds the exception message from the full resource name of the failing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
