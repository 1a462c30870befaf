/*
 * Builds LifecycleListener objects for an EventBus: the factory keeps a provider of the bus and,
 * on each get(), fetches a bus from it and passes that bus to the listener's constructor.
 */
package com.elterel.app.telritro.ui.lifecycle;

import dagger.internal.Factory;

public final class LifecycleListenerFactory implements Factory<LifecycleListener> {

  private final javax.inject.Provider<eventbus.EventBus> busProvider;

  public LifecycleListenerFactory(javax.inject.Provider<eventbus.EventBus> busProvider) {
    this.busProvider = busProvider;
  }

  /**
   * Same as the constructor; it only wraps the provider and does not fetch a bus yet.
   */
  public static LifecycleListenerFactory create(javax.inject.Provider<eventbus.EventBus> busProvider) {
    return new LifecycleListenerFactory(busProvider);
  }

  public static LifecycleListener newInstance(eventbus.EventBus bus) {
    return new LifecycleListener(bus);
  }

  /**
   * Caches nothing, so every call asks busProvider for a bus again and returns a new
   * LifecycleListener.
   */
  @Override
  public LifecycleListener get() {
    return newInstance(busProvider.get());
  }
}
