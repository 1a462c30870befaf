/*
 * Holds typed references to the views of the activity_main layout, so callers read fields instead
 * of searching the view tree. The inflate methods build the tree from the layout resource,
 * optionally add it to a parent, and hand the root to bind. bind looks up each child by id in a
 * fixed order, wraps the included notification layout in its own binding, and passes the results
 * to the private constructor. An instance exists only once every required view has been found, so
 * all fields are non-null and final. The first absent view makes bind throw an exception that
 * names it.
 */
package com.elterel.app.telritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import app.telritro.com.telritro.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout composeContainer;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final ConstraintLayout coordinatorLayout;

  @NonNull
  public final Button findAQtFloatingBtn;

  /**
   * A nested binding over the included notification layout rather than a plain View, so that
   * layout's own children are reached through it.
   */
  @NonNull
  public final FeatureNotificationBinding floatingFeatureNotificationLayout;

  @NonNull
  public final ImageView mainAccountIconButton;

  @NonNull
  public final ViewPager2 mainFragmentPager;

  @NonNull
  public final FrameLayout mainView;

  @NonNull
  public final View spacer;

  @NonNull
  public final Button startOrderFloatingBtn;

  /**
   * Private, so only bind can create an instance, and bind calls it only after every lookup has
   * succeeded.
   */
  private ActivityMainBinding(@NonNull final FrameLayout rootView,
      @NonNull final FrameLayout composeContainer, @NonNull final ComposeView composeView,
      @NonNull final ConstraintLayout coordinatorLayout, @NonNull final Button findAQtFloatingBtn,
      @NonNull final FeatureNotificationBinding floatingFeatureNotificationLayout,
      @NonNull final ImageView mainAccountIconButton,
      @NonNull final ViewPager2 mainFragmentPager, @NonNull final FrameLayout mainView,
      @NonNull final View spacer, @NonNull final Button startOrderFloatingBtn) {
    this.rootView = rootView;
    this.composeContainer = composeContainer;
    this.composeView = composeView;
    this.coordinatorLayout = coordinatorLayout;
    this.findAQtFloatingBtn = findAQtFloatingBtn;
    this.floatingFeatureNotificationLayout = floatingFeatureNotificationLayout;
    this.mainAccountIconButton = mainAccountIconButton;
    this.mainFragmentPager = mainFragmentPager;
    this.mainView = mainView;
    this.spacer = spacer;
    this.startOrderFloatingBtn = startOrderFloatingBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for no parent and no attaching, so the root gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the inflater use parent only to build layout params, and attaching is
    // done by the addView below. When attachToParent is true, parent must not be null or addView
    // throws.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A break leaves this block past the return and lands on the throw, with id still holding the
    // id that failed. Lookups stop at the first missing view, so later views are never checked.
    missingId: {
      id = R.id.compose_container;
      FrameLayout composeContainer = ViewBindings.findChildViewById(rootView, id);
      if (composeContainer == null) {
        break missingId;
      }

      id = R.id.compose_view;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.coordinatorLayout;
      ConstraintLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.find_a_qt_floating_btn;
      Button findAQtFloatingBtn = ViewBindings.findChildViewById(rootView, id);
      if (findAQtFloatingBtn == null) {
        break missingId;
      }

      id = R.id.floating_feature_notification_layout;
      // The included layout is first found as a plain View and null-checked, so a missing include
      // is reported by name like any other view before its own binding's bind is called.
      View floatingFeatureNotificationLayout = ViewBindings.findChildViewById(rootView, id);
      if (floatingFeatureNotificationLayout == null) {
        break missingId;
      }
      FeatureNotificationBinding binding_floatingFeatureNotificationLayout = FeatureNotificationBinding.bind(floatingFeatureNotificationLayout);

      id = R.id.main_account_icon_button;
      ImageView mainAccountIconButton = ViewBindings.findChildViewById(rootView, id);
      if (mainAccountIconButton == null) {
        break missingId;
      }

      id = R.id.main_fragment_pager;
      ViewPager2 mainFragmentPager = ViewBindings.findChildViewById(rootView, id);
      if (mainFragmentPager == null) {
        break missingId;
      }

      // The root is cast rather than looked up, because findChildViewById searches only below the
      // root and would not match the root's own id. A root that is not a FrameLayout throws
      // ClassCastException here.
      FrameLayout mainView = (FrameLayout) rootView;

      id = R.id.spacer;
      View spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      id = R.id.start_order_floating_btn;
      Button startOrderFloatingBtn = ViewBindings.findChildViewById(rootView, id);
      if (startOrderFloatingBtn == null) {
        break missingId;
      }

      return new ActivityMainBinding((FrameLayout) rootView, composeContainer, composeView,
          coordinatorLayout, findAQtFloatingBtn, binding_floatingFeatureNotificationLayout,
          mainAccountIconButton, mainFragmentPager, mainView, spacer, startOrderFloatingBtn);
    }
    // Example: if compose_view is absent, id is R.id.compose_view, and getResourceName gives a
    // name of the form package:id/compose_view, which ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
