package com.elterel.app.telritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.telritro.com.telritro.R;

import com.google.android.material.appbar.AppBarLayout;
import com.elterel.app.telritro.ui.myqt.QuickOrderCard;

public final class FragmentMyqtBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button createAccountBtn;

  @NonNull
  public final LinearLayout headerButtons;

  @NonNull
  public final RelativeLayout loadingFavoritesIndicator;

  @NonNull
  public final Button loginBtn;

  @NonNull
  public final NestedScrollView myQtScrollView;

  @NonNull
  public final AppBarLayout myqtAppBar;

  @NonNull
  public final ImageView myqtBackground;

  @NonNull
  public final ImageView myqtForeground;

  @NonNull
  public final RecyclerView offersList;

  @NonNull
  public final QuickOrderCard quickOrderCard;

  @NonNull
  public final ImageView telritroLogo;

  /**
   * This is a binding for the store_container subtree rather than a view, so the container's own
   * children are reached through this object.
   */
  @NonNull
  public final MyqtStoresContainerBinding storeContainer;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView welcomeText;

  private FragmentMyqtBinding(@NonNull RelativeLayout rootView, @NonNull Button createAccountBtn,
      @NonNull LinearLayout headerButtons, @NonNull RelativeLayout loadingFavoritesIndicator,
      @NonNull Button loginBtn, @NonNull NestedScrollView myQtScrollView,
      @NonNull AppBarLayout myqtAppBar, @NonNull ImageView myqtBackground,
      @NonNull ImageView myqtForeground, @NonNull RecyclerView offersList,
      @NonNull QuickOrderCard quickOrderCard, @NonNull ImageView telritroLogo,
      @NonNull MyqtStoresContainerBinding storeContainer, @NonNull TextView titleText,
      @NonNull TextView welcomeText) {
    this.rootView = rootView;
    this.createAccountBtn = createAccountBtn;
    this.headerButtons = headerButtons;
    this.loadingFavoritesIndicator = loadingFavoritesIndicator;
    this.loginBtn = loginBtn;
    this.myQtScrollView = myQtScrollView;
    this.myqtAppBar = myqtAppBar;
    this.myqtBackground = myqtBackground;
    this.myqtForeground = myqtForeground;
    this.offersList = offersList;
    this.quickOrderCard = quickOrderCard;
    this.telritroLogo = telritroLogo;
    this.storeContainer = storeContainer;
    this.titleText = titleText;
    this.welcomeText = welcomeText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyqtBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and no parent layout parameters are created for
    // the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyqtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout parameters here, because attachToRoot is false. The
    // manual addView below dereferences parent, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_myqt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyqtBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order written, and the first null breaks out with id still holding that
    // view's id. For example, if login_btn is found but myQtScrollView is absent, id stays at
    // R.id.myQtScrollView, the eight later ids are never checked, and the exception names
    // myQtScrollView.
    missingId: {
      id = R.id.create_account_btn;
      Button createAccountBtn = ViewBindings.findChildViewById(rootView, id);
      if (createAccountBtn == null) {
        break missingId;
      }

      id = R.id.header_buttons;
      LinearLayout headerButtons = ViewBindings.findChildViewById(rootView, id);
      if (headerButtons == null) {
        break missingId;
      }

      id = R.id.loading_favorites_indicator;
      RelativeLayout loadingFavoritesIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingFavoritesIndicator == null) {
        break missingId;
      }

      id = R.id.login_btn;
      Button loginBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.myQtScrollView;
      NestedScrollView myQtScrollView = ViewBindings.findChildViewById(rootView, id);
      if (myQtScrollView == null) {
        break missingId;
      }

      id = R.id.myqt_app_bar;
      AppBarLayout myqtAppBar = ViewBindings.findChildViewById(rootView, id);
      if (myqtAppBar == null) {
        break missingId;
      }

      id = R.id.myqt_background;
      ImageView myqtBackground = ViewBindings.findChildViewById(rootView, id);
      if (myqtBackground == null) {
        break missingId;
      }

      id = R.id.myqt_foreground;
      ImageView myqtForeground = ViewBindings.findChildViewById(rootView, id);
      if (myqtForeground == null) {
        break missingId;
      }

      id = R.id.offers_list;
      RecyclerView offersList = ViewBindings.findChildViewById(rootView, id);
      if (offersList == null) {
        break missingId;
      }

      id = R.id.quick_order_card;
      // The result is assigned to a QuickOrderCard, so the view with this id must be that class or
      // a subclass, or the assignment throws ClassCastException.
      QuickOrderCard quickOrderCard = ViewBindings.findChildViewById(rootView, id);
      if (quickOrderCard == null) {
        break missingId;
      }

      id = R.id.telritro_logo;
      ImageView telritroLogo = ViewBindings.findChildViewById(rootView, id);
      if (telritroLogo == null) {
        break missingId;
      }

      id = R.id.store_container;
      // This view is fetched as a plain View and handed to MyqtStoresContainerBinding.bind, which
      // wraps that subtree. This happens before title_text and welcome_text are looked up, so the
      // container's children are bound first.
      View storeContainer = ViewBindings.findChildViewById(rootView, id);
      if (storeContainer == null) {
        break missingId;
      }
      MyqtStoresContainerBinding binding_storeContainer = MyqtStoresContainerBinding.bind(storeContainer);

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.welcome_text;
      TextView welcomeText = ViewBindings.findChildViewById(rootView, id);
      if (welcomeText == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast. The arguments follow the constructor's
      // parameter order, with the nested binding in place of the raw store container view.
      return new FragmentMyqtBinding((RelativeLayout) rootView, createAccountBtn, headerButtons,
          loadingFavoritesIndicator, loginBtn, myQtScrollView, myqtAppBar, myqtBackground,
          myqtForeground, offersList, quickOrderCard, telritroLogo, binding_storeContainer,
          titleText, welcomeText);
    }
    // This is reached only when a lookup returned null. getResourceName turns that numeric id into
    // a package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
