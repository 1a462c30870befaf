/*
 * Holds the two required children of a menu category list item, an aspect-ratio image and a name
 * label, under a LinearLayout root. inflate creates the row and passes it to bind, which checks
 * both ids in turn and throws with the resource name of the first one missing.
 */
package com.elterel.app.telritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.telritro.com.telritro.R;

import com.elterel.app.telritro.ui.order.menu.category.AspectRatioImageView;

public final class MenuItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final AspectRatioImageView menuItemImage;

  public final TextView menuItemName;

  private MenuItemBinding(LinearLayout rootView, AspectRatioImageView menuItemImage,
      TextView menuItemName) {
    this.rootView = rootView;
    this.menuItemImage = menuItemImage;
    this.menuItemName = menuItemName;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static MenuItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added by hand only when asked, so bind always receives the row root;
    // parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_menu_category_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MenuItemBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.menu_item_image;
      AspectRatioImageView menuItemImage = ViewBindings.findChildViewById(rootView, id);
      if (menuItemImage == null) {
        break missingId;
      }

      id = R.id.menu_item_name;
      TextView menuItemName = ViewBindings.findChildViewById(rootView, id);
      if (menuItemName == null) {
        break missingId;
      }

      // Reached only when both views were found; the root must be a LinearLayout or the cast
      // throws ClassCastException.
      return new MenuItemBinding((LinearLayout) rootView, menuItemImage, menuItemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
