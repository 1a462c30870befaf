/*
 * Gives typed access to the views of the filter screen layout. Either inflate overload builds the
 * view tree and passes its root to bind. bind looks up seven child views by id, stops at the first
 * one that is absent, and otherwise hands them and the root to the private constructor. Each field
 * is assigned once, and getRoot returns the same root that bind received.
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

public final class ActivityFindFilterBinding implements ViewBinding {
  /**
   * The layout's top view, exposed only through getRoot. bind casts whatever view it gets to
   * RelativeLayout, so a layout with another top element fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView amenityList;

  @NonNull
  public final SelectableTextView closeFiltersSelectableTextView;

  @NonNull
  public final View divider2;

  @NonNull
  public final TextView filterTextHeader3;

  @NonNull
  public final TextView filtersTitle;

  @NonNull
  public final View footer1;

  @NonNull
  public final Button saveFiltersBtn;

  private ActivityFindFilterBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView amenityList,
      @NonNull SelectableTextView closeFiltersSelectableTextView, @NonNull View divider2,
      @NonNull TextView filterTextHeader3, @NonNull TextView filtersTitle, @NonNull View footer1,
      @NonNull Button saveFiltersBtn) {
    this.rootView = rootView;
    this.amenityList = amenityList;
    this.closeFiltersSelectableTextView = closeFiltersSelectableTextView;
    this.divider2 = divider2;
    this.filterTextHeader3 = filterTextHeader3;
    this.filtersTitle = filtersTitle;
    this.footer1 = footer1;
    this.saveFiltersBtn = saveFiltersBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFindFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build layout parameters from, so the root's
    // own layout attributes are not applied until the view is added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFindFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, because with true the inflater
    // returns the parent and not the layout's root, which bind needs. The parent still supplies
    // matching layout parameters.
    View root = inflater.inflate(R.layout.activity_find_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFindFilterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error names the first missing view.
    int id;
    missingId: {
      id = R.id.amenity_list;
      RecyclerView amenityList = ViewBindings.findChildViewById(rootView, id);
      if (amenityList == null) {
        // Leaves the labelled block and skips the constructor while id still holds this view's id.
        // For example, if amenity_list is found but close_filters_selectable_text_view is not, the
        // block exits at the second check and the message names that id.
        break missingId;
      }

      id = R.id.close_filters_selectable_text_view;
      SelectableTextView closeFiltersSelectableTextView = ViewBindings.findChildViewById(rootView, id);
      if (closeFiltersSelectableTextView == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.filter_text_header3;
      TextView filterTextHeader3 = ViewBindings.findChildViewById(rootView, id);
      if (filterTextHeader3 == null) {
        break missingId;
      }

      id = R.id.filters_title;
      TextView filtersTitle = ViewBindings.findChildViewById(rootView, id);
      if (filtersTitle == null) {
        break missingId;
      }

      id = R.id.footer1;
      View footer1 = ViewBindings.findChildViewById(rootView, id);
      if (footer1 == null) {
        break missingId;
      }

      id = R.id.save_filters_btn;
      Button saveFiltersBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveFiltersBtn == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned a view, which is why every public field can
      // be declared non-null.
      return new ActivityFindFilterBinding((RelativeLayout) rootView, amenityList,
          closeFiltersSelectableTextView, divider2, filterTextHeader3, filtersTitle, footer1,
          saveFiltersBtn);
    }
    // Turns the numeric id into its full resource name (package, type and entry), so the exception
    // text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
