/*
 * Binds the inflated order layout to twenty-four typed view fields plus the root, so callers avoid
 * calling findViewById themselves. Both inflate overloads inflate the layout detached, attach it
 * if asked, and pass the root to bind. bind runs one lookup per field in a fixed order and stops
 * at the first view it cannot find, naming that id in the exception. Only a full set of views
 * reaches the private constructor, so every public field is non-null once an instance exists. The
 * binding keeps references only; showing, hiding or filling these views is left to the caller.
 */
package com.elterel.app.telritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.telritro.com.telritro.R;

/**
 * Every field is final and set once in the constructor, so a binding stays tied to the view tree
 * it was built from. Rebinding a new tree needs a new instance.
 */
public final class FragmentOrderBinding implements ViewBinding {
  /**
   * Private so that callers reach the root only through getRoot(), which returns it typed as
   * LinearLayout rather than plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView createAccountText;

  @NonNull
  public final ImageView favoriteIcon;

  @NonNull
  public final LinearLayout favoriteOrderContainer;

  @NonNull
  public final FrameLayout heroAddLoading;

  @NonNull
  public final ImageView heroImage;

  @NonNull
  public final Button imHereButton;

  @NonNull
  public final TextView joinNowText;

  @NonNull
  public final LinearLayout logInNowContainer;

  @NonNull
  public final RelativeLayout loginContainer;

  @NonNull
  public final LinearLayout noFavoriteOrdersView;

  @NonNull
  public final Button orderTabCreateAccount;

  @NonNull
  public final Button orderTabLogin;

  @NonNull
  public final LinearLayout ordersContainer;

  @NonNull
  public final TextView pendingOrderAddress;

  @NonNull
  public final Button pendingOrderHelpButton;

  @NonNull
  public final RelativeLayout pendingOrderHelpContainer;

  @NonNull
  public final TextView pendingOrderHelpSubtitle;

  @NonNull
  public final TextView pendingOrderHelpTitle;

  @NonNull
  public final RelativeLayout pendingOrderImHereContainer;

  @NonNull
  public final TextView pendingOrderTime;

  @NonNull
  public final LinearLayout pendingOrdersContainer;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * The binding sets nothing on either RecyclerView, so adapters and layout managers must be
   * attached by the caller before any rows appear.
   */
  @NonNull
  public final RecyclerView recentOrdersList;

  @NonNull
  public final RecyclerView savedOrdersList;

