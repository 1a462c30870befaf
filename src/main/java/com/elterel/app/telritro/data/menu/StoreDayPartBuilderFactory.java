/*
 * Supplies StoreDayPartMapper objects, which need no dependencies, so the factory holds no state
 * and create always returns one shared instance.
 */
package com.elterel.app.telritro.data.menu;

import dagger.internal.Factory;

public final class StoreDayPartBuilderFactory implements Factory<StoreDayPartMapper> {
  @Override
  public StoreDayPartMapper get() {
    return newInstance();
  }

  public static StoreDayPartBuilderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StoreDayPartMapper newInstance() {
    return new StoreDayPartMapper();
  }

  /**
   * Class initialization builds INSTANCE once, on first use, even under concurrent calls to
   * create.
   */
  private static final class InstanceHolder {
    private static final StoreDayPartBuilderFactory INSTANCE =
        new StoreDayPartBuilderFactory();
  }
}
