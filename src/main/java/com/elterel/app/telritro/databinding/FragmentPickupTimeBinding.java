/*
 * Gives typed access to the pickup time layout: its header and body containers, four text views, a
 * list and an icon, all under a RelativeLayout root. Either inflate overload inflates the layout
 * detached, attaches it on request and passes it to bind. bind looks up the eight views in a fixed
 * order and builds the binding only when all of them are found. Otherwise it throws
 * NullPointerException naming the first missing id, so a returned binding never holds a null view.
 */
package com.elterel.app.telritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.telritro.com.telritro.R;

public final class FragmentPickupTimeBinding implements ViewBinding {
  /**
   * Typed RelativeLayout, so getRoot() hands callers that type directly and no cast is needed.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView kitchenClosedText;

  @NonNull
  public final TextView kitchenHoursText;

  @NonNull
  public final TextView onLotHoursText;

  @NonNull
  public final TextView pickupTime;

  @NonNull
  public final FrameLayout pickupTimeBody;

  @NonNull
  public final RelativeLayout pickupTimeHeader;

  @NonNull
  public final RecyclerView pickupTimeList;

  @NonNull
  public final ImageView timerIcon;

  private FragmentPickupTimeBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView kitchenClosedText, @NonNull TextView kitchenHoursText,
      @NonNull TextView onLotHoursText, @NonNull TextView pickupTime,
      @NonNull FrameLayout pickupTimeBody, @NonNull RelativeLayout pickupTimeHeader,
      @NonNull RecyclerView pickupTimeList, @NonNull ImageView timerIcon) {
    this.rootView = rootView;
    this.kitchenClosedText = kitchenClosedText;
    this.kitchenHoursText = kitchenHoursText;
    this.onLotHoursText = onLotHoursText;
    this.pickupTime = pickupTime;
    this.pickupTimeBody = pickupTimeBody;
    this.pickupTimeHeader = pickupTimeHeader;
    this.pickupTimeList = pickupTimeList;
    this.timerIcon = timerIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPickupTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no parent layout params, and the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPickupTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand because an attaching inflate returns the parent instead of the
    // inflated root, and bind needs the root. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_pickup_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPickupTimeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the first missing view.
    int id;
    missingId: {
      id = R.id.kitchen_closed_text;
      // The generic lookup is assigned to TextView, so a view of another class under this id
      // throws ClassCastException here.
      TextView kitchenClosedText = ViewBindings.findChildViewById(rootView, id);
      if (kitchenClosedText == null) {
        break missingId;
      }

      id = R.id.kitchen_hours_text;
      TextView kitchenHoursText = ViewBindings.findChildViewById(rootView, id);
      if (kitchenHoursText == null) {
        break missingId;
      }

      id = R.id.on_lot_hours_text;
      TextView onLotHoursText = ViewBindings.findChildViewById(rootView, id);
      if (onLotHoursText == null) {
        break missingId;
      }

      id = R.id.pickup_time;
      TextView pickupTime = ViewBindings.findChildViewById(rootView, id);
      if (pickupTime == null) {
        break missingId;
      }

      id = R.id.pickup_time_body;
      FrameLayout pickupTimeBody = ViewBindings.findChildViewById(rootView, id);
      if (pickupTimeBody == null) {
        break missingId;
      }

      id = R.id.pickup_time_header;
      // Looked up like any other child. The lookup searches below the root and never matches the
      // root itself, so this header is always a separate view from rootView.
      RelativeLayout pickupTimeHeader = ViewBindings.findChildViewById(rootView, id);
      if (pickupTimeHeader == null) {
        break missingId;
      }

      id = R.id.pickup_time_list;
      RecyclerView pickupTimeList = ViewBindings.findChildViewById(rootView, id);
      if (pickupTimeList == null) {
        break missingId;
      }

      id = R.id.timer_icon;
      ImageView timerIcon = ViewBindings.findChildViewById(rootView, id);
      if (timerIcon == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the inflated root is not a RelativeLayout.
      return new FragmentPickupTimeBinding((RelativeLayout) rootView, kitchenClosedText,
          kitchenHoursText, onLotHoursText, pickupTime, pickupTimeBody, pickupTimeHeader,
          pickupTimeList, timerIcon);
    }
    // Reached only through a break, so id names the failed lookup. The message ends with its
    // resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
