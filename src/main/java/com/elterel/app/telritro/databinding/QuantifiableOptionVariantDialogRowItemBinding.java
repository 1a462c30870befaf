package com.elterel.app.telritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.telritro.com.telritro.R;

public final class QuantifiableOptionVariantDialogRowItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button addBtn;

  @NonNull
  public final TextView quantifiableOptionVariantAvailability;

  @NonNull
  public final TextView quantifiableOptionVariantCalories;

  @NonNull
  public final TextView quantifiableOptionVariantName;

  /**
   * This field is looked up and typed as a LinearLayout, so only LinearLayout methods are
   * available through it.
   */
  @NonNull
  public final LinearLayout quantifiableOptionVariantRadioGroup;

  /**
   * This is a TextView, so the binding holds no numeric count. Any quantity shown here is text
   * that callers set.
   */
  @NonNull
  public final TextView quantity;

  @NonNull
  public final Button subtractBtn;

  private QuantifiableOptionVariantDialogRowItemBinding(@NonNull LinearLayout rootView,
      @NonNull Button addBtn, @NonNull TextView quantifiableOptionVariantAvailability,
      @NonNull TextView quantifiableOptionVariantCalories,
      @NonNull TextView quantifiableOptionVariantName,
      @NonNull LinearLayout quantifiableOptionVariantRadioGroup, @NonNull TextView quantity,
      @NonNull Button subtractBtn) {
    this.rootView = rootView;
    this.addBtn = addBtn;
    this.quantifiableOptionVariantAvailability = quantifiableOptionVariantAvailability;
    this.quantifiableOptionVariantCalories = quantifiableOptionVariantCalories;
    this.quantifiableOptionVariantName = quantifiableOptionVariantName;
    this.quantifiableOptionVariantRadioGroup = quantifiableOptionVariantRadioGroup;
    this.quantity = quantity;
    this.subtractBtn = subtractBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuantifiableOptionVariantDialogRowItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when non-null, only supplies layout parameters, because attachToRoot is false.
    // With attachToParent true, addView is called on parent, so it must not be null then.
    View root = inflater.inflate(R.layout.quantifiable_option_variant_dialog_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuantifiableOptionVariantDialogRowItemBinding bind(@NonNull View rootView) {
    int id;
    // The seven ids are checked from add_btn through subtract_btn, and the first null breaks out
    // with id left at that view's id. For example, if the first four are found but
    // quantifiable_option_variant_radio_group is missing, id holds that id and quantity and
    // subtract_btn are never checked.
    missingId: {
      id = R.id.add_btn;
      Button addBtn = ViewBindings.findChildViewById(rootView, id);
      if (addBtn == null) {
        break missingId;
      }

      id = R.id.quantifiable_option_variant_availability;
      TextView quantifiableOptionVariantAvailability = ViewBindings.findChildViewById(rootView, id);
      if (quantifiableOptionVariantAvailability == null) {
        break missingId;
      }

      id = R.id.quantifiable_option_variant_calories;
      TextView quantifiableOptionVariantCalories = ViewBindings.findChildViewById(rootView, id);
      if (quantifiableOptionVariantCalories == null) {
        break missingId;
      }

      id = R.id.quantifiable_option_variant_name;
      TextView quantifiableOptionVariantName = ViewBindings.findChildViewById(rootView, id);
      if (quantifiableOptionVariantName == null) {
        break missingId;
      }

      id = R.id.quantifiable_option_variant_radio_group;
      LinearLayout quantifiableOptionVariantRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (quantifiableOptionVariantRadioGroup == null) {
        break missingId;
      }

      id = R.id.quantity;
      TextView quantity = ViewBindings.findChildViewById(rootView, id);
      if (quantity == null) {
        break missingId;
      }

      id = R.id.subtract_btn;
      Button subtractBtn = ViewBindings.findChildViewById(rootView, id);
      if (subtractBtn == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed. The arguments follow the
      // constructor order exactly, so a reordering there must be matched here.
      return new QuantifiableOptionVariantDialogRowItemBinding((LinearLayout) rootView, addBtn,
          quantifiableOptionVariantAvailability, quantifiableOptionVariantCalories,
          quantifiableOptionVariantName, quantifiableOptionVariantRadioGroup, quantity, subtractBtn);
    }
    // getResourceName converts the failing numeric id into a package:id/entry name, which is
    // appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
