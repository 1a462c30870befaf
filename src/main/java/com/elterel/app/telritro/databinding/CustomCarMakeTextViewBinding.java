/*
 * Binds the custom car make view's RelativeLayout root to its two icons (chevron and green check),
 * its default and make text views, and the selected make container. inflate builds the tree and
 * hands it to bind; bind can also be called directly on a tree that already exists. bind checks
 * five ids in a fixed order and builds the binding only when all five are present. Otherwise it
 * throws a NullPointerException naming the first missing id, so every public field of a returned
 * instance is set.
 */
package com.elterel.app.telritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.telritro.com.telritro.R;

public final class CustomCarMakeTextViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView chevron;

  @NonNull
  public final TextView defaultText;

  @NonNull
  public final ImageView greenCheck;

  @NonNull
  public final TextView makeText;

  @NonNull
  public final LinearLayout selectedMakeContainer;

  private CustomCarMakeTextViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView chevron, @NonNull TextView defaultText, @NonNull ImageView greenCheck,
      @NonNull TextView makeText, @NonNull LinearLayout selectedMakeContainer) {
    this.rootView = rootView;
    this.chevron = chevron;
    this.defaultText = defaultText;
    this.greenCheck = greenCheck;
    this.makeText = makeText;
    this.selectedMakeContainer = selectedMakeContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomCarMakeTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given parent but told not to attach, so the returned view is the layout root
    // rather than parent. Passing true for attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.custom_car_make_text_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomCarMakeTextViewBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Order matters for the message. For example, with green_check and make_text both missing,
    // green_check (checked third) is reported, and make_text (fourth) is never looked up.
    missingId: {
      id = R.id.chevron;
      ImageView chevron = ViewBindings.findChildViewById(rootView, id);
      if (chevron == null) {
        break missingId;
      }

      id = R.id.default_text;
      TextView defaultText = ViewBindings.findChildViewById(rootView, id);
      if (defaultText == null) {
        break missingId;
      }

      id = R.id.green_check;
      ImageView greenCheck = ViewBindings.findChildViewById(rootView, id);
      if (greenCheck == null) {
        break missingId;
      }

      id = R.id.make_text;
      TextView makeText = ViewBindings.findChildViewById(rootView, id);
      if (makeText == null) {
        break missingId;
      }

      id = R.id.selected_make_container;
      LinearLayout selectedMakeContainer = ViewBindings.findChildViewById(rootView, id);
      if (selectedMakeContainer == null) {
        break missingId;
      }

      // Casting to RelativeLayout throws ClassCastException if bind was given a different kind of
      // root.
      return new CustomCarMakeTextViewBinding((RelativeLayout) rootView, chevron, defaultText,
          greenCheck, makeText, selectedMakeContainer);
    }
    // Reached only by a break, when id still holds the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
