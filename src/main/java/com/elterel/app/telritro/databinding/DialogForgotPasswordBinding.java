/*
 * Binds R.layout.dialog_forgot_password to typed fields. Both inflate variants end in bind, which
 * fetches the cancel and request views, the email field and the footer by id, then builds the
 * object. The root LinearLayout is stored twice, as rootView and as forgotPasswordContainer. A
 * missing child raises a NullPointerException that names its resource.
 */
package com.elterel.app.telritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.telritro.com.telritro.R;

import com.google.android.material.textfield.TextInputEditText;
import com.elterel.app.telritro.ui.util.accessibility.SelectableTextView;

public final class DialogForgotPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SelectableTextView cancelBtn;

  @NonNull
  public final TextInputEditText emailEt;

  /**
   * Same instance as the root; it is never looked up by id.
   */
  @NonNull
  public final LinearLayout forgotPasswordContainer;

  @NonNull
  public final RelativeLayout forgotPasswordFooterContainer;

  @NonNull
  public final SelectableTextView requestBtn;

  private DialogForgotPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull SelectableTextView cancelBtn, @NonNull TextInputEditText emailEt,
      @NonNull LinearLayout forgotPasswordContainer,
      @NonNull RelativeLayout forgotPasswordFooterContainer, @NonNull SelectableTextView requestBtn) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.emailEt = emailEt;
    this.forgotPasswordContainer = forgotPasswordContainer;
    this.forgotPasswordFooterContainer = forgotPasswordFooterContainer;
    this.requestBtn = requestBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false give a detached root without parent layout params, which the caller
    // must add to a window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns the layout root itself and
    // addView below does the attaching.
    View root = inflater.inflate(R.layout.dialog_forgot_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogForgotPasswordBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      // The first missing child wins: with cancel_Btn absent, id stays R.id.cancel_Btn and the
      // later lookups are skipped.
      id = R.id.cancel_Btn;
      SelectableTextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.email_Et;
      TextInputEditText emailEt = ViewBindings.findChildViewById(rootView, id);
      if (emailEt == null) {
        break missingId;
      }

      // This cast comes after two lookups, so a missing cancel or email view is reported before a
      // wrong root type could throw ClassCastException.
      LinearLayout forgotPasswordContainer = (LinearLayout) rootView;

      id = R.id.forgot_password_footer_container;
      RelativeLayout forgotPasswordFooterContainer = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordFooterContainer == null) {
        break missingId;
      }

      id = R.id.request_Btn;
      SelectableTextView requestBtn = ViewBindings.findChildViewById(rootView, id);
      if (requestBtn == null) {
        break missingId;
      }

      return new DialogForgotPasswordBinding((LinearLayout) rootView, cancelBtn, emailEt,
          forgotPasswordContainer, forgotPasswordFooterContainer, requestBtn);
    }
    // Reached only through a break, with id holding the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
