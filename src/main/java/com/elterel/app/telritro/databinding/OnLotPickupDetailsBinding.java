/*
 * Gives typed access to every control on the on-lot pickup details screen under a FrameLayout
 * root. These include the app bar, scroll and coordinator containers, the car colour, type and
 * make pickers, three radio groups with their selectable buttons, the pump number entry with its
 * validity text, and the confirm button. inflate builds the tree from the
 * activity_on_lot_pickup_details layout and passes it to bind. bind looks up all 27 children in a
 * fixed order and builds the binding only when every one is present. The first missing id ends
 * binding with a NullPointerException naming it, so no field of a returned instance is null.
 */
package com.elterel.app.telritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.telritro.com.telritro.R;

import com.google.android.material.appbar.AppBarLayout;
import com.elterel.app.telritro.ui.ConstraintRadioGroup;
import com.elterel.app.telritro.ui.custom.CarMakeTextView;
import com.elterel.app.telritro.ui.pickup.SelectableRadioButton;

public final class OnLotPickupDetailsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout carColorContainer;

  @NonNull
  public final RecyclerView carColorList;

  /**
   * Held as the app's CarMakeTextView. findChildViewById returns an unchecked generic type, so a
   * view of another class under car_make fails with ClassCastException at the assignment in bind,
   * not inside the lookup.
   */
  @NonNull
  public final CarMakeTextView carMake;

  @NonNull
  public final LinearLayout carMakeContainer;

  @NonNull
  public final LinearLayout carTypeContainer;

  @NonNull
  public final RecyclerView carTypeList;

  @NonNull
  public final Button confirmPickup;

  @NonNull
  public final LinearLayout confirmPickupContainer;

  /**
   * The id this is bound from is spelled coordinator_Layout with a capital L, and the lookup in
   * bind must use that exact spelling.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * curbside, frontSide, gasPump, inStore, parkingSpace, quikSide and tripSide are all
   * SelectableRadioButton. This class does not record which radio group each button sits in; that
   * comes only from the view hierarchy.
   */
  @NonNull
  public final SelectableRadioButton curbside;

  @NonNull
  public final SelectableRadioButton frontSide;

  @NonNull
  public final SelectableRadioButton gasPump;

  @NonNull
  public final SelectableRadioButton inStore;

  @NonNull
  public final SelectableRadioButton parkingSpace;

  @NonNull
  public final LinearLayout parkingTypeContainer;

  /**
   * parkingTypeGroup, pickupTypeGroup and sideOfStoreGroup are separate ConstraintRadioGroup
   * views, each paired with its own LinearLayout container field.
   */
  @NonNull
  public final ConstraintRadioGroup parkingTypeGroup;

  @NonNull
  public final LinearLayout pickupTypeContainer;

  @NonNull
  public final ConstraintRadioGroup pickupTypeGroup;

  /**
   * Only the EditText is held; reading, parsing and checking the pump number, and setting
   * pumpNumberValid, are left to the caller.
   */
  @NonNull
  public final EditText pumpNumber;

  @NonNull
  public final LinearLayout pumpNumberContainer;

  @NonNull
  public final TextView pumpNumberValid;

  @NonNull
  public final SelectableRadioButton quikSide;

  /**
   * scrollView and coordinatorLayout are found by id like any other child, so both must exist
   * somewhere under the root for bind to succeed.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final LinearLayout sideOfStoreContainer;

  @NonNull
  public final ConstraintRadioGroup sideOfStoreGroup;

  @NonNull
  public final SelectableRadioButton tripSide;

  /**
   * Arguments are positional and several share a type (for example, eight LinearLayouts and seven
   * SelectableRadioButtons). Swapping two of them in the call from bind would still compile but
   * bind the wrong views, so the order here and in that call must match.
   */
  private OnLotPickupDetailsBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull LinearLayout carColorContainer,
      @NonNull RecyclerView carColorList, @NonNull CarMakeTextView carMake,
      @NonNull LinearLayout carMakeContainer, @NonNull LinearLayout carTypeContainer,
      @NonNull RecyclerView carTypeList, @NonNull Button confirmPickup,
      @NonNull LinearLayout confirmPickupContainer, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull SelectableRadioButton curbside, @NonNull SelectableRadioButton frontSide,
      @NonNull SelectableRadioButton gasPump, @NonNull SelectableRadioButton inStore,
      @NonNull SelectableRadioButton parkingSpace, @NonNull LinearLayout parkingTypeContainer,
      @NonNull ConstraintRadioGroup parkingTypeGroup, @NonNull LinearLayout pickupTypeContainer,
      @NonNull ConstraintRadioGroup pickupTypeGroup, @NonNull EditText pumpNumber,
      @NonNull LinearLayout pumpNumberContainer, @NonNull TextView pumpNumberValid,
      @NonNull SelectableRadioButton quikSide, @NonNull ScrollView scrollView,
      @NonNull LinearLayout sideOfStoreContainer, @NonNull ConstraintRadioGroup sideOfStoreGroup,
      @NonNull SelectableRadioButton tripSide) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.carColorContainer = carColorContainer;
    this.carColorList = carColorList;
    this.carMake = carMake;
    this.carMakeContainer = carMakeContainer;
    this.carTypeContainer = carTypeContainer;
    this.carTypeList = carTypeList;
    this.confirmPickup = confirmPickup;
    this.confirmPickupContainer = confirmPickupContainer;
    this.coordinatorLayout = coordinatorLayout;
    this.curbside = curbside;
    this.frontSide = frontSide;
    this.gasPump = gasPump;
    this.inStore = inStore;
    this.parkingSpace = parkingSpace;
    this.parkingTypeContainer = parkingTypeContainer;
    this.parkingTypeGroup = parkingTypeGroup;
    this.pickupTypeContainer = pickupTypeContainer;
    this.pickupTypeGroup = pickupTypeGroup;
    this.pumpNumber = pumpNumber;
    this.pumpNumberContainer = pumpNumberContainer;
    this.pumpNumberValid = pumpNumberValid;
    this.quikSide = quikSide;
    this.scrollView = scrollView;
    this.sideOfStoreContainer = sideOfStoreContainer;
    this.sideOfStoreGroup = sideOfStoreGroup;
    this.tripSide = tripSide;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnLotPickupDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree with no parent, so the caller attaches getRoot(), typically as an activity's
    // content view, and the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnLotPickupDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with false so the returned view is the layout root that bind expects;
    // attachToParent true then adds it by hand and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_on_lot_pickup_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnLotPickupDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Each step sets id before the lookup, so a break leaves id at the failing child. Lookups
    // follow field order, so with car_make and trip_side both missing, car_make is reported.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.car_color_container;
      LinearLayout carColorContainer = ViewBindings.findChildViewById(rootView, id);
      if (carColorContainer == null) {
        break missingId;
      }

      id = R.id.car_color_list;
      RecyclerView carColorList = ViewBindings.findChildViewById(rootView, id);
      if (carColorList == null) {
        break missingId;
      }

      // A view found under car_make that is not a CarMakeTextView throws ClassCastException here
      // rather than the missing-view exception.
      id = R.id.car_make;
      CarMakeTextView carMake = ViewBindings.findChildViewById(rootView, id);
      if (carMake == null) {
        break missingId;
      }

      id = R.id.car_make_container;
      LinearLayout carMakeContainer = ViewBindings.findChildViewById(rootView, id);
      if (carMakeContainer == null) {
        break missingId;
      }

      id = R.id.car_type_container;
      LinearLayout carTypeContainer = ViewBindings.findChildViewById(rootView, id);
      if (carTypeContainer == null) {
        break missingId;
      }

      id = R.id.car_type_list;
      RecyclerView carTypeList = ViewBindings.findChildViewById(rootView, id);
      if (carTypeList == null) {
        break missingId;
      }

      id = R.id.confirm_pickup;
      Button confirmPickup = ViewBindings.findChildViewById(rootView, id);
      if (confirmPickup == null) {
        break missingId;
      }

      id = R.id.confirm_pickup_container;
      LinearLayout confirmPickupContainer = ViewBindings.findChildViewById(rootView, id);
      if (confirmPickupContainer == null) {
        break missingId;
      }

      // The capital L in coordinator_Layout must match the layout's id exactly, or this lookup
      // returns null and binding stops here.
      id = R.id.coordinator_Layout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.curbside;
      SelectableRadioButton curbside = ViewBindings.findChildViewById(rootView, id);
      if (curbside == null) {
        break missingId;
      }

      id = R.id.front_side;
      SelectableRadioButton frontSide = ViewBindings.findChildViewById(rootView, id);
      if (frontSide == null) {
        break missingId;
      }

      id = R.id.gas_pump;
      SelectableRadioButton gasPump = ViewBindings.findChildViewById(rootView, id);
      if (gasPump == null) {
        break missingId;
      }

      id = R.id.in_store;
      SelectableRadioButton inStore = ViewBindings.findChildViewById(rootView, id);
      if (inStore == null) {
        break missingId;
      }

      id = R.id.parking_space;
      SelectableRadioButton parkingSpace = ViewBindings.findChildViewById(rootView, id);
      if (parkingSpace == null) {
        break missingId;
      }

      id = R.id.parking_type_container;
      LinearLayout parkingTypeContainer = ViewBindings.findChildViewById(rootView, id);
      if (parkingTypeContainer == null) {
        break missingId;
      }

      // The three radio groups are fetched separately from their buttons; finding a group does not
      // guarantee its buttons were found, and each button has its own check.
      id = R.id.parking_type_group;
      ConstraintRadioGroup parkingTypeGroup = ViewBindings.findChildViewById(rootView, id);
      if (parkingTypeGroup == null) {
        break missingId;
      }

      id = R.id.pickup_type_container;
      LinearLayout pickupTypeContainer = ViewBindings.findChildViewById(rootView, id);
      if (pickupTypeContainer == null) {
        break missingId;
      }

      id = R.id.pickup_type_group;
      ConstraintRadioGroup pickupTypeGroup = ViewBindings.findChildViewById(rootView, id);
      if (pickupTypeGroup == null) {
        break missingId;
      }

      // The EditText must be an EditText or a subclass, or the assignment fails with
      // ClassCastException.
      id = R.id.pump_number;
      EditText pumpNumber = ViewBindings.findChildViewById(rootView, id);
      if (pumpNumber == null) {
        break missingId;
      }

      id = R.id.pump_number_container;
      LinearLayout pumpNumberContainer = ViewBindings.findChildViewById(rootView, id);
      if (pumpNumberContainer == null) {
        break missingId;
      }

      id = R.id.pump_number_valid;
      TextView pumpNumberValid = ViewBindings.findChildViewById(rootView, id);
      if (pumpNumberValid == null) {
        break missingId;
      }

      id = R.id.quik_side;
      SelectableRadioButton quikSide = ViewBindings.findChildViewById(rootView, id);
      if (quikSide == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.side_of_store_container;
      LinearLayout sideOfStoreContainer = ViewBindings.findChildViewById(rootView, id);
      if (sideOfStoreContainer == null) {
        break missingId;
      }

      id = R.id.side_of_store_group;
      ConstraintRadioGroup sideOfStoreGroup = ViewBindings.findChildViewById(rootView, id);
      if (sideOfStoreGroup == null) {
        break missingId;
      }

      id = R.id.trip_side;
      SelectableRadioButton tripSide = ViewBindings.findChildViewById(rootView, id);
      if (tripSide == null) {
        break missingId;
      }

      // Reached only after all 27 lookups succeeded. The cast throws ClassCastException if the
      // root is not a FrameLayout.
      return new OnLotPickupDetailsBinding((FrameLayout) rootView, appBarLayout, carColorContainer,
          carColorList, carMake, carMakeContainer, carTypeContainer, carTypeList, confirmPickup,
          confirmPickupContainer, coordinatorLayout, curbside, frontSide, gasPump, inStore,
          parkingSpace, parkingTypeContainer, parkingTypeGroup, pickupTypeContainer,
          pickupTypeGroup, pumpNumber, pumpNumberContainer, pumpNumberValid, quikSide, scrollView,
          sideOfStoreContainer, sideOfStoreGroup, tripSide);
    }
    // Converts the first missing id to its package:id/name form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
