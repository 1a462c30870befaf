/*
 * Binds an option layout whose FrameLayout root holds a SelectableTextView and an ImageView, one
 * for each selection state by their IDs. Callers hand an existing view to bind. bind requires both
 * children and returns a binding whose fields let code show or hide either child.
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

public final class OptionVariantBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SelectableTextView optionVariantDeselected;

  /**
   * A plain ImageView, unlike the deselected child, which is a SelectableTextView; bind casts each
   * to its own type.
   */
  @NonNull
  public final ImageView optionVariantSelected;

  private OptionVariantBinding(@NonNull FrameLayout rootView,
      @NonNull SelectableTextView optionVariantDeselected,
      @NonNull ImageView optionVariantSelected) {
    this.rootView = rootView;
    this.optionVariantDeselected = optionVariantDeselected;
    this.optionVariantSelected = optionVariantSelected;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OptionVariantBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a failed lookup it identifies the absent view.
    int id;
    // Any missing view breaks out to the error below.
    missingId: {
      // If this lookup fails, option_variant_selected is never checked, and the error names
      // option_variant_deselected.
      id = R.id.option_variant_deselected;
      SelectableTextView optionVariantDeselected = (SelectableTextView) ViewBindings.findChildViewById(rootView, id);
      if (optionVariantDeselected == null) {
        break missingId;
      }

      id = R.id.option_variant_selected;
      ImageView optionVariantSelected = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (optionVariantSelected == null) {
        break missingId;
      }

      // The root must be a FrameLayout. Another type throws ClassCastException here.
      return new OptionVariantBinding((FrameLayout) rootView, optionVariantDeselected,
          optionVariantSelected);
    }
    // The resource name, not the raw number, goes into the message, so the absent view is
    // identified by its layout ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
