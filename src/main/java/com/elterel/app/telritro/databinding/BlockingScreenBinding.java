/*
 * Wraps the blocking_screen layout, whose root FrameLayout covers the screen and contains a
 * ProgressBar. inflate builds the view and bind checks that the progress bar is present before
 * constructing the binding.
 */
package com.elterel.app.telritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.telritro.com.telritro.R;

public final class BlockingScreenBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout blockingScreen;

  @NonNull
  public final ProgressBar progressBar;

  private BlockingScreenBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout blockingScreen, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.blockingScreen = blockingScreen;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlockingScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so no parent is available to turn the root element's
    // layout attributes into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlockingScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.blocking_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlockingScreenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself serves as blockingScreen, so this field and rootView refer to the same
      // FrameLayout; only the progress bar is searched for.
      FrameLayout blockingScreen = (FrameLayout) rootView;

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new BlockingScreenBinding((FrameLayout) rootView, blockingScreen, progressBar);
    }
    // Reached only when progress_bar is absent, the one ID this bind looks up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
