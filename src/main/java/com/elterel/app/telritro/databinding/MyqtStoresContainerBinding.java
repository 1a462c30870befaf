/*
 * Gives typed access to a tabbed store container layout. inflate passes the detached root to bind.
 * bind requires a ViewPager2, a TabLayout and a container for the tabs, and returns the binding
 * only when all three are present. Wiring the pager to the tabs is left to the caller, since this
 * class only holds references.
 */
package com.elterel.app.telritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import app.telritro.com.telritro.R;

import com.google.android.material.tabs.TabLayout;

public final class MyqtStoresContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 storePager;

  @NonNull
  public final TabLayout storeTabLayout;

  @NonNull
  public final LinearLayout tabContainer;

  private MyqtStoresContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager2 storePager, @NonNull TabLayout storeTabLayout,
      @NonNull LinearLayout tabContainer) {
    this.rootView = rootView;
    this.storePager = storePager;
    this.storeTabLayout = storeTabLayout;
    this.tabContainer = tabContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyqtStoresContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout attributes are not resolved until the caller adds
    // the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyqtStoresContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that the returned view is the layout's root, which bind casts to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.myqt_stores_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyqtStoresContainerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error names the first missing view.
    int id;
    missingId: {
      id = R.id.store_pager;
      ViewPager2 storePager = ViewBindings.findChildViewById(rootView, id);
      if (storePager == null) {
        // Leaves the block with id set to store_pager, so the error names the pager when it is
        // absent.
        break missingId;
      }

      id = R.id.store_tab_layout;
      TabLayout storeTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (storeTabLayout == null) {
        break missingId;
      }

      id = R.id.tab_container;
      LinearLayout tabContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabContainer == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. A non-ConstraintLayout root throws a
      // ClassCastException here.
      return new MyqtStoresContainerBinding((ConstraintLayout) rootView, storePager, storeTabLayout,
          tabContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
