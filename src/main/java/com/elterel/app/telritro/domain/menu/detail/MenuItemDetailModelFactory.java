package com.elterel.app.telritro.domain.menu.detail;

import gl.d_2;

public final class MenuItemDetailModelFactory implements d_2<OptionDetailMapper> {
  @Override
  public OptionDetailMapper get() {
    return newInstance();
  }

  /**
   * Returns one shared factory with no fields. get() still builds a new OptionDetailMapper on each
   * call.
   */
  public static MenuItemDetailModelFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OptionDetailMapper newInstance() {
    return new OptionDetailMapper();
  }

  private static final class InstanceHolder {
    private static final MenuItemDetailModelFactory INSTANCE = new MenuItemDetailModelFactory();
  }
}
