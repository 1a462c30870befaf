/*
 * Binds the activity_preferred_fuel_grade layout, rooted in a RelativeLayout, to five typed views:
 * a SelectableTextView, a plain View, a TextView, a RecyclerView and a Button. Both inflate
 * overloads end in bind. bind checks the required ids one by one and throws NullPointerException
 * naming the first that is missing, so a returned binding has no null fields.
 */
package com.elterel.app.telritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.telritro.com.telritro.R;

import com.elterel.app.telritro.ui.util.accessibility.SelectableTextView;

public final class PreferredFuelGradeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SelectableTextView closeFiltersSelectableTextView;

  /**
   * Typed as plain View, so any view class under the divider id satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView filtersTitle;

  @NonNull
  public final RecyclerView fuelGradeList;

  @NonNull
  public final Button saveFuelBtn;

  /**
   * Private, so instances come only from bind after all lookups succeed.
   */
  private PreferredFuelGradeBinding(@NonNull RelativeLayout rootView,
      @NonNull SelectableTextView closeFiltersSelectableTextView, @NonNull View divider,
      @NonNull TextView filtersTitle, @NonNull RecyclerView fuelGradeList,
      @NonNull Button saveFuelBtn) {
    this.rootView = rootView;
    this.closeFiltersSelectableTextView = closeFiltersSelectableTextView;
    this.divider = divider;
    this.filtersTitle = filtersTitle;
    this.fuelGradeList = fuelGradeList;
    this.saveFuelBtn = saveFuelBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreferredFuelGradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreferredFuelGradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here leaves attaching to the addView below. That path needs parent to be non-null,
    // while parent can still supply layout parameters when it is given.
    View root = inflater.inflate(R.layout.activity_preferred_fuel_grade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreferredFuelGradeBinding bind(@NonNull View rootView) {
    // Breaks out of missingId with id set to the first required view that is absent.
    int id;
    missingId: {
      id = R.id.close_filters_selectable_text_view;
      SelectableTextView closeFiltersSelectableTextView = ViewBindings.findChildViewById(rootView, id);
      if (closeFiltersSelectableTextView == null) {
        break missingId;
      }

      id = R.id.divider;
      // The result is assigned to the declared local type, so a view of an incompatible class at
      // an id would fail with ClassCastException, not with the missing-view error.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.filters_title;
      TextView filtersTitle = ViewBindings.findChildViewById(rootView, id);
      if (filtersTitle == null) {
        break missingId;
      }

      id = R.id.fuel_grade_list;
      RecyclerView fuelGradeList = ViewBindings.findChildViewById(rootView, id);
      if (fuelGradeList == null) {
        break missingId;
      }

      id = R.id.save_fuel_btn;
      Button saveFuelBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveFuelBtn == null) {
        break missingId;
      }

      // Cast of the root to RelativeLayout, which must match the layout's outermost element.
      return new PreferredFuelGradeBinding((RelativeLayout) rootView, closeFiltersSelectableTextView,
          divider, filtersTitle, fuelGradeList, saveFuelBtn);
    }
    // With divider and filters_title both absent, id stops at divider, so the message names
    // divider only.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
