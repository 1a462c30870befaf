package com.elterel.app.telritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.telritro.com.telritro.R;

import com.elterel.app.telritro.ui.util.accessibility.SelectableTextView;

public final class RecentOrderRowItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton favoriteOrderButton;

  @NonNull
  public final TextView orderItemsText;

  /**
   * The view at reorder_button must be a SelectableTextView or a subclass, or the typed assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final SelectableTextView reorderButton;

  private RecentOrderRowItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton favoriteOrderButton, @NonNull TextView orderItemsText,
      @NonNull SelectableTextView reorderButton) {
    this.rootView = rootView;
    this.favoriteOrderButton = favoriteOrderButton;
    this.orderItemsText = orderItemsText;
    this.reorderButton = reorderButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecentOrderRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only provides layout parameters here, and attaching is done by hand below.
    // Passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.recent_order_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecentOrderRowItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run favorite_order_button, order_items_text, reorder_button. The first one not found
    // leaves its id in id, so if order_items_text is absent, reorder_button is never looked up.
    missingId: {
      id = R.id.favorite_order_button;
      ImageButton favoriteOrderButton = ViewBindings.findChildViewById(rootView, id);
      if (favoriteOrderButton == null) {
        break missingId;
      }

      id = R.id.order_items_text;
      TextView orderItemsText = ViewBindings.findChildViewById(rootView, id);
      if (orderItemsText == null) {
        break missingId;
      }

      id = R.id.reorder_button;
      SelectableTextView reorderButton = ViewBindings.findChildViewById(rootView, id);
      if (reorderButton == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new RecentOrderRowItemBinding((LinearLayout) rootView, favoriteOrderButton,
          orderItemsText, reorderButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
