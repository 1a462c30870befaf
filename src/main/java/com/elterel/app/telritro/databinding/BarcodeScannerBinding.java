/*
 * Gives typed access to the barcode scanner layout: a camera preview, an exit button, four
 * crosshair images, four overlay panels and three text views, all under a ConstraintLayout root.
 * Callers either inflate the layout through one of the two inflate methods or hand an already
 * inflated root to bind. Both paths end in bind, which looks up every child by resource id and
 * builds the holder only when all thirteen are found. The fields are fixed at construction, so a
 * holder always refers to the views of one inflated root.
 */
package com.elterel.app.telritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.telritro.com.telritro.R;

public final class BarcodeScannerBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts the view it is given to
   * ConstraintLayout, so a root of any other type fails with ClassCastException.
   */
  private final ConstraintLayout rootView;

  public final PreviewView cameraView;

  public final Button exitScannerBtn;

  public final TextView scannerBox;

  public final ImageView scannerCrosshairBottomleft;

  public final ImageView scannerCrosshairBottomright;

  public final ImageView scannerCrosshairTopleft;

  public final ImageView scannerCrosshairTopright;

  public final RelativeLayout scannerOverlayBottom;

  public final RelativeLayout scannerOverlayLeft;

  public final RelativeLayout scannerOverlayRight;

  public final RelativeLayout scannerOverlayTop;

  public final TextView scannerSuccessText;

  public final TextView scannerText;

  /**
   * Private, so instances are created only through bind, which passes this constructor a non-null
   * value for every view.
   */
  private BarcodeScannerBinding(ConstraintLayout rootView, PreviewView cameraView,
      Button exitScannerBtn, TextView scannerBox,
      ImageView scannerCrosshairBottomleft, ImageView scannerCrosshairBottomright,
      ImageView scannerCrosshairTopleft, ImageView scannerCrosshairTopright,
      RelativeLayout scannerOverlayBottom, RelativeLayout scannerOverlayLeft,
      RelativeLayout scannerOverlayRight, RelativeLayout scannerOverlayTop,
      TextView scannerSuccessText, TextView scannerText) {
    this.rootView = rootView;
    this.cameraView = cameraView;
    this.exitScannerBtn = exitScannerBtn;
    this.scannerBox = scannerBox;
    this.scannerCrosshairBottomleft = scannerCrosshairBottomleft;
    this.scannerCrosshairBottomright = scannerCrosshairBottomright;
    this.scannerCrosshairTopleft = scannerCrosshairTopleft;
    this.scannerCrosshairTopright = scannerCrosshairTopright;
    this.scannerOverlayBottom = scannerOverlayBottom;
    this.scannerOverlayLeft = scannerOverlayLeft;
    this.scannerOverlayRight = scannerOverlayRight;
    this.scannerOverlayTop = scannerOverlayTop;
    this.scannerSuccessText = scannerSuccessText;
    this.scannerText = scannerText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's XML layout parameters are not resolved against any
   * container and the root is left unattached.
   */
  public static BarcodeScannerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BarcodeScannerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false and attaches by hand below, so bind receives the layout's own
    // root rather than the parent, while the parent can still supply layout parameters. When
    // attachToParent is true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.activity_barcode_scanner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order and stop at the first missing child. The labeled block lets each
   * failure jump straight to the error path, with id still holding the id that was not found.
   */
  public static BarcodeScannerBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.cameraView;
      PreviewView cameraView = ViewBindings.findChildViewById(rootView, id);
      if (cameraView == null) {
        break missingId;
      }

      id = R.id.exit_scanner_btn;
      Button exitScannerBtn = ViewBindings.findChildViewById(rootView, id);
      if (exitScannerBtn == null) {
        break missingId;
      }

      id = R.id.scanner_box;
      TextView scannerBox = ViewBindings.findChildViewById(rootView, id);
      if (scannerBox == null) {
        break missingId;
      }

      id = R.id.scanner_crosshair_bottomleft;
      ImageView scannerCrosshairBottomleft = ViewBindings.findChildViewById(rootView, id);
      if (scannerCrosshairBottomleft == null) {
        break missingId;
      }

      id = R.id.scanner_crosshair_bottomright;
      ImageView scannerCrosshairBottomright = ViewBindings.findChildViewById(rootView, id);
      if (scannerCrosshairBottomright == null) {
        break missingId;
      }

      id = R.id.scanner_crosshair_topleft;
      ImageView scannerCrosshairTopleft = ViewBindings.findChildViewById(rootView, id);
      if (scannerCrosshairTopleft == null) {
        break missingId;
      }

      id = R.id.scanner_crosshair_topright;
      ImageView scannerCrosshairTopright = ViewBindings.findChildViewById(rootView, id);
      if (scannerCrosshairTopright == null) {
        break missingId;
      }

      id = R.id.scanner_overlay_bottom;
      RelativeLayout scannerOverlayBottom = ViewBindings.findChildViewById(rootView, id);
      if (scannerOverlayBottom == null) {
        break missingId;
      }

      id = R.id.scanner_overlay_left;
      RelativeLayout scannerOverlayLeft = ViewBindings.findChildViewById(rootView, id);
      if (scannerOverlayLeft == null) {
        break missingId;
      }

      id = R.id.scanner_overlay_right;
      RelativeLayout scannerOverlayRight = ViewBindings.findChildViewById(rootView, id);
      if (scannerOverlayRight == null) {
        break missingId;
      }

      id = R.id.scanner_overlay_top;
      RelativeLayout scannerOverlayTop = ViewBindings.findChildViewById(rootView, id);
      if (scannerOverlayTop == null) {
        break missingId;
      }

      id = R.id.scanner_success_text;
      TextView scannerSuccessText = ViewBindings.findChildViewById(rootView, id);
      if (scannerSuccessText == null) {
        break missingId;
      }

      id = R.id.scanner_text;
      TextView scannerText = ViewBindings.findChildViewById(rootView, id);
      if (scannerText == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded.
      return new BarcodeScannerBinding((ConstraintLayout) rootView, cameraView, exitScannerBtn,
          scannerBox, scannerCrosshairBottomleft, scannerCrosshairBottomright,
          scannerCrosshairTopleft, scannerCrosshairTopright, scannerOverlayBottom,
          scannerOverlayLeft, scannerOverlayRight, scannerOverlayTop, scannerSuccessText,
          scannerText);
    }
    // Turns the missing id into its full resource name. For example, a layout without the exit
    // button stops at the second lookup and produces an error naming the exit_scanner_btn id, so
    // the message points at the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
