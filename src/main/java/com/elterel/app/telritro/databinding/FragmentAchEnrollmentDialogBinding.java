/*
 * Binds the ACH enrollment dialog layout, a LinearLayout root holding one ComposeView. inflate
 * creates the views and calls bind, which requires that ComposeView and throws, naming its id,
 * when it is absent. A binding that is returned therefore always has webViewContainer set.
 */
package com.elterel.app.telritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.telritro.com.telritro.R;

public final class FragmentAchEnrollmentDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ComposeView webViewContainer;

  private FragmentAchEnrollmentDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ComposeView webViewContainer) {
    this.rootView = rootView;
    this.webViewContainer = webViewContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAchEnrollmentDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAchEnrollmentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the parent is used only for layout parameters unless attachToParent asks
    // for addView.
    View root = inflater.inflate(R.layout.fragment_ach_enrollment_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAchEnrollmentDialogBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id = R.id.web_view_container;
    // With a single required view, id is set once before the block and is the only id that can be
    // reported.
    missingId: {
      ComposeView webViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (webViewContainer == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentAchEnrollmentDialogBinding((LinearLayout) rootView, webViewContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
