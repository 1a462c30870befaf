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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.telritro.com.telritro.R;

public final class OnLotPickupDetailsConfirmationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button closeConfirmation;

  @NonNull
  public final TextView confirmationSubtitle;

  @NonNull
  public final TextView confirmationTitle;

  @NonNull
  public final ImageView icon;

  private OnLotPickupDetailsConfirmationBinding(@NonNull RelativeLayout rootView,
      @NonNull Button closeConfirmation, @NonNull TextView confirmationSubtitle,
      @NonNull TextView confirmationTitle, @NonNull ImageView icon) {
    this.rootView = rootView;
    this.closeConfirmation = closeConfirmation;
    this.confirmationSubtitle = confirmationSubtitle;
    this.confirmationTitle = confirmationTitle;
    this.icon = icon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnLotPickupDetailsConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the standalone case: no parent supplies layout parameters and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnLotPickupDetailsConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes the root's layout parameters here. Attaching is left to
    // the check below, which calls addView on parent and therefore needs it to be non-null.
    View root = inflater.inflate(R.layout.activity_on_lot_pickup_details_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnLotPickupDetailsConfirmationBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run close_confirmation, confirmation_subtitle, confirmation_title, icon. The
    // first null ends the block with id unchanged, so a layout missing only icon leaves id equal
    // to R.id.icon after the other three succeed.
    missingId: {
      id = R.id.close_confirmation;
      Button closeConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (closeConfirmation == null) {
        break missingId;
      }

      id = R.id.confirmation_subtitle;
      TextView confirmationSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (confirmationSubtitle == null) {
        break missingId;
      }

      id = R.id.confirmation_title;
      TextView confirmationTitle = ViewBindings.findChildViewById(rootView, id);
      if (confirmationTitle == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException instead of the
      // missing-view exception.
      return new OnLotPickupDetailsConfirmationBinding((RelativeLayout) rootView,
          closeConfirmation, confirmationSubtitle, confirmationTitle, icon);
    }
    // getResourceName maps the failing id to a readable package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