  private FragmentOrderBinding(@NonNull LinearLayout rootView, @NonNull TextView createAccountText,
      @NonNull ImageView favoriteIcon, @NonNull LinearLayout favoriteOrderContainer,
      @NonNull FrameLayout heroAddLoading, @NonNull ImageView heroImage,
      @NonNull Button imHereButton, @NonNull TextView joinNowText,
      @NonNull LinearLayout logInNowContainer, @NonNull RelativeLayout loginContainer,
      @NonNull LinearLayout noFavoriteOrdersView, @NonNull Button orderTabCreateAccount,
      @NonNull Button orderTabLogin, @NonNull LinearLayout ordersContainer,
      @NonNull TextView pendingOrderAddress, @NonNull Button pendingOrderHelpButton,
      @NonNull RelativeLayout pendingOrderHelpContainer, @NonNull TextView pendingOrderHelpSubtitle,
      @NonNull TextView pendingOrderHelpTitle,
      @NonNull RelativeLayout pendingOrderImHereContainer, @NonNull TextView pendingOrderTime,
      @NonNull LinearLayout pendingOrdersContainer, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recentOrdersList, @NonNull RecyclerView savedOrdersList) {
    this.rootView = rootView;
    this.createAccountText = createAccountText;
    this.favoriteIcon = favoriteIcon;
    this.favoriteOrderContainer = favoriteOrderContainer;
    this.heroAddLoading = heroAddLoading;
    this.heroImage = heroImage;
    this.imHereButton = imHereButton;
    this.joinNowText = joinNowText;
    this.logInNowContainer = logInNowContainer;
    this.loginContainer = loginContainer;
    this.noFavoriteOrdersView = noFavoriteOrdersView;
    this.orderTabCreateAccount = orderTabCreateAccount;
    this.orderTabLogin = orderTabLogin;
    this.ordersContainer = ordersContainer;
    this.pendingOrderAddress = pendingOrderAddress;
    this.pendingOrderHelpButton = pendingOrderHelpButton;
    this.pendingOrderHelpContainer = pendingOrderHelpContainer;
    this.pendingOrderHelpSubtitle = pendingOrderHelpSubtitle;
    this.pendingOrderHelpTitle = pendingOrderHelpTitle;
    this.pendingOrderImHereContainer = pendingOrderImHereContainer;
    this.pendingOrderTime = pendingOrderTime;
    this.pendingOrdersContainer = pendingOrdersContainer;
    this.progressBar = progressBar;
    this.recentOrdersList = recentOrdersList;
    this.savedOrdersList = savedOrdersList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching. The returned root has no parent layout params until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred because an attaching inflate returns the parent, not the inflated
    // root, and bind must receive the root. A true flag with a null parent fails at addView with
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Nothing is cached, so calling bind twice on the same root repeats all twenty-four lookups and
   * returns a second binding holding the same view objects.
   */
  @NonNull
  public static FragmentOrderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the first missing view.
    int id;
    missingId: {
      id = R.id.create_account_text;
      // The generic lookup is assigned to a TextView, so a view of another class under this id
      // throws ClassCastException here rather than returning null.
      TextView createAccountText = ViewBindings.findChildViewById(rootView, id);
      if (createAccountText == null) {
        break missingId;
      }

      id = R.id.favorite_icon;
      ImageView favoriteIcon = ViewBindings.findChildViewById(rootView, id);
      if (favoriteIcon == null) {
        break missingId;
      }

      id = R.id.favorite_order_container;
      LinearLayout favoriteOrderContainer = ViewBindings.findChildViewById(rootView, id);
      if (favoriteOrderContainer == null) {
        break missingId;
      }

      id = R.id.hero_add_loading;
      FrameLayout heroAddLoading = ViewBindings.findChildViewById(rootView, id);
      if (heroAddLoading == null) {
        break missingId;
      }

      // The order of the checks decides what is reported. If both heroImage and progress_bar were
      // absent, the message would name heroImage, since it is looked up earlier.
      id = R.id.heroImage;
      ImageView heroImage = ViewBindings.findChildViewById(rootView, id);
      if (heroImage == null) {
        break missingId;
      }

      id = R.id.im_here_button;
      Button imHereButton = ViewBindings.findChildViewById(rootView, id);
      if (imHereButton == null) {
        break missingId;
      }

      id = R.id.join_now_text;
      TextView joinNowText = ViewBindings.findChildViewById(rootView, id);
      if (joinNowText == null) {
        break missingId;
      }

      id = R.id.log_in_now_container;
      LinearLayout logInNowContainer = ViewBindings.findChildViewById(rootView, id);
      if (logInNowContainer == null) {
        break missingId;
      }

      id = R.id.login_container;
      RelativeLayout loginContainer = ViewBindings.findChildViewById(rootView, id);
      if (loginContainer == null) {
        break missingId;
      }

      id = R.id.no_favorite_orders_view;
      LinearLayout noFavoriteOrdersView = ViewBindings.findChildViewById(rootView, id);
      if (noFavoriteOrdersView == null) {
        break missingId;
      }

      id = R.id.order_tab_create_account;
      Button orderTabCreateAccount = ViewBindings.findChildViewById(rootView, id);
      if (orderTabCreateAccount == null) {
        break missingId;
      }

      id = R.id.order_tab_login;
      Button orderTabLogin = ViewBindings.findChildViewById(rootView, id);
      if (orderTabLogin == null) {
        break missingId;
      }

      id = R.id.orders_container;
      LinearLayout ordersContainer = ViewBindings.findChildViewById(rootView, id);
      if (ordersContainer == null) {
        break missingId;
      }

      // Each pending-order view is checked on its own. A single missing id in this group stops the
      // whole bind, even when the remaining views are present.
      id = R.id.pending_order_address;
      TextView pendingOrderAddress = ViewBindings.findChildViewById(rootView, id);
      if (pendingOrderAddress == null) {
        break missingId;
      }

      id = R.id.pending_order_help_button;
      Button pendingOrderHelpButton = ViewBindings.findChildViewById(rootView, id);
      if (pendingOrderHelpButton == null) {
        break missingId;
      }

      id = R.id.pending_order_help_container;
      RelativeLayout pendingOrderHelpContainer = ViewBindings.findChildViewById(rootView, id);
      if (pendingOrderHelpContainer == null) {
        break missingId;
      }

      id = R.id.pending_order_help_subtitle;
      TextView pendingOrderHelpSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (pendingOrderHelpSubtitle == null) {
        break missingId;
      }

      id = R.id.pending_order_help_title;
      TextView pendingOrderHelpTitle = ViewBindings.findChildViewById(rootView, id);
      if (pendingOrderHelpTitle == null) {
        break missingId;
      }

      id = R.id.pending_order_im_here_container;
      RelativeLayout pendingOrderImHereContainer = ViewBindings.findChildViewById(rootView, id);
      if (pendingOrderImHereContainer == null) {
        break missingId;
      }

      id = R.id.pending_order_time;
      TextView pendingOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (pendingOrderTime == null) {
        break missingId;
      }

      id = R.id.pending_orders_container;
      LinearLayout pendingOrdersContainer = ViewBindings.findChildViewById(rootView, id);
      if (pendingOrdersContainer == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recent_orders_list;
      // The two RecyclerView lookups come last, so they are reached only after every other view
      // has been found.
      RecyclerView recentOrdersList = ViewBindings.findChildViewById(rootView, id);
      if (recentOrdersList == null) {
        break missingId;
      }

      id = R.id.saved_orders_list;
      RecyclerView savedOrdersList = ViewBindings.findChildViewById(rootView, id);
      if (savedOrdersList == null) {
        break missingId;
      }

      // Casts the root to LinearLayout only after all lookups pass. A root of any other type
      // throws ClassCastException here, not the missing-view error.
      return new FragmentOrderBinding((LinearLayout) rootView, createAccountText, favoriteIcon,
          favoriteOrderContainer, heroAddLoading, heroImage, imHereButton, joinNowText,
          logInNowContainer, loginContainer, noFavoriteOrdersView, orderTabCreateAccount,
          orderTabLogin, ordersContainer, pendingOrderAddress, pendingOrderHelpButton,
          pendingOrderHelpContainer, pendingOrderHelpSubtitle, pendingOrderHelpTitle,
          pendingOrderImHereContainer, pendingOrderTime, pendingOrdersContainer, progressBar,
          recentOrdersList, savedOrdersList);
    }
    // Reached only through a break, so id still holds the lookup that failed. getResourceName
    // gives its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
