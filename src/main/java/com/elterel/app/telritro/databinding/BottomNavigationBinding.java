/*
 * Holds typed references to the five BottomTab views of the bottom navigation layout. inflate adds
 * the layout to a required parent and then binds against that parent. bind looks up each tab by id
 * in a fixed order and builds the binding only when all five are found. The first id not found is
 * reported by its resource name in a NullPointerException.
 */
package com.elterel.app.telritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.telritro.com.telritro.R;
import com.elterel.app.telritro.ui.bottom.navigation.BottomTab;

/**
 * Binding of the merge layout bottom_navigation: the five tabs are inflated straight into the
 * parent, which is the root.
 */
public final class BottomNavigationBinding implements ViewBinding {
  /**
   * The view given to bind; after inflate this is the parent, because the views are inflated
   * straight into it.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final BottomTab accountTab;

  @NonNull
  public final BottomTab findTab;

  @NonNull
  public final BottomTab myQtTab;

  @NonNull
  public final BottomTab offersTab;

  @NonNull
  public final BottomTab orderTab;

  private BottomNavigationBinding(@NonNull View rootView, @NonNull BottomTab accountTab,
      @NonNull BottomTab findTab, @NonNull BottomTab myQtTab, @NonNull BottomTab offersTab,
      @NonNull BottomTab orderTab) {
    this.rootView = rootView;
    this.accountTab = accountTab;
    this.findTab = findTab;
    this.myQtTab = myQtTab;
    this.offersTab = offersTab;
    this.orderTab = orderTab;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // Without a parent there is nothing to inflate into or bind against, so null is rejected
    // before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the views to the parent, which is why the parent, not the
    // returned view, is bound.
    inflater.inflate(R.layout.bottom_navigation, parent);
    return bind(parent);
  }

  @NonNull
  public static BottomNavigationBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so on break it holds the id that was not found; a missing
    // findTab, for example, leaves id equal to R.id.findTab.
    int id = R.id.accountTab;
    // Success returns from inside this block, so the error below is reached only by a break.
    missingId: {
      BottomTab accountTab = ViewBindings.findChildViewById(rootView, id);
      if (accountTab == null) {
        break missingId;
      }

      id = R.id.findTab;
      BottomTab findTab = ViewBindings.findChildViewById(rootView, id);
      if (findTab == null) {
        break missingId;
      }

      id = R.id.myQtTab;
      BottomTab myQtTab = ViewBindings.findChildViewById(rootView, id);
      if (myQtTab == null) {
        break missingId;
      }

      id = R.id.offersTab;
      BottomTab offersTab = ViewBindings.findChildViewById(rootView, id);
      if (offersTab == null) {
        break missingId;
      }

      id = R.id.orderTab;
      BottomTab orderTab = ViewBindings.findChildViewById(rootView, id);
      if (orderTab == null) {
        break missingId;
      }

      return new BottomNavigationBinding(rootView, accountTab, findTab, myQtTab, offersTab, orderTab);
    }
    // getResourceName gives the package:type/entry form, which names the missing view in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
