/*
 * Holds the views of the multiple-selection dialog layout: a description text, a RecyclerView and
 * a confirm button under a LinearLayout root. inflate creates the layout with or without a parent.
 * bind then resolves each child by id and either returns a binding with no null fields or throws,
 * naming the first id it could not find.
 */
package com.elterel.app.telritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.telritro.com.telritro.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class VariantMultipleSelectionDialogBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final Button confirmAddButton;

  public final RecyclerView multipleSelectionDialogList;

  public final TextView variantDialogDescription;

  private VariantMultipleSelectionDialogBinding(LinearLayout rootView,
      Button confirmAddButton, RecyclerView multipleSelectionDialogList,
      TextView variantDialogDescription) {
    this.rootView = rootView;
    this.confirmAddButton = confirmAddButton;
    this.multipleSelectionDialogList = multipleSelectionDialogList;
    this.variantDialogDescription = variantDialogDescription;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static VariantMultipleSelectionDialogBinding inflate(LayoutInflater inflater) {
    // Without a parent, the root keeps no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  public static VariantMultipleSelectionDialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind always gets the dialog root; if attachment is requested,
    // addView follows and needs a non-null parent.
    View root = inflater.inflate(R.layout.variant_multiple_selection_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static VariantMultipleSelectionDialogBinding bind(View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Checked in the order button, list, description, so a layout lacking only the list reports
      // multiple_selection_dialog_list.
      id = R.id.confirm_add_button;
      Button confirmAddButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmAddButton == null) {
        break missingId;
      }

      id = R.id.multiple_selection_dialog_list;
      RecyclerView multipleSelectionDialogList = ViewBindings.findChildViewById(rootView, id);
      if (multipleSelectionDialogList == null) {
        break missingId;
      }

      id = R.id.variant_dialog_description;
      TextView variantDialogDescription = ViewBindings.findChildViewById(rootView, id);
      if (variantDialogDescription == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new VariantMultipleSelectionDialogBinding((LinearLayout) rootView, confirmAddButton,
          multipleSelectionDialogList, variantDialogDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
