/*
 * Gives typed access to the views of R.layout.activity_place_new_order. inflate builds the view
 * tree and hands its root to bind, which looks up each required child by id and passes them all to
 * the private constructor. The object keeps no state beyond final references into that one tree,
 * whose top is returned by getRoot. Three included sub-layouts are wrapped in their own binding
 * objects instead of being exposed as plain views. Lookup stops at the first missing view and
 * reports it by resource name in a NullPointerException, so a partly filled object is never
 * returned.
 */
package com.elterel.app.telritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.telritro.com.telritro.R;

import com.google.android.material.appbar.AppBarLayout;
import com.elterel.app.telritro.ui.util.accessibility.SelectableTextView;

/**
 * Instances come only from inflate or bind, because the constructor is private, so every field has
 * passed bind's null checks before the object exists.
 */
public final class ActivityPlaceNewOrderBinding implements ViewBinding {
  /**
   * Root of the bound tree; the same object is also exposed as coordinatorLayout, because bind
   * takes both from the view it was given.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final SelectableTextView changeLocation;

  /**
   * Not looked up by id: it is the root view cast to CoordinatorLayout, so this field and getRoot
   * return the same instance.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final TextView listLabel;

  @NonNull
  public final LinearLayout listSelectedLocationContainer;

  /**
   * Wraps an included layout; its inner views are reached through this nested binding, not through
   * fields of this class.
   */
  @NonNull
  public final LocationDisabledBannerBinding locationDisabledBanner;

  @NonNull
  public final LocationDisabledPermissionBannerBinding locationDisabledPermissionBanner;

  @NonNull
  public final RecyclerView locationList;

  @NonNull
  public final FrameLayout locationListContainer;

  @NonNull
  public final FrameLayout locationMapContainer;

  @NonNull
  public final SelectableTextView mapLabel;

  @NonNull
  public final LinearLayout mapSelectedLocationContainer;

  /**
   * Also an included layout held as a nested binding, bound in bind right after its root view is
   * found.
   */
  @NonNull
  public final NoResultsFoundBinding noResultsFoundContainer;

  @NonNull
  public final LinearLayout pickupContainer;

  @NonNull
  public final TextView pickupLabel;

  @NonNull
  public final RelativeLayout pickupTimeContainer;

  @NonNull
  public final FragmentContainerView pickupTimeFragmentContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final TextView selectedLocation;

  @NonNull
  public final Button startOrderBtn;

  @NonNull
  public final FragmentContainerView storeLocationsMapFragmentContainer;

  private ActivityPlaceNewOrderBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull SelectableTextView changeLocation,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull TextView listLabel,
      @NonNull LinearLayout listSelectedLocationContainer,
      @NonNull LocationDisabledBannerBinding locationDisabledBanner,
      @NonNull LocationDisabledPermissionBannerBinding locationDisabledPermissionBanner,
      @NonNull RecyclerView locationList, @NonNull FrameLayout locationListContainer,
      @NonNull FrameLayout locationMapContainer, @NonNull SelectableTextView mapLabel,
      @NonNull LinearLayout mapSelectedLocationContainer,
      @NonNull NoResultsFoundBinding noResultsFoundContainer, @NonNull LinearLayout pickupContainer,
      @NonNull TextView pickupLabel, @NonNull RelativeLayout pickupTimeContainer,
      @NonNull FragmentContainerView pickupTimeFragmentContainer, @NonNull ProgressBar progressBar,
      @NonNull SearchView searchView, @NonNull TextView selectedLocation,
      @NonNull Button startOrderBtn,
      @NonNull FragmentContainerView storeLocationsMapFragmentContainer) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.changeLocation = changeLocation;
    this.coordinatorLayout = coordinatorLayout;
    this.listLabel = listLabel;
    this.listSelectedLocationContainer = listSelectedLocationContainer;
    this.locationDisabledBanner = locationDisabledBanner;
    this.locationDisabledPermissionBanner = locationDisabledPermissionBanner;
    this.locationList = locationList;
    this.locationListContainer = locationListContainer;
    this.locationMapContainer = locationMapContainer;
    this.mapLabel = mapLabel;
    this.mapSelectedLocationContainer = mapSelectedLocationContainer;
    this.noResultsFoundContainer = noResultsFoundContainer;
    this.pickupContainer = pickupContainer;
    this.pickupLabel = pickupLabel;
    this.pickupTimeContainer = pickupTimeContainer;
    this.pickupTimeFragmentContainer = pickupTimeFragmentContainer;
    this.progressBar = progressBar;
    this.searchView = searchView;
    this.selectedLocation = selectedLocation;
    this.startOrderBtn = startOrderBtn;
    this.storeLocationsMapFragmentContainer = storeLocationsMapFragmentContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the view that bind received, which is the ancestor of every looked-up field.
    return rootView;
  }

  @NonNull
  public static ActivityPlaceNewOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false produce a detached root with no parent layout params; the caller
    // must place it, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlaceNewOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns the layout root rather than
    // the parent; the parent only shapes the root's layout params, and attaching is done by
    // addView below.
    View root = inflater.inflate(R.layout.activity_place_new_order, parent, false);
    // Passing true needs a non-null parent despite @Nullable, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlaceNewOrderBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // The labeled block is left by break at the first missing view, which skips the return; the
    // code after the block turns id into a message. For example, if change_location is absent,
    // appBarLayout was found, id equals R.id.change_location, and no later lookup runs.
    missingId: {
      id = R.id.appBarLayout;
      // findChildViewById searches the root's children and their descendants, not the root itself,
      // and returns null when nothing matches; the result is cast to the declared type, so a view
      // with the right id but the wrong class fails with ClassCastException here.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.change_location;
      SelectableTextView changeLocation = ViewBindings.findChildViewById(rootView, id);
      if (changeLocation == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout. This cast runs only after the first two lookups
      // succeed, so a missing app bar or change_location is reported before a wrong root type
      // could throw ClassCastException.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.list_label;
      TextView listLabel = ViewBindings.findChildViewById(rootView, id);
      if (listLabel == null) {
        break missingId;
      }

      id = R.id.list_selected_location_container;
      LinearLayout listSelectedLocationContainer = ViewBindings.findChildViewById(rootView, id);
      if (listSelectedLocationContainer == null) {
        break missingId;
      }

      id = R.id.location_disabled_banner;
      // Fetched as a plain View because it is an included layout; this null check covers only the
      // include's root.
      View locationDisabledBanner = ViewBindings.findChildViewById(rootView, id);
      if (locationDisabledBanner == null) {
        break missingId;
      }
      // The include's root is handed to its own binding class, whose fields then expose the views
      // inside it.
      LocationDisabledBannerBinding binding_locationDisabledBanner = LocationDisabledBannerBinding.bind(locationDisabledBanner);

      id = R.id.location_disabled_permission_banner;
      View locationDisabledPermissionBanner = ViewBindings.findChildViewById(rootView, id);
      if (locationDisabledPermissionBanner == null) {
        break missingId;
      }
      // Same handling as the first banner: a null check on the include's root, then its own
      // binding.
      LocationDisabledPermissionBannerBinding binding_locationDisabledPermissionBanner = LocationDisabledPermissionBannerBinding.bind(locationDisabledPermissionBanner);

      id = R.id.location_list;
      RecyclerView locationList = ViewBindings.findChildViewById(rootView, id);
      if (locationList == null) {
        break missingId;
      }

      id = R.id.location_list_container;
      FrameLayout locationListContainer = ViewBindings.findChildViewById(rootView, id);
      if (locationListContainer == null) {
        break missingId;
      }

      id = R.id.location_map_container;
      FrameLayout locationMapContainer = ViewBindings.findChildViewById(rootView, id);
      if (locationMapContainer == null) {
        break missingId;
      }

      id = R.id.map_label;
      SelectableTextView mapLabel = ViewBindings.findChildViewById(rootView, id);
      if (mapLabel == null) {
        break missingId;
      }

      id = R.id.map_selected_location_container;
      LinearLayout mapSelectedLocationContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapSelectedLocationContainer == null) {
        break missingId;
      }

      id = R.id.no_results_found_container;
      View noResultsFoundContainer = ViewBindings.findChildViewById(rootView, id);
      if (noResultsFoundContainer == null) {
        break missingId;
      }
      // The no-results include is bound the same way, so callers reach its views through
      // noResultsFoundContainer.
      NoResultsFoundBinding binding_noResultsFoundContainer = NoResultsFoundBinding.bind(noResultsFoundContainer);

      id = R.id.pickup_container;
      LinearLayout pickupContainer = ViewBindings.findChildViewById(rootView, id);
      if (pickupContainer == null) {
        break missingId;
      }

      id = R.id.pickup_label;
      TextView pickupLabel = ViewBindings.findChildViewById(rootView, id);
      if (pickupLabel == null) {
        break missingId;
      }

      id = R.id.pickup_time_container;
      RelativeLayout pickupTimeContainer = ViewBindings.findChildViewById(rootView, id);
      if (pickupTimeContainer == null) {
        break missingId;
      }

      id = R.id.pickup_time_fragment_container;
      FragmentContainerView pickupTimeFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (pickupTimeFragmentContainer == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.searchView;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.selected_location;
      TextView selectedLocation = ViewBindings.findChildViewById(rootView, id);
      if (selectedLocation == null) {
        break missingId;
      }

      id = R.id.start_order_btn;
      Button startOrderBtn = ViewBindings.findChildViewById(rootView, id);
      if (startOrderBtn == null) {
        break missingId;
      }

      id = R.id.store_locations_map_fragment_container;
      FragmentContainerView storeLocationsMapFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (storeLocationsMapFragmentContainer == null) {
        break missingId;
      }

      // Every lookup succeeded; the root is cast again here, matching the earlier cast, so
      // rootView and coordinatorLayout hold one object.
      return new ActivityPlaceNewOrderBinding((CoordinatorLayout) rootView, appBarLayout,
          changeLocation, coordinatorLayout, listLabel, listSelectedLocationContainer,
          binding_locationDisabledBanner, binding_locationDisabledPermissionBanner, locationList,
          locationListContainer, locationMapContainer, mapLabel, mapSelectedLocationContainer,
          binding_noResultsFoundContainer, pickupContainer, pickupLabel, pickupTimeContainer,
          pickupTimeFragmentContainer, progressBar, searchView, selectedLocation, startOrderBtn,
          storeLocationsMapFragmentContainer);
    }
    // Reached only through a break. id still holds the constant that failed, and getResourceName
    // turns it into a readable package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never receive a binding with an unset
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
