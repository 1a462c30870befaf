/*
 * Gives typed access to a password confirmation layout. inflate passes the detached root to bind.
 * bind binds the close button subtree, requires a confirm button, an error text and a password
 * field, and reuses the root as confirmPasswordFragment. The first absent view ends the call with
 * an exception naming its id.
 */
package com.elterel.app.telritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.telritro.com.telritro.R;

import com.google.android.material.textfield.TextInputEditText;

public final class FragmentConfirmPasswordBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CloseButtonBinding closeBottomFragmentButton;

  @NonNull
  public final Button confirmButton;

  /**
   * The same FrameLayout as rootView, because bind assigns the cast root to both fields.
   */
  @NonNull
  public final FrameLayout confirmPasswordFragment;

  @NonNull
  public final TextView passwordErrorMessage;

  @NonNull
  public final TextInputEditText passwordEt;

  private FragmentConfirmPasswordBinding(@NonNull FrameLayout rootView,
      @NonNull CloseButtonBinding closeBottomFragmentButton, @NonNull Button confirmButton,
      @NonNull FrameLayout confirmPasswordFragment, @NonNull TextView passwordErrorMessage,
      @NonNull TextInputEditText passwordEt) {
    this.rootView = rootView;
    this.closeBottomFragmentButton = closeBottomFragmentButton;
    this.confirmButton = confirmButton;
    this.confirmPasswordFragment = confirmPasswordFragment;
    this.passwordErrorMessage = passwordErrorMessage;
    this.passwordEt = passwordEt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConfirmPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConfirmPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that bind gets the layout's root, then attaches by hand only if asked.
    View root = inflater.inflate(R.layout.fragment_confirm_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConfirmPasswordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error names the first missing view.
    int id;
    missingId: {
      id = R.id.close_bottom_fragment_button;
      View closeBottomFragmentButton = ViewBindings.findChildViewById(rootView, id);
      if (closeBottomFragmentButton == null) {
        break missingId;
      }
      // Wraps the found subtree in its own binding before the later checks run, so callers reach
      // its parts through closeBottomFragmentButton.
      CloseButtonBinding binding_closeBottomFragmentButton = CloseButtonBinding.bind(closeBottomFragmentButton);

      id = R.id.confirm_button;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      // Sits between lookups but does not change id. A failure after this point still names the
      // next looked-up view, never the root.
      FrameLayout confirmPasswordFragment = (FrameLayout) rootView;

      id = R.id.password_error_message;
      TextView passwordErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (passwordErrorMessage == null) {
        break missingId;
      }

      id = R.id.password_Et;
      TextInputEditText passwordEt = ViewBindings.findChildViewById(rootView, id);
      if (passwordEt == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. The root is passed twice: once as rootView
      // and once as the alias.
      return new FragmentConfirmPasswordBinding((FrameLayout) rootView,
          binding_closeBottomFragmentButton, confirmButton, confirmPasswordFragment,
          passwordErrorMessage, passwordEt);
    }
    // Gives the resource name of whichever lookup failed first, in the order close button, confirm
    // button, error message, password field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
