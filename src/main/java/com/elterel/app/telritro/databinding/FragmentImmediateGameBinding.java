/*
 * Holds references to the immediate game screen's title, description, image, and open-now and
 * dismiss buttons inside a ConstraintLayout root. Both inflate overloads funnel into bind. bind
 * looks up each required child by id, stopping at the first absent one, and only a tree with all
 * five children yields an instance. A binding therefore always has non-null fields, and a layout
 * missing any of them fails at bind time with a NullPointerException naming that id.
 */
package com.elterel.app.telritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.telritro.com.telritro.R;

public final class FragmentImmediateGameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;
  
  @NonNull
  public final TextView description;
  
  @NonNull
  public final Button dismissButton;
  
  @NonNull
  public final ImageView image;
  
  @NonNull
  public final Button openNowButton;
  
  @NonNull
  public final TextView title;
  
  private FragmentImmediateGameBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView description, @NonNull Button dismissButton, @NonNull ImageView image,
      @NonNull Button openNowButton, @NonNull TextView title) {
    this.rootView = rootView;
    this.description = description;
    this.dismissButton = dismissButton;
    this.image = image;
    this.openNowButton = openNowButton;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImmediateGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree without a parent, so it gets no container layout params and is not attached
    // to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImmediateGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflating with false, so bind always receives the
    // layout root rather than parent; true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_immediate_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImmediateGameBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Checks run description, dismissButton, image, openNowButton, title. For example, title is
    // only looked up, and only reported missing, after the first four have been found.
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.dismissButton;
      Button dismissButton = ViewBindings.findChildViewById(rootView, id);
      if (dismissButton == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.openNowButton;
      Button openNowButton = ViewBindings.findChildViewById(rootView, id);
      if (openNowButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Cast to ConstraintLayout; a root of another type throws ClassCastException here, after all
      // lookups have passed.
      return new FragmentImmediateGameBinding((ConstraintLayout) rootView, description,
          dismissButton, image, openNowButton, title);
    }
    // Builds the failure message from the id at which the block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
