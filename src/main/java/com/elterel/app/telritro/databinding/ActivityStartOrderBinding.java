/*
 * Keeps typed references to the start-order screen's views so callers need not look them up again.
 * Both inflate overloads inflate the layout, add it to the parent only when asked, and pass the
 * root to bind. bind looks up each required child by id in a fixed order. It either builds the
 * immutable binding or throws, naming the first id it could not find. The root view also serves as
 * menuCategoryCoordinatorLayout.
 */
package com.elterel.app.telritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.telritro.com.telritro.R;

import com.google.android.material.appbar.AppBarLayout;
import com.elterel.app.telritro.ui.order.menu.offers.WrapContentViewPager;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityStartOrderBinding implements ViewBinding {
  private final CoordinatorLayout rootView;

  public final AppBarLayout appBarLayout;

  public final CoordinatorLayout menuCategoryCoordinatorLayout;

  public final RecyclerView menuCategoryList;

  public final ProgressBar menuProgressBar;

  public final WrapContentViewPager offersPager;

  public final LinearLayout orderContainer;

  public final RelativeLayout orderFooter;

  private ActivityStartOrderBinding(CoordinatorLayout rootView,
      AppBarLayout appBarLayout, CoordinatorLayout menuCategoryCoordinatorLayout,
      RecyclerView menuCategoryList, ProgressBar menuProgressBar,
      WrapContentViewPager offersPager, LinearLayout orderContainer,
      RelativeLayout orderFooter) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.menuCategoryCoordinatorLayout = menuCategoryCoordinatorLayout;
    this.menuCategoryList = menuCategoryList;
    this.menuProgressBar = menuProgressBar;
    this.offersPager = offersPager;
    this.orderContainer = orderContainer;
    this.orderFooter = orderFooter;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  public static ActivityStartOrderBinding inflate(LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  public static ActivityStartOrderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false still lets the parent supply layout params. Attaching is done by hand below so
    // that bind always receives the inflated layout root and not the parent.
    View root = inflater.inflate(R.layout.activity_start_order, parent, false);
    if (attachToParent) {
      // When attachToParent is true, a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityStartOrderBinding bind(View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The order of checks decides the message. For example, if both the app bar and the footer
      // are missing, the exception names appBarLayout, because the first null ends the block.
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // This one needs no lookup because the root itself is the coordinator layout; the cast fails
      // with ClassCastException if the layout root is another type.
      CoordinatorLayout menuCategoryCoordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.menu_category_list;
      RecyclerView menuCategoryList = ViewBindings.findChildViewById(rootView, id);
      if (menuCategoryList == null) {
        break missingId;
      }

      id = R.id.menu_progress_bar;
      ProgressBar menuProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (menuProgressBar == null) {
        break missingId;
      }

      id = R.id.offers_pager;
      WrapContentViewPager offersPager = ViewBindings.findChildViewById(rootView, id);
      if (offersPager == null) {
        break missingId;
      }

      id = R.id.order_container;
      LinearLayout orderContainer = ViewBindings.findChildViewById(rootView, id);
      if (orderContainer == null) {
        break missingId;
      }

      id = R.id.order_footer;
      RelativeLayout orderFooter = ViewBindings.findChildViewById(rootView, id);
      if (orderFooter == null) {
        break missingId;
      }

      return new ActivityStartOrderBinding((CoordinatorLayout) rootView, appBarLayout,
          menuCategoryCoordinatorLayout, menuCategoryList, menuProgressBar, offersPager,
          orderContainer, orderFooter);
    }
    // getResourceName turns the numeric id back into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
