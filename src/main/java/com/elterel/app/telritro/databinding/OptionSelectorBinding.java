/*
 * Wraps an existing option-selector view tree, whose root must be a FrameLayout, and exposes the
 * optionDeselected text view and the optionSelected image, both found by id. There is no inflate
 * method, so callers must pass bind a view already created elsewhere. bind throws a
 * NullPointerException naming the first child it cannot find.
 */
package com.elterel.app.telritro.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.telritro.com.telritro.R;

import com.elterel.app.telritro.ui.util.accessibility.SelectableTextView;

public final class OptionSelectorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SelectableTextView optionDeselected;

  @NonNull
  public final ImageView optionSelected;

  private OptionSelectorBinding(@NonNull FrameLayout rootView,
      @NonNull SelectableTextView optionDeselected, @NonNull ImageView optionSelected) {
    this.rootView = rootView;
    this.optionDeselected = optionDeselected;
    this.optionSelected = optionSelected;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Lookups run in the order option_deselected, then option_selected; whichever is absent first
   * leaves id pointing at it for the message below.
   */
  @NonNull
  public static OptionSelectorBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.option_deselected;
      SelectableTextView optionDeselected = ViewBindings.findChildViewById(rootView, id);
      if (optionDeselected == null) {
        break missingId;
      }

      id = R.id.option_selected;
      ImageView optionSelected = ViewBindings.findChildViewById(rootView, id);
      if (optionSelected == null) {
        break missingId;
      }

      return new OptionSelectorBinding((FrameLayout) rootView, optionDeselected, optionSelected);
    }
    // Reached only through a break, so id is the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
