/*
 * Wraps the car colour row, whose whole layout is a single SelectableRadioButton, so there are no
 * children to look up.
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

public final class CarColorRowItemBinding implements ViewBinding {
  @NonNull
  private final SelectableRadioButton rootView;

  @NonNull
  public final SelectableRadioButton listItem;

  private CarColorRowItemBinding(@NonNull SelectableRadioButton rootView,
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
  public static CarColorRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.car_color_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarColorRowItemBinding bind(@NonNull View rootView) {
    // A null root is rejected explicitly with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a SelectableRadioButton throws ClassCastException; the same instance
    // becomes both the root and listItem.
    SelectableRadioButton listItem = (SelectableRadioButton) rootView;
    return new CarColorRowItemBinding(listItem, listItem);
  }
}
