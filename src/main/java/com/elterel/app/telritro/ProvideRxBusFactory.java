/*
 * Supplies the EventBus from the module's provideRxBus, which takes no arguments. Each get() calls
 * the module again, and a null bus throws rather than being returned.
 */
package com.elterel.app.telritro;

import eventbus.EventBus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideRxBusFactory implements Factory<EventBus> {
  private final AppModule module;

  public ProvideRxBusFactory(AppModule module) {
    this.module = module;
  }

  public static ProvideRxBusFactory create(AppModule module) {
    return new ProvideRxBusFactory(module);
  }

  public static EventBus provideInstance(AppModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideRxBus());
  }

  @Override
  public EventBus get() {
    return provideInstance(module);
  }
}
