/*
 * Gives typed access to a quick order card layout. inflate passes the detached root to bind. bind
 * requires five children, among them a card and two nested containers, and stops at the first one
 * that is absent. The class has only the three-argument inflate, so callers always decide about a
 * parent.
 */
package com.elterel.app.telritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.telritro.com.telritro.R;

public final class MyqtQuickOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final LinearLayout bagIcon;

  @NonNull
  public final CardView quickOrderStoreCard;

  @NonNull
  public final LinearLayout textContainer;

  @NonNull
  public final TextView titleText;

  private MyqtQuickOrderBinding(@NonNull LinearLayout rootView, @NonNull TextView addressText,
      @NonNull LinearLayout bagIcon, @NonNull CardView quickOrderStoreCard,
      @NonNull LinearLayout textContainer, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.addressText = addressText;
    this.bagIcon = bagIcon;
    this.quickOrderStoreCard = quickOrderStoreCard;
    this.textContainer = textContainer;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyqtQuickOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout's own root is needed by bind, so inflation never attaches. Attaching happens
    // afterwards through addView if requested.
    View root = inflater.inflate(R.layout.myqt_quick_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyqtQuickOrderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error names the first missing view.
    int id;
    // Checks run in the order address text, bag icon, card, text container, title. This order
    // decides which id is reported when more than one view is absent.
    missingId: {
      id = R.id.address_text;
      TextView addressText = ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.bag_icon;
      LinearLayout bagIcon = ViewBindings.findChildViewById(rootView, id);
      if (bagIcon == null) {
        break missingId;
      }

      id = R.id.quick_order_store_card;
      CardView quickOrderStoreCard = ViewBindings.findChildViewById(rootView, id);
      if (quickOrderStoreCard == null) {
        break missingId;
      }

      id = R.id.text_container;
      LinearLayout textContainer = ViewBindings.findChildViewById(rootView, id);
      if (textContainer == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root must be a LinearLayout. Another top element throws a ClassCastException here.
      return new MyqtQuickOrderBinding((LinearLayout) rootView, addressText, bagIcon,
          quickOrderStoreCard, textContainer, titleText);
    }
    // id holds the id of the first lookup that returned null, which is turned into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
