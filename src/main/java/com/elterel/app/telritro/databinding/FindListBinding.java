/*
 * Binds the find-list layout: a RecyclerView of locations plus an included no-results layout,
 * wrapped in its own NoResultsFoundBinding. bind finds both children by id and wraps the included
 * one. Only then does it build the outer binding, whose root getRoot returns as a FrameLayout.
 */
package com.elterel.app.telritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.telritro.com.telritro.R;

public final class FindListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView locationList;

  /**
   * This is a nested binding rather than a view. Its root is the view found under
   * R.id.no_results_found.
   */
  @NonNull
  public final NoResultsFoundBinding noResultsFound;

  private FindListBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView locationList,
      @NonNull NoResultsFoundBinding noResultsFound) {
    this.rootView = rootView;
    this.locationList = locationList;
    this.noResultsFound = noResultsFound;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FindListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FindListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches the root, so attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.fragment_find_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FindListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id, reported below.
    int id;
    missingId: {
      id = R.id.location_list;
      RecyclerView locationList = ViewBindings.findChildViewById(rootView, id);
      if (locationList == null) {
        break missingId;
      }

      id = R.id.no_results_found;
      // Kept as a plain View because it is only passed on to the nested binding's bind.
      View noResultsFound = ViewBindings.findChildViewById(rootView, id);
      if (noResultsFound == null) {
        break missingId;
      }
      // Runs before the outer constructor, so any exception from the nested bind means no
      // FindListBinding is built.
      NoResultsFoundBinding binding_noResultsFound = NoResultsFoundBinding.bind(noResultsFound);

      // Throws ClassCastException if the root is not a FrameLayout.
      return new FindListBinding((FrameLayout) rootView, locationList, binding_noResultsFound);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
