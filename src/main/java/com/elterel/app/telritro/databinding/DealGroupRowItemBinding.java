/*
 * Gives typed access to the root and three child views of the deal_group_row_item layout, so
 * callers do not need repeated lookups. inflate creates the view tree and passes it to bind. bind
 * finds each child by id and hands them to the private constructor, and the fields never change
 * after that.
 */
package com.elterel.app.telritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.telritro.com.telritro.R;

public final class DealGroupRowItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dealApplied;

  @NonNull
  public final TextView dealDescription;

  @NonNull
  public final ImageView imageView3;

  private DealGroupRowItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView dealApplied,
      @NonNull TextView dealDescription, @NonNull ImageView imageView3) {
    this.rootView = rootView;
    this.dealApplied = dealApplied;
    this.dealDescription = dealDescription;
    this.imageView3 = imageView3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DealGroupRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToRoot false but with the parent given, so the parent can
    // supply layout parameters without the view being added. Attaching is done by hand below,
    // which means a parent must be given whenever attachToParent is true.
    View root = inflater.inflate(R.layout.deal_group_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DealGroupRowItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before searching, so leaving the block early keeps the id of
    // the first view not found. For example, if deal_description is absent, id stays at
    // R.id.deal_description and imageView3 is never looked up.
    missingId: {
      id = R.id.deal_applied;
      TextView dealApplied = ViewBindings.findChildViewById(rootView, id);
      if (dealApplied == null) {
        break missingId;
      }

      id = R.id.deal_description;
      TextView dealDescription = ViewBindings.findChildViewById(rootView, id);
      if (dealDescription == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      // The root passed to bind must be a RelativeLayout, or this cast throws ClassCastException.
      return new DealGroupRowItemBinding((RelativeLayout) rootView, dealApplied, dealDescription,
          imageView3);
    }
    // getResourceName turns the numeric id left by the failed step into a name of the form
    // package:id/entry for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
