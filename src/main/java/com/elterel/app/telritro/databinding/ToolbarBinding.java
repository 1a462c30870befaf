/*
 * Binds a layout whose root is itself the Toolbar, so rootView and toolBar end up as the same
 * object.
 */
package com.elterel.app.telritro.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import androidx.viewbinding.ViewBinding;

public final class ToolbarBinding implements ViewBinding {
  private final Toolbar rootView;

  public final Toolbar toolBar;

  private ToolbarBinding(Toolbar rootView, Toolbar toolBar) {
    this.rootView = rootView;
    this.toolBar = toolBar;
  }

  @Override
  public Toolbar getRoot() {
    return rootView;
  }

  public static ToolbarBinding bind(View rootView) {
    // A null root fails fast, before the cast, with a NullPointerException that names rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    Toolbar toolBar = (Toolbar) rootView;

    return new ToolbarBinding((Toolbar) rootView, toolBar);
  }
}
