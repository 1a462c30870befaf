/*
 * Binds the activity_menu_item_detail layout. It exposes price, calorie and description texts, an
 * image, a quantity text with add and subtract buttons, a variant list, an app bar, an add-to-bag
 * progress button with its layout, and an included floating cart. The static inflate methods build
 * the tree and delegate to bind. bind resolves each id below the root, wraps the included cart in
 * its own binding, and passes the results to the private constructor. No instance exists unless
 * every lookup succeeded; otherwise bind throws an exception naming the missing id.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.telritro.com.telritro.R;

import com.google.android.material.appbar.AppBarLayout;
import com.elterel.app.telritro.ui.ProgressButton;

public final class MenuItemDetailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button addBtn;

  @NonNull
  public final ProgressButton addToBagBtn;

  @NonNull
  public final LinearLayout addToBagBtnLayout;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * A nested binding, not a View: the included cart layout found in bind is wrapped by its own
   * bind.
   */
  @NonNull
  public final OrderBagPinBinding floatingCartLayout;

  @NonNull
  public final TextView menuItemBasePrice;

  @NonNull
  public final TextView menuItemCalories;

  /**
   * The root itself under a second name, the same object getRoot returns.
   */
  @NonNull
  public final CoordinatorLayout menuItemDetailCoordinatorLayout;

  @NonNull
  public final ImageView menuItemImageView;

  @NonNull
  public final TextView menuItemLongDescription;

  @NonNull
  public final TextView menuItemSalePrice;

  @NonNull
  public final TextView quantity;

  @NonNull
  public final Button subtractBtn;

  @NonNull
  public final RecyclerView variantList;

  /**
   * Private, so only bind can create an instance, and only after all its checks pass.
   */
  private MenuItemDetailBinding(@NonNull final CoordinatorLayout rootView,
      @NonNull final Button addBtn, @NonNull final ProgressButton addToBagBtn,
      @NonNull final LinearLayout addToBagBtnLayout, @NonNull final AppBarLayout appBarLayout,
      @NonNull final OrderBagPinBinding floatingCartLayout,
      @NonNull final TextView menuItemBasePrice, @NonNull final TextView menuItemCalories,
      @NonNull final CoordinatorLayout menuItemDetailCoordinatorLayout,
      @NonNull final ImageView menuItemImageView,
      @NonNull final TextView menuItemLongDescription, @NonNull final TextView menuItemSalePrice,
      @NonNull final TextView quantity, @NonNull final Button subtractBtn,
      @NonNull final RecyclerView variantList) {
    this.rootView = rootView;
    this.addBtn = addBtn;
    this.addToBagBtn = addToBagBtn;
    this.addToBagBtnLayout = addToBagBtnLayout;
    this.appBarLayout = appBarLayout;
    this.floatingCartLayout = floatingCartLayout;
    this.menuItemBasePrice = menuItemBasePrice;
    this.menuItemCalories = menuItemCalories;
    this.menuItemDetailCoordinatorLayout = menuItemDetailCoordinatorLayout;
    this.menuItemImageView = menuItemImageView;
    this.menuItemLongDescription = menuItemLongDescription;
    this.menuItemSalePrice = menuItemSalePrice;
    this.quantity = quantity;
    this.subtractBtn = subtractBtn;
    this.variantList = variantList;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuItemDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuItemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag defers attaching to the explicit addView below, while a parent, when given,
    // still supplies layout params. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_menu_item_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuItemDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A labelled block: each break skips the return and leaves id at the lookup that failed, for
    // the error message.
    missingId: {
      id = R.id.add_btn;
      Button addBtn = ViewBindings.findChildViewById(rootView, id);
      if (addBtn == null) {
        break missingId;
      }

      id = R.id.add_to_bag_btn;
      // ProgressButton is a project type, so a view of another class under add_to_bag_btn makes
      // this assignment throw ClassCastException.
      ProgressButton addToBagBtn = ViewBindings.findChildViewById(rootView, id);
      if (addToBagBtn == null) {
        break missingId;
      }

      id = R.id.add_to_bag_btn_layout;
      LinearLayout addToBagBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (addToBagBtnLayout == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.floating_cart_layout;
      // Looked up as a plain View and null-checked before wrapping, so a missing include is
      // reported by name like any other view.
      View floatingCartLayout = ViewBindings.findChildViewById(rootView, id);
      if (floatingCartLayout == null) {
        break missingId;
      }
      OrderBagPinBinding binding_floatingCartLayout = OrderBagPinBinding.bind(floatingCartLayout);

      id = R.id.menu_item_base_price;
      TextView menuItemBasePrice = ViewBindings.findChildViewById(rootView, id);
      if (menuItemBasePrice == null) {
        break missingId;
      }

      id = R.id.menu_item_calories;
      TextView menuItemCalories = ViewBindings.findChildViewById(rootView, id);
      if (menuItemCalories == null) {
        break missingId;
      }

      // Cast from the root rather than searched for, because findChildViewById looks only below
      // the root. This throws ClassCastException if the root is not a CoordinatorLayout.
      CoordinatorLayout menuItemDetailCoordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.menu_item_image_view;
      ImageView menuItemImageView = ViewBindings.findChildViewById(rootView, id);
      if (menuItemImageView == null) {
        break missingId;
      }

      id = R.id.menu_item_long_description;
      TextView menuItemLongDescription = ViewBindings.findChildViewById(rootView, id);
      if (menuItemLongDescription == null) {
        break missingId;
      }

      id = R.id.menu_item_sale_price;
      TextView menuItemSalePrice = ViewBindings.findChildViewById(rootView, id);
      if (menuItemSalePrice == null) {
        break missingId;
      }

      id = R.id.quantity;
      TextView quantity = ViewBindings.findChildViewById(rootView, id);
      if (quantity == null) {
        break missingId;
      }

      id = R.id.subtract_btn;
      Button subtractBtn = ViewBindings.findChildViewById(rootView, id);
      if (subtractBtn == null) {
        break missingId;
      }

      id = R.id.variant_list;
      RecyclerView variantList = ViewBindings.findChildViewById(rootView, id);
      if (variantList == null) {
        break missingId;
      }

      // The root is cast once more for the rootView argument, giving the same object as
      // menuItemDetailCoordinatorLayout.
      return new MenuItemDetailBinding((CoordinatorLayout) rootView, addBtn, addToBagBtn,
          addToBagBtnLayout, appBarLayout, binding_floatingCartLayout, menuItemBasePrice,
          menuItemCalories, menuItemDetailCoordinatorLayout, menuItemImageView,
          menuItemLongDescription, menuItemSalePrice, quantity, subtractBtn, variantList);
    }
    // Example: with add_btn present but add_to_bag_btn absent, id holds R.id.add_to_bag_btn and
    // the message ends with its resource name. Views later in the order are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
