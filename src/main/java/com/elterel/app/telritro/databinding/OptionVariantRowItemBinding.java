/*
 * Binds one option-variant row, whose root is a SelectableLinearLayout holding three text views.
 * Only the three-argument inflate exists, so each inflate call states a parent and whether to
 * attach. bind then finds the three text views by id and casts the root.
 */
package com.elterel.app.telritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.telritro.com.telritro.R;

import com.elterel.app.telritro.ui.util.accessibility.SelectableLinearLayout;

public final class OptionVariantRowItemBinding implements ViewBinding {
  /**
   * Typed as SelectableLinearLayout, so getRoot gives callers that type without a cast.
   */
  @NonNull
  private final SelectableLinearLayout rootView;

  @NonNull
  public final TextView optionCalories;

  @NonNull
  public final TextView optionVariantAvailability;

  @NonNull
  public final TextView optionVariantName;

  private OptionVariantRowItemBinding(@NonNull SelectableLinearLayout rootView,
      @NonNull TextView optionCalories, @NonNull TextView optionVariantAvailability,
      @NonNull TextView optionVariantName) {
    this.rootView = rootView;
    this.optionCalories = optionCalories;
    this.optionVariantAvailability = optionVariantAvailability;
    this.optionVariantName = optionVariantName;
  }

  @Override
  @NonNull
  public SelectableLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OptionVariantRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, supplies layout params for the row root. attachToParent true requires
    // a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.option_variant_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OptionVariantRowItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id, reported below.
    int id;
    missingId: {
      id = R.id.option_calories;
      // Lookups run in the order calories, availability, name. If several views are missing, the
      // calories id is the one named.
      TextView optionCalories = ViewBindings.findChildViewById(rootView, id);
      if (optionCalories == null) {
        break missingId;
      }

      id = R.id.option_variant_availability;
      TextView optionVariantAvailability = ViewBindings.findChildViewById(rootView, id);
      if (optionVariantAvailability == null) {
        break missingId;
      }

      id = R.id.option_variant_name;
      TextView optionVariantName = ViewBindings.findChildViewById(rootView, id);
      if (optionVariantName == null) {
        break missingId;
      }

      // Throws ClassCastException if the row's root is not a SelectableLinearLayout.
      return new OptionVariantRowItemBinding((SelectableLinearLayout) rootView, optionCalories,
          optionVariantAvailability, optionVariantName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
