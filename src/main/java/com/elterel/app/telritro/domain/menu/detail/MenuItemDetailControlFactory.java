/*
 * create() hands out one shared factory held in InstanceHolder, which Java initializes on the
 * first create() call. get() and newInstance() each build a fresh DefaultAvailabilityMapper with
 * no arguments.
 */
package com.elterel.app.telritro.domain.menu.detail;

import dagger.internal.Factory;

public final class MenuItemDetailControlFactory implements Factory<DefaultAvailabilityMapper> {
  @Override
  public DefaultAvailabilityMapper get() {
    return newInstance();
  }

  public static MenuItemDetailControlFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DefaultAvailabilityMapper newInstance() {
    return new DefaultAvailabilityMapper();
  }

  private static final class InstanceHolder {
    private static final MenuItemDetailControlFactory INSTANCE = new MenuItemDetailControlFactory();
  }
}
