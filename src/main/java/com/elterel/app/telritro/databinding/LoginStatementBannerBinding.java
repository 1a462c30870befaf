/*
 * Binds the login statement banner, whose views are inflated directly into a parent the caller
 * supplies, so the binding's root is that parent rather than a view of its own. inflateInto is the
 * only method here that inflates. bind then finds the banner text and the exclamation icon under
 * the root.
 */
package com.elterel.app.telritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.telritro.com.telritro.R;

public final class LoginStatementBannerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView loginBannerText;

  @NonNull
  public final ImageView whiteExclamation;

  private LoginStatementBannerBinding(@NonNull View rootView, @NonNull TextView loginBannerText,
      @NonNull ImageView whiteExclamation) {
    this.rootView = rootView;
    this.loginBannerText = loginBannerText;
    this.whiteExclamation = whiteExclamation;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginStatementBannerBinding inflateInto(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // parent is required even though it is marked nullable; null throws a NullPointerException
    // with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The layout is inflated straight into the parent, which then serves as the root.
    inflater.inflate(R.layout.login_statement_banner, parent);
    // bind receives the parent, so getRoot returns the caller's ViewGroup, and the lookups search
    // that parent's children rather than a separate banner root.
    return bind(parent);
  }

  @NonNull
  public static LoginStatementBannerBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id = R.id.login_banner_text;
    missingId: {
      TextView loginBannerText = ViewBindings.findChildViewById(rootView, id);
      if (loginBannerText == null) {
        break missingId;
      }

      id = R.id.white_exclamation;
      ImageView whiteExclamation = ViewBindings.findChildViewById(rootView, id);
      if (whiteExclamation == null) {
        break missingId;
      }

      // No cast is made, so a root of any View type is accepted.
      return new LoginStatementBannerBinding(rootView, loginBannerText, whiteExclamation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
