package com.elterel.app.telritro;

import eventbus.EventBus;

import gl.d_2;
import gl.g_2;

/**
 * Each get() calls module.provideRxBus again; this class does not keep the bus.
 */
public final class ProvideRxBusFactory implements d_2<EventBus> {
  private final AppModule module;

  public ProvideRxBusFactory(AppModule module) {
    this.module = module;
  }

  public static ProvideRxBusFactory create(AppModule module) {
    return new ProvideRxBusFactory(module);
  }

  public static EventBus provideInstance(AppModule module) {
    return g_2.d(module.provideRxBus());
  }

  @Override
  public EventBus get() {
    return provideInstance(module);
  }
}
