/*
 * Supplies MenuItemMapper objects with no dependencies; create returns one shared stateless
 * factory, while get and newInstance build a new mapper on every call.
 */
package com.elterel.app.telritro.data.menu.item;

import dagger.internal.Factory;

public final class ItemBuilderFactory implements Factory<MenuItemMapper> {
  @Override
  public MenuItemMapper get() {
    return newInstance();
  }

  public static ItemBuilderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MenuItemMapper newInstance() {
    return new MenuItemMapper();
  }

  private static final class InstanceHolder {
    private static final ItemBuilderFactory INSTANCE = new ItemBuilderFactory();
  }
}
