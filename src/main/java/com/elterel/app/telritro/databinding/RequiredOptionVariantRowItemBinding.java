/*
 * Binds one row of the required_option_variant_selection_row_item layout, whose root is a
 * SelectableLinearLayout. The row's availability, calories, check mark and name views are resolved
 * by ID. inflate here requires a parent, as for list rows built inside a container, and then calls
 * bind. bind resolves the three children before the name and treats the root itself as the variant
 * container. A missing child stops bind with a NullPointerException naming its ID.
 */
package com.elterel.app.telritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.telritro.com.telritro.R;

import com.elterel.app.telritro.ui.util.accessibility.SelectableLinearLayout;

public final class RequiredOptionVariantRowItemBinding implements ViewBinding {
  @NonNull
  private final SelectableLinearLayout rootView;

  @NonNull
  public final TextView optionVariantAvailability;

  @NonNull
  public final TextView optionVariantCalories;

  @NonNull
  public final ImageView optionVariantCheckMark;

  @NonNull
  public final SelectableLinearLayout optionVariantContainer;

  @NonNull
  public final TextView optionVariantName;

  private RequiredOptionVariantRowItemBinding(@NonNull SelectableLinearLayout rootView,
      @NonNull TextView optionVariantAvailability, @NonNull TextView optionVariantCalories,
      @NonNull ImageView optionVariantCheckMark,
      @NonNull SelectableLinearLayout optionVariantContainer,
      @NonNull TextView optionVariantName) {
    this.rootView = rootView;
    this.optionVariantAvailability = optionVariantAvailability;
    this.optionVariantCalories = optionVariantCalories;
    this.optionVariantCheckMark = optionVariantCheckMark;
    this.optionVariantContainer = optionVariantContainer;
    this.optionVariantName = optionVariantName;
  }

  @Override
  @NonNull
  public SelectableLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RequiredOptionVariantRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // The only inflate form takes a non-null parent, so LayoutParams always come from that
    // parent's type; the view is added to it only when attachToParent is true.
    View root = inflater.inflate(R.layout.required_option_variant_selection_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RequiredOptionVariantRowItemBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup so the throw below reports whichever child was missing first.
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

      id = R.id.option_variant_check_mark;
      ImageView optionVariantCheckMark = ViewBindings.findChildViewById(rootView, id);
      if (optionVariantCheckMark == null) {
        break missingId;
      }

      // The container is the root itself, and findChildViewById searches only descendants, so it
      // is taken by casting rootView instead of a lookup that could not find it.
      SelectableLinearLayout optionVariantContainer = (SelectableLinearLayout) rootView;

      id = R.id.option_variant_name;
      TextView optionVariantName = ViewBindings.findChildViewById(rootView, id);
      if (optionVariantName == null) {
        break missingId;
      }

      // rootView and optionVariantContainer end up as the same instance, so changes made through
      // either field apply to the same view.
      return new RequiredOptionVariantRowItemBinding((SelectableLinearLayout) rootView,
          optionVariantAvailability, optionVariantCalories, optionVariantCheckMark,
          optionVariantContainer, optionVariantName);
    }
    // Only the three child lookups and the name lookup can reach here; the container cast never
    // breaks to this point, it throws ClassCastException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
