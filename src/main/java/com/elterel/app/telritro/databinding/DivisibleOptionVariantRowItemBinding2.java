/*
 * Binds the divisible_option_variant_row_item layout to typed fields. inflate builds the view tree
 * and passes its root to bind. bind looks up four required child views by id, in a fixed order,
 * and throws NullPointerException naming the first id it cannot find, so an instance never holds a
 * null view. The root must be a SelectableLinearLayout, or the cast in bind fails.
 */
package com.elterel.app.telritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.telritro.com.telritro.R;

import com.elterel.app.telritro.ui.util.accessibility.SelectableLinearLayout;

public final class DivisibleOptionVariantRowItemBinding2 implements ViewBinding {
  /**
   * Held with the narrower root type so getRoot can return it without a cast.
   */
  @NonNull
  private final SelectableLinearLayout rootView;

  @NonNull
  public final TextView divisibleCalories;

  @NonNull
  public final TextView divisibleName;

  @NonNull
  public final TextView divisibleOptionVariantAvailability;

  @NonNull
  public final ImageView divisibleSelection;

  /**
   * Private, so bind is the only way to get an instance, and bind calls this only after every
   * lookup has succeeded.
   */
  private DivisibleOptionVariantRowItemBinding2(@NonNull SelectableLinearLayout rootView,
      @NonNull TextView divisibleCalories, @NonNull TextView divisibleName,
      @NonNull TextView divisibleOptionVariantAvailability, @NonNull ImageView divisibleSelection) {
    this.rootView = rootView;
    this.divisibleCalories = divisibleCalories;
    this.divisibleName = divisibleName;
    this.divisibleOptionVariantAvailability = divisibleOptionVariantAvailability;
    this.divisibleSelection = divisibleSelection;
  }

  @Override
  @NonNull
  public SelectableLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DivisibleOptionVariantRowItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater only takes layout parameters from parent and does not attach.
    // The addView below does the attaching, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.divisible_option_variant_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DivisibleOptionVariantRowItemBinding2 bind(@NonNull View rootView) {
    // Breaks out of missingId with id set to the first required view that is absent.
    int id;
    missingId: {
      id = R.id.divisible_calories;
      TextView divisibleCalories = ViewBindings.findChildViewById(rootView, id);
      if (divisibleCalories == null) {
        break missingId;
      }

      id = R.id.divisible_name;
      TextView divisibleName = ViewBindings.findChildViewById(rootView, id);
      if (divisibleName == null) {
        break missingId;
      }

      id = R.id.divisible_option_variant_availability;
      TextView divisibleOptionVariantAvailability = ViewBindings.findChildViewById(rootView, id);
      if (divisibleOptionVariantAvailability == null) {
        break missingId;
      }

      id = R.id.divisible_selection;
      ImageView divisibleSelection = ViewBindings.findChildViewById(rootView, id);
      if (divisibleSelection == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a SelectableLinearLayout,
      // even when all four children were found.
      return new DivisibleOptionVariantRowItemBinding2((SelectableLinearLayout) rootView,
          divisibleCalories, divisibleName, divisibleOptionVariantAvailability, divisibleSelection);
    }
    // For example, if divisible_name and divisible_selection are both absent, id still holds
    // divisible_name, because the check stopped there, so only that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
