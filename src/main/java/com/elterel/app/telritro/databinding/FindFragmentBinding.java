/*
 * Gives typed access to the fragment_find layout: search and filter controls, a list and map radio
 * tab group, a pager, fuel-preference views, a login banner and two location banners. inflate
 * creates the tree from the resource and passes the root to bind. bind resolves each child by id
 * in declaration order, wraps the two banner includes in their own bindings, and feeds all
 * references to the private constructor. Because construction happens only after every lookup
 * succeeds, callers can use any field without null checks. A missing view instead aborts bind with
 * an exception naming its id.
 */
package com.elterel.app.telritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import app.telritro.com.telritro.R;

import com.elterel.app.telritro.ui.shared.LoginBanner;
import com.elterel.app.telritro.ui.util.accessibility.SelectableTextView;

public final class FindFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final SelectableTextView editFuelType;

  @NonNull
  public final Button filtersBtn;

  @NonNull
  public final CoordinatorLayout findContainer;

  @NonNull
  public final SearchView findSearchView;

  @NonNull
  public final ViewPager2 fragmentPager;

  @NonNull
  public final FrameLayout fuelContainer;

  @NonNull
  public final CardView headerContainer;

  @NonNull
  public final RadioButton listButton;

  @NonNull
  public final LinearLayout locationBannerContainer;

  /**
   * A nested binding for an included banner layout rather than a View, so its inner views are
   * reached through it.
   */
  @NonNull
  public final LocationDisabledBannerBinding locationDisabledBanner;

  /**
   * A second nested binding, built the same way from the permission banner include.
   */
  @NonNull
  public final LocationDisabledPermissionBannerBinding locationDisabledPermissionBanner;

  @NonNull
  public final LoginBanner loginStatement;

  @NonNull
  public final RadioButton mapButton;

  @NonNull
  public final RelativeLayout preferredFuelContainer;

  @NonNull
  public final TextView preferredFuelLabel;

  @NonNull
  public final TextView preferredFuelType;

  @NonNull
  public final LinearLayout searchContainer;

  @NonNull
  public final RadioGroup tabGroup;

  @NonNull
  public final LinearLayout tabHeaderContainer;

  private FindFragmentBinding(@NonNull final CoordinatorLayout rootView,
      @NonNull final SelectableTextView editFuelType, @NonNull final Button filtersBtn,
      @NonNull final CoordinatorLayout findContainer, @NonNull final SearchView findSearchView,
      @NonNull final ViewPager2 fragmentPager, @NonNull final FrameLayout fuelContainer,
      @NonNull final CardView headerContainer, @NonNull final RadioButton listButton,
      @NonNull final LinearLayout locationBannerContainer,
      @NonNull final LocationDisabledBannerBinding locationDisabledBanner,
      @NonNull final LocationDisabledPermissionBannerBinding locationDisabledPermissionBanner,
      @NonNull final LoginBanner loginStatement, @NonNull final RadioButton mapButton,
      @NonNull final RelativeLayout preferredFuelContainer,
      @NonNull final TextView preferredFuelLabel, @NonNull final TextView preferredFuelType,
      @NonNull final LinearLayout searchContainer, @NonNull final RadioGroup tabGroup,
      @NonNull final LinearLayout tabHeaderContainer) {
    this.rootView = rootView;
    this.editFuelType = editFuelType;
    this.filtersBtn = filtersBtn;
    this.findContainer = findContainer;
    this.findSearchView = findSearchView;
    this.fragmentPager = fragmentPager;
    this.fuelContainer = fuelContainer;
    this.headerContainer = headerContainer;
    this.listButton = listButton;
    this.locationBannerContainer = locationBannerContainer;
    this.locationDisabledBanner = locationDisabledBanner;
    this.locationDisabledPermissionBanner = locationDisabledPermissionBanner;
    this.loginStatement = loginStatement;
    this.mapButton = mapButton;
    this.preferredFuelContainer = preferredFuelContainer;
    this.preferredFuelLabel = preferredFuelLabel;
    this.preferredFuelType = preferredFuelType;
    this.searchContainer = searchContainer;
    this.tabGroup = tabGroup;
    this.tabHeaderContainer = tabHeaderContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FindFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FindFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching, and attaching is done explicitly below.
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_find, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FindFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookups run in this order and stop at the first null. The break jumps over the return to the
    // throw, with id still set to the lookup that failed.
    missingId: {
      id = R.id.edit_fuel_type;
      // findChildViewById is generic, so the type check happens at this assignment. A view of
      // another class under this id throws ClassCastException rather than breaking out of the
      // block.
      SelectableTextView editFuelType = ViewBindings.findChildViewById(rootView, id);
      if (editFuelType == null) {
        break missingId;
      }

      id = R.id.filters_btn;
      Button filtersBtn = ViewBindings.findChildViewById(rootView, id);
      if (filtersBtn == null) {
        break missingId;
      }

      // Taken from the root instead of looked up, because findChildViewById searches only below
      // the root and would not match the root's own id.
      CoordinatorLayout findContainer = (CoordinatorLayout) rootView;

      id = R.id.find_search_view;
      SearchView findSearchView = ViewBindings.findChildViewById(rootView, id);
      if (findSearchView == null) {
        break missingId;
      }

      id = R.id.fragment_pager;
      ViewPager2 fragmentPager = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPager == null) {
        break missingId;
      }

      id = R.id.fuel_container;
      FrameLayout fuelContainer = ViewBindings.findChildViewById(rootView, id);
      if (fuelContainer == null) {
        break missingId;
      }

      id = R.id.header_container;
      CardView headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.list_button;
      RadioButton listButton = ViewBindings.findChildViewById(rootView, id);
      if (listButton == null) {
        break missingId;
      }

      id = R.id.location_banner_container;
      LinearLayout locationBannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (locationBannerContainer == null) {
        break missingId;
      }

      id = R.id.location_disabled_banner;
      // Included layouts are located as plain Views first, so a missing include is reported
      // through the same throw before any binding is made for it.
      View locationDisabledBanner = ViewBindings.findChildViewById(rootView, id);
      if (locationDisabledBanner == null) {
        break missingId;
      }
      // Built only after the null check above, so bind here always receives a view that exists.
      LocationDisabledBannerBinding binding_locationDisabledBanner = LocationDisabledBannerBinding.bind(locationDisabledBanner);

      id = R.id.location_disabled_permission_banner;
      View locationDisabledPermissionBanner = ViewBindings.findChildViewById(rootView, id);
      if (locationDisabledPermissionBanner == null) {
        break missingId;
      }
      // Same include pattern as the location banner: the view is found, null-checked, then
      // wrapped.
      LocationDisabledPermissionBannerBinding binding_locationDisabledPermissionBanner = LocationDisabledPermissionBannerBinding.bind(locationDisabledPermissionBanner);

      id = R.id.login_statement;
      // LoginBanner is a project view type, and the generic lookup casts to it at this assignment,
      // so another class under login_statement throws ClassCastException.
      LoginBanner loginStatement = ViewBindings.findChildViewById(rootView, id);
      if (loginStatement == null) {
        break missingId;
      }

      id = R.id.map_button;
      RadioButton mapButton = ViewBindings.findChildViewById(rootView, id);
      if (mapButton == null) {
        break missingId;
      }

      id = R.id.preferred_fuel_container;
      RelativeLayout preferredFuelContainer = ViewBindings.findChildViewById(rootView, id);
      if (preferredFuelContainer == null) {
        break missingId;
      }

      id = R.id.preferred_fuel_label;
      TextView preferredFuelLabel = ViewBindings.findChildViewById(rootView, id);
      if (preferredFuelLabel == null) {
        break missingId;
      }

      id = R.id.preferred_fuel_type;
      TextView preferredFuelType = ViewBindings.findChildViewById(rootView, id);
      if (preferredFuelType == null) {
        break missingId;
      }

      id = R.id.search_container;
      LinearLayout searchContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchContainer == null) {
        break missingId;
      }

      id = R.id.tab_group;
      RadioGroup tabGroup = ViewBindings.findChildViewById(rootView, id);
      if (tabGroup == null) {
        break missingId;
      }

      id = R.id.tab_header_container;
      LinearLayout tabHeaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabHeaderContainer == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument; it is the same object already held in
      // findContainer.
      return new FindFragmentBinding((CoordinatorLayout) rootView, editFuelType, filtersBtn,
          findContainer, findSearchView, fragmentPager, fuelContainer, headerContainer, listButton,
          locationBannerContainer, binding_locationDisabledBanner,
          binding_locationDisabledPermissionBanner, loginStatement, mapButton,
          preferredFuelContainer, preferredFuelLabel, preferredFuelType, searchContainer, tabGroup,
          tabHeaderContainer);
    }
    // Example: if map_button is missing but every earlier view exists, id equals R.id.map_button
    // here and the message names map_button. Views after it are not examined.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
