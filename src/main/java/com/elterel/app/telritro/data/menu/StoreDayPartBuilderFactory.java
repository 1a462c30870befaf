package com.elterel.app.telritro.data.menu;

import gl.d_2;

public final class StoreDayPartBuilderFactory implements d_2<StoreDayPartMapper> {
  /**
   * A new mapper is created on each call, even though the factory is shared.
   */
  @Override
  public StoreDayPartMapper get() {
    return newInstance();
  }

  /**
   * The factory holds no state, so every caller shares one instance. The holder class creates it
   * on first use.
   */
  public static StoreDayPartBuilderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StoreDayPartMapper newInstance() {
    return new StoreDayPartMapper();
  }

  private static final class InstanceHolder {
    private static final StoreDayPartBuilderFactory INSTANCE =
        new StoreDayPartBuilderFactory();
  }
}
