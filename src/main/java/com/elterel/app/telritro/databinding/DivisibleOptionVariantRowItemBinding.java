/*
 * Gives typed access to one inflated divisible option variant row: three text views, a linear
 * layout, a radio group and three radio buttons. The inflate method always takes a parent argument
 * and then hands the root to bind, which looks up all eight views in a fixed order and passes them
 * to the private constructor. The first view that cannot be found stops the lookups, and bind
 * throws an error naming its id. A constructed binding therefore never holds a null field, and it
 * only keeps references; it changes no view state.
 */
package com.elterel.app.telritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.telritro.com.telritro.R;

public final class DivisibleOptionVariantRowItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView divisibleOptionVariantAvailability;

  @NonNull
  public final TextView divisibleOptionVariantCalories;

  @NonNull
  public final TextView divisibleOptionVariantName;

  /**
   * Found under its own id as a LinearLayout, separate from the RadioGroup kept in radioGroup. A
   * view of another class under that id fails the cast in bind.
   */
  @NonNull
  public final LinearLayout divisibleOptionVariantRadioGroup;

  @NonNull
  public final RadioButton radioCenter;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton radioLeft;

  @NonNull
  public final RadioButton radioRight;

  private DivisibleOptionVariantRowItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView divisibleOptionVariantAvailability,
      @NonNull TextView divisibleOptionVariantCalories,
      @NonNull TextView divisibleOptionVariantName,
      @NonNull LinearLayout divisibleOptionVariantRadioGroup, @NonNull RadioButton radioCenter,
      @NonNull RadioGroup radioGroup, @NonNull RadioButton radioLeft,
      @NonNull RadioButton radioRight) {
    this.rootView = rootView;
    this.divisibleOptionVariantAvailability = divisibleOptionVariantAvailability;
    this.divisibleOptionVariantCalories = divisibleOptionVariantCalories;
    this.divisibleOptionVariantName = divisibleOptionVariantName;
    this.divisibleOptionVariantRadioGroup = divisibleOptionVariantRadioGroup;
    this.radioCenter = radioCenter;
    this.radioGroup = radioGroup;
    this.radioLeft = radioLeft;
    this.radioRight = radioRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * This class has no single-argument overload, so callers always pass a parent, which may be
   * null, and the attach flag.
   */
  @NonNull
  public static DivisibleOptionVariantRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here. An attaching inflate would return
    // the parent instead of the row, so the row is added by hand below. A true flag with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.divisible_option_variant_dialog_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DivisibleOptionVariantRowItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the first missing view.
    int id;
    missingId: {
      id = R.id.divisible_option_variant_availability;
      // The lookup is generic, so a view of another class under this id throws ClassCastException
      // on this assignment rather than yielding null.
      TextView divisibleOptionVariantAvailability = ViewBindings.findChildViewById(rootView, id);
      if (divisibleOptionVariantAvailability == null) {
        break missingId;
      }

      id = R.id.divisible_option_variant_calories;
      TextView divisibleOptionVariantCalories = ViewBindings.findChildViewById(rootView, id);
      if (divisibleOptionVariantCalories == null) {
        break missingId;
      }

      id = R.id.divisible_option_variant_name;
      TextView divisibleOptionVariantName = ViewBindings.findChildViewById(rootView, id);
      if (divisibleOptionVariantName == null) {
        break missingId;
      }

      id = R.id.divisible_option_variant_radio_group;
      LinearLayout divisibleOptionVariantRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (divisibleOptionVariantRadioGroup == null) {
        break missingId;
      }

      // The radio lookups run in the order center, group, left, right. If the left and right
      // buttons were both absent, the message would name radioLeft, because it is checked first.
      id = R.id.radioCenter;
      RadioButton radioCenter = ViewBindings.findChildViewById(rootView, id);
      if (radioCenter == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.radioLeft;
      RadioButton radioLeft = ViewBindings.findChildViewById(rootView, id);
      if (radioLeft == null) {
        break missingId;
      }

      id = R.id.radioRight;
      RadioButton radioRight = ViewBindings.findChildViewById(rootView, id);
      if (radioRight == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the row's root is not a LinearLayout. That
      // check comes only after all eight lookups have passed.
      return new DivisibleOptionVariantRowItemBinding((LinearLayout) rootView,
          divisibleOptionVariantAvailability, divisibleOptionVariantCalories,
          divisibleOptionVariantName, divisibleOptionVariantRadioGroup, radioCenter, radioGroup,
          radioLeft, radioRight);
    }
    // Reached only through a break, so id still holds the failing resource. getResourceName
    // renders it in package:type/entry form, and the message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
