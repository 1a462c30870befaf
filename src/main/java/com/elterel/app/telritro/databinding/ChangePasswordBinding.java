/*
 * Wraps the password change layout, R.layout.activity_change_password, in an object with typed,
 * non-null references to ten views under a FrameLayout root. Three text fields are each held
 * twice: once as the TextInputEditText and once as its surrounding TextInputLayout, so input and
 * error display can be reached separately. inflate builds the tree and delegates to bind, which
 * checks each ID in order and throws on the first one it cannot find. Otherwise it passes all
 * views to the private constructor.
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

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ChangePasswordBinding implements ViewBinding {
  /**
   * Returned by getRoot with the FrameLayout type that bind casts the incoming view to.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Edit field and layout are separate fields because bind resolves them under different IDs:
   * confirm_password_Et and confirm_password_layout.
   */
  @NonNull
  public final TextInputEditText confirmPasswordEt;

  @NonNull
  public final TextInputLayout confirmPasswordLayout;

  @NonNull
  public final TextView instructionsText;

  @NonNull
  public final TextInputEditText newPasswordEt;

  @NonNull
  public final TextInputLayout newPasswordLayout;

  @NonNull
  public final TextInputEditText oldPasswordEt;

  @NonNull
  public final TextInputLayout oldPasswordLayout;

  @NonNull
  public final TextView passwordRulesText;

  @NonNull
  public final Button setPasswordBtn;

  /**
   * Private, so construction goes through bind, which has checked every argument for null first.
   */
  private ChangePasswordBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull TextInputEditText confirmPasswordEt,
      @NonNull TextInputLayout confirmPasswordLayout, @NonNull TextView instructionsText,
      @NonNull TextInputEditText newPasswordEt, @NonNull TextInputLayout newPasswordLayout,
      @NonNull TextInputEditText oldPasswordEt, @NonNull TextInputLayout oldPasswordLayout,
      @NonNull TextView passwordRulesText, @NonNull Button setPasswordBtn) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.confirmPasswordEt = confirmPasswordEt;
    this.confirmPasswordLayout = confirmPasswordLayout;
    this.instructionsText = instructionsText;
    this.newPasswordEt = newPasswordEt;
    this.newPasswordLayout = newPasswordLayout;
    this.oldPasswordEt = oldPasswordEt;
    this.oldPasswordLayout = oldPasswordLayout;
    this.passwordRulesText = passwordRulesText;
    this.setPasswordBtn = setPasswordBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false yields a detached root that carries no parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is never attached here, even with a parent, so parent only supplies layout
    // parameters. Attaching is left to the explicit addView that follows.
    View root = inflater.inflate(R.layout.activity_change_password, parent, false);
    // attachToParent true with a null parent fails with a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangePasswordBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so on a break the error below names exactly that
    // view.
    int id;
    // Any missing view breaks out to the error below.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // The ID spelling, including the capital E in confirm_password_Et, must match the layout
      // exactly, or this lookup returns null and bind throws.
      id = R.id.confirm_password_Et;
      // A view under this ID of a type other than TextInputEditText raises ClassCastException here
      // rather than the missing-view error.
      TextInputEditText confirmPasswordEt = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordEt == null) {
        break missingId;
      }

      id = R.id.confirm_password_layout;
      TextInputLayout confirmPasswordLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordLayout == null) {
        break missingId;
      }

      id = R.id.instructions_text;
      TextView instructionsText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (instructionsText == null) {
        break missingId;
      }

      id = R.id.new_password_Et;
      TextInputEditText newPasswordEt = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (newPasswordEt == null) {
        break missingId;
      }

      id = R.id.new_password_layout;
      TextInputLayout newPasswordLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (newPasswordLayout == null) {
        break missingId;
      }

      id = R.id.old_password_Et;
      TextInputEditText oldPasswordEt = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (oldPasswordEt == null) {
        break missingId;
      }

      id = R.id.old_password_layout;
      TextInputLayout oldPasswordLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (oldPasswordLayout == null) {
        break missingId;
      }

      id = R.id.password_rules_text;
      TextView passwordRulesText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (passwordRulesText == null) {
        break missingId;
      }

      // Checked last, so a missing set_password_Btn is reported only when all nine earlier views
      // were found.
      id = R.id.set_password_Btn;
      Button setPasswordBtn = (Button) ViewBindings.findChildViewById(rootView, id);
      if (setPasswordBtn == null) {
        break missingId;
      }

      // The FrameLayout cast fails with ClassCastException if the supplied root is any other
      // layout type.
      return new ChangePasswordBinding((FrameLayout) rootView, appBarLayout, confirmPasswordEt,
          confirmPasswordLayout, instructionsText, newPasswordEt, newPasswordLayout, oldPasswordEt,
          oldPasswordLayout, passwordRulesText, setPasswordBtn);
    }
    // Turns the failing numeric ID into its readable resource name so the exception message shows
    // which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
