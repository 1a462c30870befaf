package com.elterel.app.telritro.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.appbar.AppBarLayout;

import androidx.viewbinding.ViewBinding;

/**
 * The fields are non-final and nothing in this class assigns them. getRoot returns whatever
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
}
