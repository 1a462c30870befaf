/*
 * Gathers the acknowledgement layout's views into one object: inflate builds the view tree without
 * a parent and passes it to bind, which casts the root and looks up the text and the app bar by
 * id.
 */
package com.elterel.app.telritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.appbar.AppBarLayout;

import androidx.viewbinding.ViewBinding;

import app.telritro.com.telritro.R;

/**
 * The fields are non-final; bind assigns them. getRoot returns whatever
 * rootView currently holds.
 */
public final class AcknowledgementBinding implements ViewBinding {
  private LinearLayout rootView;

  public LinearLayout acknowledgementContainer;

  public TextView acknowledgementText;

  public AppBarLayout appBarLayout;

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static AcknowledgementBinding inflate(LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and is not attached
    // anywhere.
    return bind(inflater.inflate(R.layout.acknowledgement, null, false));
  }

  /** The root LinearLayout is also acknowledgementContainer. */
  public static AcknowledgementBinding bind(View rootView) {
    AcknowledgementBinding binding = new AcknowledgementBinding();
    binding.rootView = (LinearLayout) rootView;
    binding.acknowledgementContainer = (LinearLayout) rootView;
    // findViewById returns null for a missing id and nothing here checks the result, so these two
    // fields can hold null.
    binding.acknowledgementText = rootView.findViewById(R.id.acknowledgement_text);
    binding.appBarLayout = rootView.findViewById(R.id.appBarLayout);
    return binding;
  }
}
