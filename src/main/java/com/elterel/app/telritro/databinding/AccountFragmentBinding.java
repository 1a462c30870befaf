/*
 * Holds typed references to every required view of the fragment_account layout so callers can
 * reach them without repeated lookups. inflate creates the layout and passes its root to bind,
 * which searches for each child ID in a fixed order, stops at the first absent one and throws a
 * NullPointerException naming that ID's resource. Only when every lookup succeeds does bind call
 * the private constructor, so a constructed instance never holds a null view. The logged-in and
 * logged-out groups are bound together with the controls they share.
 */
package com.elterel.app.telritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.telritro.com.telritro.R;

import com.elterel.app.telritro.ui.util.accessibility.SelectableTextView;

public final class AccountFragmentBinding implements ViewBinding {
  /**
   * Same object as the View handed to bind, cast to LinearLayout; it stays private and is reached
   * through getRoot, which narrows the ViewBinding return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout accountContainer;

  @NonNull
  public final SelectableTextView accountFragmentCloseButton;

  @NonNull
  public final LinearLayout accountFragmentCloseButtonContainer;

  @NonNull
  public final SelectableTextView accountNotVerified;

  @NonNull
  public final Button createAccountButton;

  @NonNull
  public final SelectableTextView deleteAccount;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView email;

  /**
   * Guidelines lay out nothing visible, but bind still treats them as required, so removing any
   * guideline from the layout makes bind throw.
   */
  @NonNull
  public final Guideline iconGuideline;

  @NonNull
  public final SelectableTextView logOutAllDevices;

  @NonNull
  public final Button logOutButton;

  @NonNull
  public final View loggedInDivider;

  @NonNull
  public final RecyclerView loggedInSectionList;

  /**
   * loggedInView and loggedOutView are both required, so the layout must contain both groups at
   * once; bind fails if either is removed.
   */
  @NonNull
  public final ConstraintLayout loggedInView;

  @NonNull
  public final RecyclerView loggedOutSectionList;

  @NonNull
  public final ConstraintLayout loggedOutView;

  @NonNull
  public final SelectableTextView loginButton;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView phoneNumberAsterisk;

  @NonNull
  public final ImageView profileIcon;

  @NonNull
  public final Guideline textLeftGuideline;

  @NonNull
  public final Guideline textRightGuideline;

  @NonNull
  public final TextView versionText;

  @NonNull
  public final TextView welcomeText;

