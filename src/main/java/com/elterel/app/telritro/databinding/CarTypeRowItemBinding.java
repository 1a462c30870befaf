/*
 * Gives typed access to a row whose whole layout is a single SelectableRadioButton. bind does no
 * child lookups, so the root and listItem are one object, and the only failures are a null or
 * wrongly typed root.
 */
package com.elterel.app.telritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.telritro.com.telritro.R;

import com.elterel.app.telritro.ui.pickup.SelectableRadioButton;

public final class CarTypeRowItemBinding implements ViewBinding {
  @NonNull
  private final SelectableRadioButton rootView;

  @NonNull
  public final SelectableRadioButton listItem;

  private CarTypeRowItemBinding(@NonNull SelectableRadioButton rootView,
      @NonNull SelectableRadioButton listItem) {
    this.rootView = rootView;
    this.listItem = listItem;
  }

  @Override
  @NonNull
  public SelectableRadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static CarTypeRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.car_type_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarTypeRowItemBinding bind(@NonNull View rootView) {
    // With no ids to look up, this explicit check takes the place of the missing-view path. A null
    // root fails here with the message "rootView" rather than inside the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Reuses the root itself as the row view. The cast throws a ClassCastException if the layout's
    // top element is any other type.
    SelectableRadioButton listItem = (SelectableRadioButton) rootView;

    return new CarTypeRowItemBinding((SelectableRadioButton) rootView, listItem);
  }
}
