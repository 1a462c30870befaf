/*
 * Binds a loyalty-program list row: a RelativeLayout root holding a SwitchCompat, an icon and a
 * name TextView. inflate builds the row under an optional parent. bind requires all three children
 * and otherwise throws with the resource name of the first missing id.
 */
package com.elterel.app.telritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import app.telritro.com.telritro.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ListItemLoyaltyProgramBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final SwitchCompat activated;

  public final ImageView icon;

  public final TextView programName;

  private ListItemLoyaltyProgramBinding(RelativeLayout rootView,
      SwitchCompat activated, ImageView icon, TextView programName) {
    this.rootView = rootView;
    this.activated = activated;
    this.icon = icon;
    this.programName = programName;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * This is the only overload; a null parent is fine unless attachToParent is true, in which case
   * addView is called on it.
   */
  public static ListItemLoyaltyProgramBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_loyalty_program, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ListItemLoyaltyProgramBinding bind(View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Children are checked in the order activated, icon, program_name. For example, with both
      // icon and program_name absent, the message names icon.
      id = R.id.activated;
      SwitchCompat activated = ViewBindings.findChildViewById(rootView, id);
      if (activated == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.program_name;
      TextView programName = ViewBindings.findChildViewById(rootView, id);
      if (programName == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new ListItemLoyaltyProgramBinding((RelativeLayout) rootView, activated, icon,
          programName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
