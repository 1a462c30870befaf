/*
 * Gives typed access to an empty-results layout that holds one text view. The class has no inflate
 * methods, so callers must pass bind a view that already exists.
 */
package com.elterel.app.telritro.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.telritro.com.telritro.R;

public final class NoResultsFoundBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView noResultsWereFound;

  private NoResultsFoundBinding(@NonNull FrameLayout rootView,
      @NonNull TextView noResultsWereFound) {
    this.rootView = rootView;
    this.noResultsWereFound = noResultsWereFound;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Accepts any view whose top element is a FrameLayout. An absent child text raises the
   * missing-view error, and a root of another type raises a ClassCastException.
   */
  @NonNull
  public static NoResultsFoundBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error names the first missing view.
    int id;
    missingId: {
      id = R.id.no_results_were_found;
      TextView noResultsWereFound = ViewBindings.findChildViewById(rootView, id);
      if (noResultsWereFound == null) {
        break missingId;
      }

      return new NoResultsFoundBinding((FrameLayout) rootView, noResultsWereFound);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only one lookup can fail, so this message always names no_results_were_found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
