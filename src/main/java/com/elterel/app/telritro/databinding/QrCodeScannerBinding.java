/*
 * Binds the scanner layout, R.layout.view_qr_code_scanner, exposing a CameraX PreviewView, two
 * text views and four corner images under a ConstraintLayout root. The single inflate overload
 * builds the tree and hands it to bind. bind resolves all seven children in a fixed order and
 * returns the binding, or throws naming the first ID it could not find. Callers then reach the
 * camera preview and overlay views through the public fields.
 */
package com.elterel.app.telritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.telritro.com.telritro.R;

public final class QrCodeScannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A CameraX PreviewView, so the camera preview is shown through this field once a camera is
   * bound to it elsewhere.
   */
  @NonNull
  public final PreviewView cameraView;

  @NonNull
  public final TextView scannerBox;

  /**
   * The four corner images are separate fields under distinct IDs, so each can be positioned or
   * animated on its own.
   */
  @NonNull
  public final ImageView scannerCrosshairBottomleft;

  @NonNull
  public final ImageView scannerCrosshairBottomright;

  @NonNull
  public final ImageView scannerCrosshairTopleft;

  @NonNull
  public final ImageView scannerCrosshairTopright;

  @NonNull
  public final TextView scannerSuccessText;

  private QrCodeScannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull PreviewView cameraView, @NonNull TextView scannerBox,
      @NonNull ImageView scannerCrosshairBottomleft,
      @NonNull ImageView scannerCrosshairBottomright, @NonNull ImageView scannerCrosshairTopleft,
      @NonNull ImageView scannerCrosshairTopright, @NonNull TextView scannerSuccessText) {
    this.rootView = rootView;
    this.cameraView = cameraView;
    this.scannerBox = scannerBox;
    this.scannerCrosshairBottomleft = scannerCrosshairBottomleft;
    this.scannerCrosshairBottomright = scannerCrosshairBottomright;
    this.scannerCrosshairTopleft = scannerCrosshairTopleft;
    this.scannerCrosshairTopright = scannerCrosshairTopright;
    this.scannerSuccessText = scannerSuccessText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * This is the only inflate overload, so callers always pass a parent argument. It may be null
   * when attachToParent is false.
   */
  @NonNull
  public static QrCodeScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the root detached. If parent is given, the root still
    // takes its layout parameters from it before the addView below.
    View root = inflater.inflate(R.layout.view_qr_code_scanner, parent, false);
    // Requires a non-null parent when true. Otherwise addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QrCodeScannerBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup, so the error below names whichever lookup broke out.
    int id;
    // Any missing view breaks out to the error below.
    missingId: {
      // The ID is cameraView in camel case, unlike the underscored IDs that follow. The layout
      // must use this exact spelling.
      id = R.id.cameraView;
      PreviewView cameraView = (PreviewView) ViewBindings.findChildViewById(rootView, id);
      if (cameraView == null) {
        break missingId;
      }

      id = R.id.scanner_box;
      TextView scannerBox = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (scannerBox == null) {
        break missingId;
      }

      // The corners are looked up bottom-left, bottom-right, top-left, then top-right. If several
      // are absent, the first in this order is the one reported.
      id = R.id.scanner_crosshair_bottomleft;
      ImageView scannerCrosshairBottomleft = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (scannerCrosshairBottomleft == null) {
        break missingId;
      }

      id = R.id.scanner_crosshair_bottomright;
      ImageView scannerCrosshairBottomright = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (scannerCrosshairBottomright == null) {
        break missingId;
      }

      id = R.id.scanner_crosshair_topleft;
      ImageView scannerCrosshairTopleft = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (scannerCrosshairTopleft == null) {
        break missingId;
      }

      id = R.id.scanner_crosshair_topright;
      ImageView scannerCrosshairTopright = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (scannerCrosshairTopright == null) {
        break missingId;
      }

      // Checked last, so its absence is only reported when the preview and the other five views
      // are all present.
      id = R.id.scanner_success_text;
      TextView scannerSuccessText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (scannerSuccessText == null) {
        break missingId;
      }

      // The ConstraintLayout cast fails with ClassCastException if the supplied root has another
      // type.
      return new QrCodeScannerBinding((ConstraintLayout) rootView, cameraView, scannerBox,
          scannerCrosshairBottomleft, scannerCrosshairBottomright, scannerCrosshairTopleft,
          scannerCrosshairTopright, scannerSuccessText);
    }
    // Maps the numeric ID to its resource name so the message identifies the absent view, for
    // example one ending in id/scanner_box.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
