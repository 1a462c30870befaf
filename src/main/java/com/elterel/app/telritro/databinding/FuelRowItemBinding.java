/*
 * Gives typed access to the views of the fuel_row_item layout, whose root is a RelativeLayout.
 * inflate builds the tree and passes its root to bind. bind checks the two required children in
 * order, wraps the selector child in an OptionSelectorBinding, and stores the views in final
 * fields.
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

public final class FuelRowItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout fuelContainer;

  @NonNull
  public final OptionSelectorBinding fuelGradeSelectorButton;

  @NonNull
  public final TextView fuelGradeText;

  private FuelRowItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout fuelContainer,
      @NonNull OptionSelectorBinding fuelGradeSelectorButton, @NonNull TextView fuelGradeText) {
    this.rootView = rootView;
    this.fuelContainer = fuelContainer;
    this.fuelGradeSelectorButton = fuelGradeSelectorButton;
    this.fuelGradeText = fuelGradeText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FuelRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the layout root rather than parent. A true
    // attachToParent then adds it by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.fuel_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FuelRowItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast throws ClassCastException if the layout root is not a RelativeLayout, before any
      // child is checked.
      RelativeLayout fuelContainer = (RelativeLayout) rootView;

      id = R.id.fuel_grade_selector_button;
      View fuelGradeSelectorButton = ViewBindings.findChildViewById(rootView, id);
      if (fuelGradeSelectorButton == null) {
        break missingId;
      }
      // This call sits outside the null checks, so anything it throws passes straight to the
      // caller.
      OptionSelectorBinding binding_fuelGradeSelectorButton = OptionSelectorBinding.bind(fuelGradeSelectorButton);

      id = R.id.fuel_grade_text;
      TextView fuelGradeText = ViewBindings.findChildViewById(rootView, id);
      if (fuelGradeText == null) {
        break missingId;
      }

      return new FuelRowItemBinding((RelativeLayout) rootView, fuelContainer,
          binding_fuelGradeSelectorButton, fuelGradeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