  /**
   * Private so an instance can only come from bind, directly or through inflate, after every
   * argument was found; the constructor itself checks nothing and only stores the references.
   */
  private AccountFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout accountContainer,
      @NonNull SelectableTextView accountFragmentCloseButton,
      @NonNull LinearLayout accountFragmentCloseButtonContainer,
      @NonNull SelectableTextView accountNotVerified, @NonNull Button createAccountButton,
      @NonNull SelectableTextView deleteAccount, @NonNull TextView descriptionText,
      @NonNull View divider, @NonNull TextView email, @NonNull Guideline iconGuideline,
      @NonNull SelectableTextView logOutAllDevices, @NonNull Button logOutButton,
      @NonNull View loggedInDivider, @NonNull RecyclerView loggedInSectionList,
      @NonNull ConstraintLayout loggedInView, @NonNull RecyclerView loggedOutSectionList,
      @NonNull ConstraintLayout loggedOutView, @NonNull SelectableTextView loginButton,
      @NonNull TextView name, @NonNull TextView phoneNumberAsterisk,
      @NonNull ImageView profileIcon, @NonNull Guideline textLeftGuideline,
      @NonNull Guideline textRightGuideline, @NonNull TextView versionText,
      @NonNull TextView welcomeText) {
    this.rootView = rootView;
    this.accountContainer = accountContainer;
    this.accountFragmentCloseButton = accountFragmentCloseButton;
    this.accountFragmentCloseButtonContainer = accountFragmentCloseButtonContainer;
    this.accountNotVerified = accountNotVerified;
    this.createAccountButton = createAccountButton;
    this.deleteAccount = deleteAccount;
    this.descriptionText = descriptionText;
    this.divider = divider;
    this.email = email;
    this.iconGuideline = iconGuideline;
    this.logOutAllDevices = logOutAllDevices;
    this.logOutButton = logOutButton;
    this.loggedInDivider = loggedInDivider;
    this.loggedInSectionList = loggedInSectionList;
    this.loggedInView = loggedInView;
    this.loggedOutSectionList = loggedOutSectionList;
    this.loggedOutView = loggedOutView;
    this.loginButton = loginButton;
    this.name = name;
    this.phoneNumberAsterisk = phoneNumberAsterisk;
    this.profileIcon = profileIcon;
    this.textLeftGuideline = textLeftGuideline;
    this.textRightGuideline = textRightGuideline;
    this.versionText = versionText;
    this.welcomeText = welcomeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * When attachToParent is true, parent.addView is called, so parent must then be non-null; with
   * false, parent only shapes the LayoutParams and the view is returned unattached.
   */
  @NonNull
  public static AccountFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the inflated root itself rather than the parent, while a
    // non-null parent still supplies the LayoutParams built from the root's layout attributes;
    // attaching is done by hand just below.
    View root = inflater.inflate(R.layout.fragment_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if the layout lacks a required ID the exception is thrown
    // with the view already added to parent.
    return bind(root);
  }

  @NonNull
  public static AccountFragmentBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so it is still readable after a break; it always holds
    // the ID of the lookup being tried, which is the failing one when the block is left early.
    int id;
    // break missingId skips the rest of the block, including the return, and lands on the error
    // path below; a run where every view is found leaves through the return and never reaches that
    // path.
    missingId: {
      // Lookups run in this order, so when several views are missing only the first one in this
      // sequence is named in the exception.
      id = R.id.account_container;
      // The result type is inferred from the variable, so a view that has this ID but is not a
      // LinearLayout fails with ClassCastException here instead of taking the missing-ID path.
      LinearLayout accountContainer = ViewBindings.findChildViewById(rootView, id);
      if (accountContainer == null) {
        break missingId;
      }

      id = R.id.account_fragment_close_button;
      SelectableTextView accountFragmentCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (accountFragmentCloseButton == null) {
        break missingId;
      }

      id = R.id.account_fragment_close_button_container;
      LinearLayout accountFragmentCloseButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (accountFragmentCloseButtonContainer == null) {
        break missingId;
      }

      id = R.id.account_not_verified;
      SelectableTextView accountNotVerified = ViewBindings.findChildViewById(rootView, id);
      if (accountNotVerified == null) {
        break missingId;
      }

      id = R.id.create_account_button;
      Button createAccountButton = ViewBindings.findChildViewById(rootView, id);
      if (createAccountButton == null) {
        break missingId;
      }

      id = R.id.delete_account;
      SelectableTextView deleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccount == null) {
        break missingId;
      }

      id = R.id.description_text;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.email;
      TextView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.icon_guideline;
      Guideline iconGuideline = ViewBindings.findChildViewById(rootView, id);
      if (iconGuideline == null) {
        break missingId;
      }

      id = R.id.log_out_all_devices;
      SelectableTextView logOutAllDevices = ViewBindings.findChildViewById(rootView, id);
      if (logOutAllDevices == null) {
        break missingId;
      }

      id = R.id.log_out_button;
      Button logOutButton = ViewBindings.findChildViewById(rootView, id);
      if (logOutButton == null) {
        break missingId;
      }

      id = R.id.logged_in_divider;
      View loggedInDivider = ViewBindings.findChildViewById(rootView, id);
      if (loggedInDivider == null) {
        break missingId;
      }

      id = R.id.logged_in_section_list;
      RecyclerView loggedInSectionList = ViewBindings.findChildViewById(rootView, id);
      if (loggedInSectionList == null) {
        break missingId;
      }

      id = R.id.logged_in_view;
      ConstraintLayout loggedInView = ViewBindings.findChildViewById(rootView, id);
      if (loggedInView == null) {
        break missingId;
      }

      id = R.id.logged_out_section_list;
      RecyclerView loggedOutSectionList = ViewBindings.findChildViewById(rootView, id);
      if (loggedOutSectionList == null) {
        break missingId;
      }

      id = R.id.logged_out_view;
      ConstraintLayout loggedOutView = ViewBindings.findChildViewById(rootView, id);
      if (loggedOutView == null) {
        break missingId;
      }

      id = R.id.login_button;
      SelectableTextView loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.phone_number_asterisk;
      TextView phoneNumberAsterisk = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberAsterisk == null) {
        break missingId;
      }

      id = R.id.profile_icon;
      ImageView profileIcon = ViewBindings.findChildViewById(rootView, id);
      if (profileIcon == null) {
        break missingId;
      }

      id = R.id.text_left_guideline;
      Guideline textLeftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (textLeftGuideline == null) {
        break missingId;
      }

      id = R.id.text_right_guideline;
      Guideline textRightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (textRightGuideline == null) {
        break missingId;
      }

      id = R.id.version_text;
      TextView versionText = ViewBindings.findChildViewById(rootView, id);
      if (versionText == null) {
        break missingId;
      }

      id = R.id.welcome_text;
      TextView welcomeText = ViewBindings.findChildViewById(rootView, id);
      if (welcomeText == null) {
        break missingId;
      }

      // The root must really be a LinearLayout or this cast throws ClassCastException. Many
      // parameters share a type, such as TextView, so a swapped argument would still compile; the
      // order here must match the constructor's parameter list exactly.
      return new AccountFragmentBinding((LinearLayout) rootView, accountContainer,
          accountFragmentCloseButton, accountFragmentCloseButtonContainer, accountNotVerified,
          createAccountButton, deleteAccount, descriptionText, divider, email, iconGuideline,
          logOutAllDevices, logOutButton, loggedInDivider, loggedInSectionList, loggedInView,
          loggedOutSectionList, loggedOutView, loginButton, name, phoneNumberAsterisk, profileIcon,
          textLeftGuideline, textRightGuideline, versionText, welcomeText);
    }
    // getResourceName turns the numeric ID into its full resource name, for example a name ending
    // in id/welcome_text when the last lookup failed, so the message points at a layout entry
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that resource name; callers that catch only
    // other exception types will not intercept it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
