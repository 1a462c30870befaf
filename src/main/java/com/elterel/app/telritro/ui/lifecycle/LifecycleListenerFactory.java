package com.elterel.app.telritro.ui.lifecycle;

import gl.d_2;

public final class LifecycleListenerFactory implements d_2<LifecycleListener> {

  private final nm.a_2<dk.a_2> busProvider;

  public LifecycleListenerFactory(nm.a_2<dk.a_2> busProvider) {
    this.busProvider = busProvider;
  }

  public static LifecycleListenerFactory create(nm.a_2<dk.a_2> busProvider) {
    return new LifecycleListenerFactory(busProvider);
  }

  /**
   * Builds a listener from a given bus without going through busProvider.
   */
  public static LifecycleListener newInstance(dk.a_2 bus) {
    return new LifecycleListener(bus);
  }

  @Override
  public LifecycleListener get() {
    return newInstance(busProvider.get());
  }
}
