/*
 * Gives typed access to the views of the filter_row_item layout. inflate builds the view tree and
 * hands its root to bind. bind looks up each required child by id, wraps the selector child in an
 * OptionVariantBinding, and keeps the results in final fields that getRoot and the public fields
 * expose.
 */
package com.elterel.app.telritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.telritro.com.telritro.R;

public final class FilterRowItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final OptionVariantBinding addRemoveSelectorButton;

  @NonNull
  public final TextView amenityText;

  private FilterRowItemBinding(@NonNull RelativeLayout rootView,
      @NonNull OptionVariantBinding addRemoveSelectorButton, @NonNull TextView amenityText) {
    this.rootView = rootView;
    this.addRemoveSelectorButton = addRemoveSelectorButton;
    this.amenityText = amenityText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes the call return the layout's own root instead of parent,
    // which is the view bind needs. Attaching is done afterwards by hand, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.filter_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterRowItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.add_remove_selector_button;
      View addRemoveSelectorButton = ViewBindings.findChildViewById(rootView, id);
      if (addRemoveSelectorButton == null) {
        // Breaking out skips all later lookups, so only the first missing view is reported.
        break missingId;
      }
      OptionVariantBinding binding_addRemoveSelectorButton = OptionVariantBinding.bind(addRemoveSelectorButton);

      id = R.id.amenity_text;
      TextView amenityText = ViewBindings.findChildViewById(rootView, id);
      if (amenityText == null) {
        break missingId;
      }

      return new FilterRowItemBinding((RelativeLayout) rootView, binding_addRemoveSelectorButton,
          amenityText);
    }
    // id still holds the lookup that failed. If amenity_text is missing, id was moved from
    // add_remove_selector_button to amenity_text, so getResourceName names amenity_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
