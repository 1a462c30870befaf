/*
 * Binds one row of the boolean option variant selection list, whose root is a
 * SelectableLinearLayout containing availability, calories and name text views. The three-argument
 * inflate is the only inflate overload. It inflates the row detached, optionally attaches it to
 * the parent, and calls bind, which resolves the children and throws if any is missing.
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

public final class BooleanOptionVariantSelectionRowItemBinding implements ViewBinding {
  @NonNull
  private final SelectableLinearLayout rootView;

  @NonNull
  public final TextView optionVariantAvailability;

  @NonNull
  public final TextView optionVariantCalories;

  @NonNull
  public final SelectableLinearLayout optionVariantContainer;

  @NonNull
  public final TextView optionVariantName;

  /**
   * rootView and optionVariantContainer receive the same object from bind.
   */
  private BooleanOptionVariantSelectionRowItemBinding(@NonNull SelectableLinearLayout rootView,
      @NonNull TextView optionVariantAvailability, @NonNull TextView optionVariantCalories,
      @NonNull SelectableLinearLayout optionVariantContainer, @NonNull TextView optionVariantName) {
    this.rootView = rootView;
    this.optionVariantAvailability = optionVariantAvailability;
    this.optionVariantCalories = optionVariantCalories;
    this.optionVariantContainer = optionVariantContainer;
    this.optionVariantName = optionVariantName;
  }

  @Override
  @NonNull
  public SelectableLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BooleanOptionVariantSelectionRowItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the layout itself; attachment happens below only when requested,
    // and then it requires a non-null parent.
    View root = inflater.inflate(R.layout.boolean_option_variant_selection_row_item, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BooleanOptionVariantSelectionRowItemBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    // The label lets any failed lookup skip straight to the error path, with id still holding the
    // id that was searched last.
    missingId: {
      id = R.id.option_variant_availability;
      TextView optionVariantAvailability = ViewBindings.findChildViewById(rootView, id);
      if (optionVariantAvailability == null) {
        break missingId;
      }

      id = R.id.option_variant_calories;
      TextView optionVariantCalories = ViewBindings.findChildViewById(rootView, id);
      if (optionVariantCalories == null) {
        break missingId;
      }

      // The container is the root cast to SelectableLinearLayout, not a child lookup, so it cannot
      // be missing; a root of another type throws ClassCastException instead.
      SelectableLinearLayout optionVariantContainer = (SelectableLinearLayout) rootView;

      id = R.id.option_variant_name;
      TextView optionVariantName = ViewBindings.findChildViewById(rootView, id);
      if (optionVariantName == null) {
        break missingId;
      }

      // The cast root is passed twice, once as the root and once as the container field.
      return new BooleanOptionVariantSelectionRowItemBinding(optionVariantContainer,
          optionVariantAvailability, optionVariantCalories, optionVariantContainer,
          optionVariantName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
