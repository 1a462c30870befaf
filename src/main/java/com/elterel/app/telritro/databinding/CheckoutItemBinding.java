/*
 * Binds the views of R.layout.dialog_checkout_item. inflate builds the tree and passes its root to
 * bind, which fetches each required child by id and stores the results in final fields through the
 * private constructor. The root LinearLayout doubles as checkoutItemBottomNotification. A missing
 * child stops binding with a NullPointerException that names its id.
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

import com.elterel.app.telritro.ui.util.accessibility.SelectableTextView;

public final class CheckoutItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind casts the root instead of looking it up.
   */
  @NonNull
  public final LinearLayout checkoutItemBottomNotification;

  @NonNull
  public final Button checkoutItemConfirmButton;

  @NonNull
  public final SelectableTextView checkoutItemDenyButton;

  @NonNull
  public final TextView checkoutItemDescription;

  @NonNull
  public final TextView checkoutItemHeader;

  @NonNull
  public final ImageView checkoutItemImage;

  private CheckoutItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout checkoutItemBottomNotification,
      @NonNull Button checkoutItemConfirmButton, @NonNull SelectableTextView checkoutItemDenyButton,
      @NonNull TextView checkoutItemDescription, @NonNull TextView checkoutItemHeader,
      @NonNull ImageView checkoutItemImage) {
    this.rootView = rootView;
    this.checkoutItemBottomNotification = checkoutItemBottomNotification;
    this.checkoutItemConfirmButton = checkoutItemConfirmButton;
    this.checkoutItemDenyButton = checkoutItemDenyButton;
    this.checkoutItemDescription = checkoutItemDescription;
    this.checkoutItemHeader = checkoutItemHeader;
    this.checkoutItemImage = checkoutItemImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * This class has only the three-argument inflate, so callers must name a parent and say whether
   * to attach; passing true requires a non-null parent for addView.
   */
  @NonNull
  public static CheckoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned View is the layout root; a given parent only supplies
    // layout params, and attaching is done by addView below.
    View root = inflater.inflate(R.layout.dialog_checkout_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckoutItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException before any missing child can be reported.
      LinearLayout checkoutItemBottomNotification = (LinearLayout) rootView;

      // Children are checked in this fixed order. The first null leaves the block with id set to
      // that child, so at most one missing view is reported per call.
      id = R.id.checkout_item_confirm_button;
      Button checkoutItemConfirmButton = ViewBindings.findChildViewById(rootView, id);
      if (checkoutItemConfirmButton == null) {
        break missingId;
      }

      id = R.id.checkout_item_deny_button;
      SelectableTextView checkoutItemDenyButton = ViewBindings.findChildViewById(rootView, id);
      if (checkoutItemDenyButton == null) {
        break missingId;
      }

      id = R.id.checkout_item_description;
      TextView checkoutItemDescription = ViewBindings.findChildViewById(rootView, id);
      if (checkoutItemDescription == null) {
        break missingId;
      }

      id = R.id.checkout_item_header;
      TextView checkoutItemHeader = ViewBindings.findChildViewById(rootView, id);
      if (checkoutItemHeader == null) {
        break missingId;
      }

      id = R.id.checkout_item_image;
      ImageView checkoutItemImage = ViewBindings.findChildViewById(rootView, id);
      if (checkoutItemImage == null) {
        break missingId;
      }

      return new CheckoutItemBinding((LinearLayout) rootView, checkoutItemBottomNotification,
          checkoutItemConfirmButton, checkoutItemDenyButton, checkoutItemDescription,
          checkoutItemHeader, checkoutItemImage);
    }
    // Runs only after a break and turns the failing id into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
