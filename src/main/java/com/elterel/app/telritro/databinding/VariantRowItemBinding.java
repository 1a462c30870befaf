/*
 * Wraps a variant row whose SelectableLinearLayout root holds a RecyclerView of options and a name
 * label. Rows come from inflate, which passes the new root to bind; bind requires both children
 * and throws with the resource name of the first one absent.
 */
package com.elterel.app.telritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.telritro.com.telritro.R;

import com.elterel.app.telritro.ui.util.accessibility.SelectableLinearLayout;

public final class VariantRowItemBinding implements ViewBinding {
  private final SelectableLinearLayout rootView;

  public final RecyclerView optionVariantList;

  public final TextView variantName;

  private VariantRowItemBinding(SelectableLinearLayout rootView,
      RecyclerView optionVariantList, TextView variantName) {
    this.rootView = rootView;
    this.optionVariantList = optionVariantList;
    this.variantName = variantName;
  }

  @Override
  public SelectableLinearLayout getRoot() {
    return rootView;
  }

  public static VariantRowItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false and added manually, so the root given to bind is always
    // the row itself; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.variant_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static VariantRowItemBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.option_variant_list;
      RecyclerView optionVariantList = ViewBindings.findChildViewById(rootView, id);
      if (optionVariantList == null) {
        break missingId;
      }

      id = R.id.variant_name;
      TextView variantName = ViewBindings.findChildViewById(rootView, id);
      if (variantName == null) {
        break missingId;
      }

      return new VariantRowItemBinding((SelectableLinearLayout) rootView, optionVariantList,
          variantName);
    }
    // Reached only after a break, with id holding the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
