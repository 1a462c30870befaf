/*
 * Binds the find-map layout: a loading overlay with its progress bar, a fragment container, a
 * use-current-location button, and an included store card wrapped in FindStoreCardBinding. bind
 * checks the children in field order and wraps the included card as soon as it is found. It builds
 * the binding only when all five children are present, and the first absent id is the one
 * reported.
 */
package com.elterel.app.telritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.telritro.com.telritro.R;

public final class FindMapBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout loadingIndicator;

  /**
   * A nested binding whose root is the view found under R.id.map_selected_location_container.
   */
  @NonNull
  public final FindStoreCardBinding mapSelectedLocationContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FragmentContainerView storeLocationsMapFragmentContainer;

  @NonNull
  public final Button useCurrentLocationBtn;

  private FindMapBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout loadingIndicator,
      @NonNull FindStoreCardBinding mapSelectedLocationContainer,
      @NonNull ProgressBar progressBar,
      @NonNull FragmentContainerView storeLocationsMapFragmentContainer,
      @NonNull Button useCurrentLocationBtn) {
    this.rootView = rootView;
    this.loadingIndicator = loadingIndicator;
    this.mapSelectedLocationContainer = mapSelectedLocationContainer;
    this.progressBar = progressBar;
    this.storeLocationsMapFragmentContainer = storeLocationsMapFragmentContainer;
    this.useCurrentLocationBtn = useCurrentLocationBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FindMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: no parent and no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FindMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null only when attachToParent is false, since addView below is called on it.
    View root = inflater.inflate(R.layout.fragment_find_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FindMapBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id, reported below.
    int id;
    missingId: {
      id = R.id.loading_indicator;
      FrameLayout loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.map_selected_location_container;
      // Typed as View because the included layout's root is passed straight to the nested bind.
      View mapSelectedLocationContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapSelectedLocationContainer == null) {
        break missingId;
      }
      // The nested bind runs before progress_bar and the later ids are checked. It has therefore
      // already run even when one of those views is missing.
      FindStoreCardBinding binding_mapSelectedLocationContainer = FindStoreCardBinding.bind(mapSelectedLocationContainer);

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.store_locations_map_fragment_container;
      FragmentContainerView storeLocationsMapFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (storeLocationsMapFragmentContainer == null) {
        break missingId;
      }

      id = R.id.use_current_location_btn;
      Button useCurrentLocationBtn = ViewBindings.findChildViewById(rootView, id);
      if (useCurrentLocationBtn == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout, but only after all lookups
      // have passed.
      return new FindMapBinding((RelativeLayout) rootView, loadingIndicator,
          binding_mapSelectedLocationContainer, progressBar, storeLocationsMapFragmentContainer,
          useCurrentLocationBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if every view is present except use_current_location_btn, id holds
    // R.id.use_current_location_btn at the break, and the message names that entry.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
