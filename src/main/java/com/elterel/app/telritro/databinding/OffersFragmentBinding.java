/*
 * Holds typed references to the views of the fragment_offers layout, from the tab layout and pager
 * to the verification banner, progress bar and scan button. inflate creates the tree, optionally
 * adds it to a parent, and then defers to bind. bind looks up all eleven children by ID in a fixed
 * order and only constructs the holder when each one is found. The first absent ID stops the
 * lookups and is reported in a NullPointerException. Callers then read the public fields directly,
 * and getRoot returns the same FrameLayout that bind received.
 */
package com.elterel.app.telritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import app.telritro.com.telritro.R;

import com.google.android.material.tabs.TabLayout;
import com.elterel.app.telritro.ui.shared.LoginBanner;

public final class OffersFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout barcodeScannerFragmentContainer;

  @NonNull
  public final ConstraintLayout coordinatorLayout;

  @NonNull
  public final LoginBanner loginStatement;

  @NonNull
  public final LinearLayout offersContainer;

  @NonNull
  public final TabLayout offersTabLayout;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final TextView resendVerificationLink;

  @NonNull
  public final Button scanBarcodeBtn;

  @NonNull
  public final ProgressBar sendingVerificationProgress;

  @NonNull
  public final RelativeLayout verificationContainer;

  @NonNull
  public final TextView verifyAccountNotification;

  private OffersFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout barcodeScannerFragmentContainer,
      @NonNull ConstraintLayout coordinatorLayout, @NonNull LoginBanner loginStatement,
      @NonNull LinearLayout offersContainer, @NonNull TabLayout offersTabLayout,
      @NonNull ViewPager pager, @NonNull TextView resendVerificationLink,
      @NonNull Button scanBarcodeBtn, @NonNull ProgressBar sendingVerificationProgress,
      @NonNull RelativeLayout verificationContainer,
      @NonNull TextView verifyAccountNotification) {
    this.rootView = rootView;
    this.barcodeScannerFragmentContainer = barcodeScannerFragmentContainer;
    this.coordinatorLayout = coordinatorLayout;
    this.loginStatement = loginStatement;
    this.offersContainer = offersContainer;
    this.offersTabLayout = offersTabLayout;
    this.pager = pager;
    this.resendVerificationLink = resendVerificationLink;
    this.scanBarcodeBtn = scanBarcodeBtn;
    this.sendingVerificationProgress = sendingVerificationProgress;
    this.verificationContainer = verificationContainer;
    this.verifyAccountNotification = verifyAccountNotification;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the exact view passed to bind; inflate returns it already attached when
    // attachToParent was true.
    return rootView;
  }

  @NonNull
  public static OffersFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for a detached tree; no parent supplies LayoutParams, so root-level layout
    // attributes have nothing to apply to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OffersFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the inflater only uses parent for LayoutParams; the explicit
    // addView below keeps attaching under the caller's control.
    View root = inflater.inflate(R.layout.fragment_offers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OffersFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The label gives every lookup one shared exit. For example, if pager is absent, id equals
    // R.id.pager when the break happens, so the remaining lookups are skipped and the exception
    // reports that ID.
    missingId: {
      id = R.id.barcode_scanner_fragment_container;
      RelativeLayout barcodeScannerFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (barcodeScannerFragmentContainer == null) {
        break missingId;
      }

      id = R.id.coordinatorLayout;
      ConstraintLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.login_statement;
      // The generic lookup is checked against the declared type at this assignment, so a view with
      // this ID but an unrelated class throws ClassCastException here rather than yielding null.
      LoginBanner loginStatement = ViewBindings.findChildViewById(rootView, id);
      if (loginStatement == null) {
        break missingId;
      }

      id = R.id.offers_container;
      LinearLayout offersContainer = ViewBindings.findChildViewById(rootView, id);
      if (offersContainer == null) {
        break missingId;
      }

      id = R.id.offers_tab_layout;
      TabLayout offersTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (offersTabLayout == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.resend_verification_link;
      TextView resendVerificationLink = ViewBindings.findChildViewById(rootView, id);
      if (resendVerificationLink == null) {
        break missingId;
      }

      id = R.id.scan_barcode_btn;
      Button scanBarcodeBtn = ViewBindings.findChildViewById(rootView, id);
      if (scanBarcodeBtn == null) {
        break missingId;
      }

      id = R.id.sending_verification_progress;
      ProgressBar sendingVerificationProgress = ViewBindings.findChildViewById(rootView, id);
      if (sendingVerificationProgress == null) {
        break missingId;
      }

      id = R.id.verification_container;
      RelativeLayout verificationContainer = ViewBindings.findChildViewById(rootView, id);
      if (verificationContainer == null) {
        break missingId;
      }

      id = R.id.verify_account_notification;
      TextView verifyAccountNotification = ViewBindings.findChildViewById(rootView, id);
      if (verifyAccountNotification == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root class fails with
      // ClassCastException even after all children were found.
      return new OffersFragmentBinding((FrameLayout) rootView, barcodeScannerFragmentContainer,
          coordinatorLayout, loginStatement, offersContainer, offersTabLayout, pager,
          resendVerificationLink, scanBarcodeBtn, sendingVerificationProgress, verificationContainer,
          verifyAccountNotification);
    }
    // getResourceName yields the package:type/entry form, so the message ends in something like
    // id/pager rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
