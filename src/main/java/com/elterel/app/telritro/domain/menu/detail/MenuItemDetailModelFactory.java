/*
 * create() returns a single factory kept in InstanceHolder and built on the first create() call.
 * get() and newInstance() each return a new OptionDetailMapper and need no dependencies.
 */
package com.elterel.app.telritro.domain.menu.detail;

import dagger.internal.Factory;

public final class MenuItemDetailModelFactory implements Factory<OptionDetailMapper> {
  @Override
  public OptionDetailMapper get() {
    return newInstance();
  }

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
