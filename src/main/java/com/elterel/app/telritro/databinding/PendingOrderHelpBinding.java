/*
 * Exposes the seven named child views of the activity_pending_order_help layout through a holder
 * whose root is a FrameLayout. Both inflate overloads funnel into bind, which can also wrap a tree
 * built elsewhere. bind looks up the app bar, call button, two check images, a check text, a
 * coordinator layout and an address-and-time text in that order. It constructs the holder only
 * when all of them exist; otherwise it throws a NullPointerException naming the first missing ID.
 */
package com.elterel.app.telritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.telritro.com.telritro.R;

import com.google.android.material.appbar.AppBarLayout;

public final class PendingOrderHelpBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button callStoreButton;

  @NonNull
  public final ImageView check1;

  @NonNull
  public final ImageView check2;

  @NonNull
  public final TextView checkText1;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final TextView pickupHelpAddressAndTime;

  private PendingOrderHelpBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Button callStoreButton,
      @NonNull ImageView check1, @NonNull ImageView check2, @NonNull TextView checkText1,
      @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull TextView pickupHelpAddressAndTime) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.callStoreButton = callStoreButton;
    this.check1 = check1;
    this.check2 = check2;
    this.checkText1 = checkText1;
    this.coordinatorLayout = coordinatorLayout;
    this.pickupHelpAddressAndTime = pickupHelpAddressAndTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PendingOrderHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the tree comes back detached and without LayoutParams from the root's
    // layout attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PendingOrderHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs LayoutParams here; attaching is done by the explicit addView so the
    // view is added at most once.
    View root = inflater.inflate(R.layout.activity_pending_order_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PendingOrderHelpBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block shares one exit for all seven lookups; id keeps the ID being searched, so
    // the exception after the block can name it.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.call_store_button;
      Button callStoreButton = ViewBindings.findChildViewById(rootView, id);
      if (callStoreButton == null) {
        break missingId;
      }

      id = R.id.check_1;
      ImageView check1 = ViewBindings.findChildViewById(rootView, id);
      if (check1 == null) {
        break missingId;
      }

      id = R.id.check_2;
      ImageView check2 = ViewBindings.findChildViewById(rootView, id);
      if (check2 == null) {
        break missingId;
      }

      id = R.id.check_text_1;
      TextView checkText1 = ViewBindings.findChildViewById(rootView, id);
      if (checkText1 == null) {
        break missingId;
      }

      // The resource ID keeps its mixed-case spelling coordinator_Layout while the field is
      // coordinatorLayout, so a layout that renames this ID breaks this lookup.
      id = R.id.coordinator_Layout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.pickup_help_address_and_time;
      TextView pickupHelpAddressAndTime = ViewBindings.findChildViewById(rootView, id);
      if (pickupHelpAddressAndTime == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; the coordinator layout found above
      // is a descendant, not the root.
      return new PendingOrderHelpBinding((FrameLayout) rootView, appBarLayout, callStoreButton,
          check1, check2, checkText1, coordinatorLayout, pickupHelpAddressAndTime);
    }
    // Converts the failed numeric ID into its package:id/entry name so the exception identifies
    // the view by its layout name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
