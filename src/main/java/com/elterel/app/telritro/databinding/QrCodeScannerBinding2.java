/*
 * Binds the activity_qr_code_scanner layout, rooted in a ConstraintLayout, to thirteen typed child
 * views: a CameraX PreviewView, a Button, three TextViews, four ImageViews and four
 * RelativeLayouts. inflate creates the tree, with or without a parent, and passes its root to
 * bind. bind looks up each id in a fixed sequence and throws NullPointerException with the
 * resource name of the first one absent. A returned binding therefore has every field non-null,
 * and the root cast requires a ConstraintLayout.
 */
package com.elterel.app.telritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.telritro.com.telritro.R;

public final class QrCodeScannerBinding2 implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A PreviewView from the CameraX view library, so the layout must declare that class under the
   * cameraView id.
   */
  @NonNull
  public final PreviewView cameraView;

  @NonNull
  public final Button exitScannerBtn;

  @NonNull
  public final TextView scannerBox;

  /**
   * This field and the three following it are four separate ImageView references, each bound to
   * its own id.
   */
  @NonNull
  public final ImageView scannerCrosshairBottomleft;

  @NonNull
  public final ImageView scannerCrosshairBottomright;

  @NonNull
  public final ImageView scannerCrosshairTopleft;

  @NonNull
  public final ImageView scannerCrosshairTopright;

  /**
   * This field and the three following it are four separate RelativeLayout references, each found
   * by its own id.
   */
  @NonNull
  public final RelativeLayout scannerOverlayBottom;

  @NonNull
  public final RelativeLayout scannerOverlayLeft;

  @NonNull
  public final RelativeLayout scannerOverlayRight;

  @NonNull
  public final RelativeLayout scannerOverlayTop;

  @NonNull
  public final TextView scannerSuccessText;

  @NonNull
  public final TextView scannerText;

  /**
   * Private, so bind is the only source of instances. Its argument order matches the order bind
   * passes the thirteen views.
   */
  private QrCodeScannerBinding2(@NonNull ConstraintLayout rootView,
      @NonNull PreviewView cameraView, @NonNull Button exitScannerBtn,
      @NonNull TextView scannerBox, @NonNull ImageView scannerCrosshairBottomleft,
      @NonNull ImageView scannerCrosshairBottomright, @NonNull ImageView scannerCrosshairTopleft,
      @NonNull ImageView scannerCrosshairTopright, @NonNull RelativeLayout scannerOverlayBottom,
      @NonNull RelativeLayout scannerOverlayLeft, @NonNull RelativeLayout scannerOverlayRight,
      @NonNull RelativeLayout scannerOverlayTop, @NonNull TextView scannerSuccessText,
      @NonNull TextView scannerText) {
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
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QrCodeScannerBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QrCodeScannerBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. Attaching happens through addView below only when
    // attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.activity_qr_code_scanner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QrCodeScannerBinding2 bind(@NonNull View rootView) {
    // Breaks out of missingId with id set to the first required view that is absent.
    int id;
    missingId: {
      // The lookup result is assigned to a PreviewView local, so a view of another class at this
      // id ends in ClassCastException, not the missing-view exception.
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

      // The four crosshair checks run in the order bottomleft, bottomright, topleft, topright.
      // That order decides which id is reported when several are missing.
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

      // The four overlay checks follow the same order pattern: bottom, left, right, top.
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

      // Reached only after all thirteen lookups have passed. The root cast throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new QrCodeScannerBinding2((ConstraintLayout) rootView, cameraView, exitScannerBtn,
          scannerBox, scannerCrosshairBottomleft, scannerCrosshairBottomright,
          scannerCrosshairTopleft, scannerCrosshairTopright, scannerOverlayBottom, scannerOverlayLeft,
          scannerOverlayRight, scannerOverlayTop, scannerSuccessText, scannerText);
    }
    // For example, if scanner_overlay_left and scanner_text are absent, id was last set to
    // scanner_overlay_left before the break, so that is the name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
