/*
 * Gives typed access to four required views of the suggested_sell_row_item layout under a
 * FrameLayout root: a CardView, an ImageView and two TextViews. inflate builds the tree and hands
 * its root to bind, which searches for each child in turn and throws for the first one absent.
 */
package com.elterel.app.telritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.telritro.com.telritro.R;

public final class SuggestedSellRowItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cardContainer;

  @NonNull
  public final ImageView categoryIcon;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView title;

  private SuggestedSellRowItemBinding(@NonNull FrameLayout rootView,
      @NonNull CardView cardContainer, @NonNull ImageView categoryIcon,
      @NonNull TextView description, @NonNull TextView title) {
    this.rootView = rootView;
    this.cardContainer = cardContainer;
    this.categoryIcon = categoryIcon;
    this.description = description;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuggestedSellRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false so inflate returns the layout root. A true attachToParent adds it to parent
    // afterwards and needs parent to be non-null.
    View root = inflater.inflate(R.layout.suggested_sell_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuggestedSellRowItemBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it identifies the failed view. If only
    // title is missing, id ends at R.id.title.
    missingId: {
      id = R.id.card_container;
      CardView cardContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardContainer == null) {
        break missingId;
      }

      id = R.id.category_icon;
      ImageView categoryIcon = ViewBindings.findChildViewById(rootView, id);
      if (categoryIcon == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // All four views were found. The cast throws ClassCastException if the root is not a
      // FrameLayout.
      return new SuggestedSellRowItemBinding((FrameLayout) rootView, cardContainer, categoryIcon,
          description, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as an exception so no caller gets a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
