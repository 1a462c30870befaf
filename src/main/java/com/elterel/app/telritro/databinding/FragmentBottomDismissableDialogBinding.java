/*
 * Binds the bottom dismissable dialog layout, a LinearLayout root with an icon, a dismiss button
 * and three text views. Either inflate overload inflates the layout and passes it to bind. bind
 * casts the root, then looks up the five children in turn and throws, naming the first one it
 * cannot find. On success every public field refers to a view in that tree.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.telritro.com.telritro.R;

public final class FragmentBottomDismissableDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView; bind takes it from the root rather than searching for it.
   */
  @NonNull
  public final LinearLayout bottomNotification;

  @NonNull
  public final ImageView dialogIcon;

  @NonNull
  public final Button dismissButton;

  @NonNull
  public final TextView notificationDetails;

  @NonNull
  public final TextView notificationHeader;

  @NonNull
  public final TextView notificationTitle;

  private FragmentBottomDismissableDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomNotification, @NonNull ImageView dialogIcon,
      @NonNull Button dismissButton, @NonNull TextView notificationDetails,
      @NonNull TextView notificationHeader, @NonNull TextView notificationTitle) {
    this.rootView = rootView;
    this.bottomNotification = bottomNotification;
    this.dialogIcon = dialogIcon;
    this.dismissButton = dismissButton;
    this.notificationDetails = notificationDetails;
    this.notificationHeader = notificationHeader;
    this.notificationTitle = notificationTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomDismissableDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomDismissableDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives the layout's own root; attachToParent true
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_bottom_dismissable_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomDismissableDialogBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    missingId: {
      // The root is taken before any lookup, so a wrong root type fails with ClassCastException
      // before any missing-view check runs.
      LinearLayout bottomNotification = (LinearLayout) rootView;

      id = R.id.dialog_icon;
      ImageView dialogIcon = ViewBindings.findChildViewById(rootView, id);
      if (dialogIcon == null) {
        break missingId;
      }

      // The ids are checked in the order dialog_icon, dismiss_button, notification_details,
      // notification_header, notification_title; if both the button and the title are missing,
      // only dismiss_button is reported.
      id = R.id.dismiss_button;
      Button dismissButton = ViewBindings.findChildViewById(rootView, id);
      if (dismissButton == null) {
        break missingId;
      }

      id = R.id.notification_details;
      TextView notificationDetails = ViewBindings.findChildViewById(rootView, id);
      if (notificationDetails == null) {
        break missingId;
      }

      id = R.id.notification_header;
      TextView notificationHeader = ViewBindings.findChildViewById(rootView, id);
      if (notificationHeader == null) {
        break missingId;
      }

      id = R.id.notification_title;
      TextView notificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (notificationTitle == null) {
        break missingId;
      }

      // The cast root fills both the rootView and bottomNotification slots.
      return new FragmentBottomDismissableDialogBinding(bottomNotification,
          bottomNotification, dialogIcon, dismissButton, notificationDetails, notificationHeader,
          notificationTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
