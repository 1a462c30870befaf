/*
 * Caches the eight child views of an account-entry list row under a ConstraintLayout root. Only
 * the three-argument inflate exists, so callers always pass a parent argument and choose whether
 * to attach. bind checks all eight ids in declaration order and throws a NullPointerException
 * naming the first one it cannot find, so a returned binding never holds a null child.
 */
package com.elterel.app.telritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import app.telritro.com.telritro.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ListItemAccountEntryBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final RelativeLayout badgeLayout;

  public final TextView badgeText;

  public final ImageView icon;

  public final Guideline iconGuideline;

  public final ImageView imageView4;

  public final TextView sectionName;

  public final Guideline textGuideline;

  public final View view;

  private ListItemAccountEntryBinding(ConstraintLayout rootView,
      RelativeLayout badgeLayout, TextView badgeText, ImageView icon,
      Guideline iconGuideline, ImageView imageView4,
      TextView sectionName, Guideline textGuideline, View view) {
    this.rootView = rootView;
    this.badgeLayout = badgeLayout;
    this.badgeText = badgeText;
    this.icon = icon;
    this.iconGuideline = iconGuideline;
    this.imageView4 = imageView4;
    this.sectionName = sectionName;
    this.textGuideline = textGuideline;
    this.view = view;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * parent may be null only when attachToParent is false, because attaching calls parent.addView.
   */
  public static ListItemAccountEntryBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view below keeps the return value as the row root even
    // when attaching.
    View root = inflater.inflate(R.layout.list_item_account_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ListItemAccountEntryBinding bind(View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.badge_layout;
      RelativeLayout badgeLayout = ViewBindings.findChildViewById(rootView, id);
      if (badgeLayout == null) {
        break missingId;
      }

      id = R.id.badge_text;
      TextView badgeText = ViewBindings.findChildViewById(rootView, id);
      if (badgeText == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.icon_guideline;
      // Guidelines are views too, so they are looked up and required like any other child.
      Guideline iconGuideline = ViewBindings.findChildViewById(rootView, id);
      if (iconGuideline == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.section_name;
      TextView sectionName = ViewBindings.findChildViewById(rootView, id);
      if (sectionName == null) {
        break missingId;
      }

      id = R.id.text_guideline;
      Guideline textGuideline = ViewBindings.findChildViewById(rootView, id);
      if (textGuideline == null) {
        break missingId;
      }

      // This is the last check; if only this plain View were missing, the message would end with
      // id/view.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed, and the root cast requires a
      // ConstraintLayout.
      return new ListItemAccountEntryBinding((ConstraintLayout) rootView, badgeLayout, badgeText,
          icon, iconGuideline, imageView4, sectionName, textGuideline, view);
    }
    // The NullPointerException carries the full resource name so the absent child can be found in
    // the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
