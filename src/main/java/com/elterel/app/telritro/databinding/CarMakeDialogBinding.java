/*
 * Wraps the dialog_car_make layout in typed final fields for its cancel text, header text, make
 * list and list container. Either inflate overload builds the view tree and passes it to bind.
 * bind resolves each child by ID and fills this holder, and it can also be called on a tree
 * inflated elsewhere. If any child is missing, bind throws a NullPointerException that names that
 * child's resource.
 */
package com.elterel.app.telritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.telritro.com.telritro.R;

import com.elterel.app.telritro.ui.util.accessibility.SelectableTextView;

public final class CarMakeDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SelectableTextView cancelText;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final RecyclerView makeList;

  @NonNull
  public final LinearLayout makeListContainer;

  private CarMakeDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull SelectableTextView cancelText, @NonNull TextView headerText,
      @NonNull RecyclerView makeList, @NonNull LinearLayout makeListContainer) {
    this.rootView = rootView;
    this.cancelText = cancelText;
    this.headerText = headerText;
    this.makeList = makeList;
    this.makeListContainer = makeListContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarMakeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no ViewGroup to build LayoutParams from the root's layout
    // attributes, and the tree is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarMakeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching false lets the inflater derive LayoutParams from the root's
    // layout attributes without adding the view; the add happens below only when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.dialog_car_make, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarMakeDialogBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out to the throw below, and id still holds that lookup's ID, so the
    // message names the first missing view in this order.
    missingId: {
      id = R.id.cancel_text;
      SelectableTextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.header_text;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.make_list;
      RecyclerView makeList = ViewBindings.findChildViewById(rootView, id);
      if (makeList == null) {
        break missingId;
      }

      id = R.id.make_list_container;
      LinearLayout makeListContainer = ViewBindings.findChildViewById(rootView, id);
      if (makeListContainer == null) {
        break missingId;
      }

      return new CarMakeDialogBinding((RelativeLayout) rootView, cancelText, headerText, makeList,
          makeListContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
