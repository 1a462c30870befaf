/*
 * Turns a LifecycleListener into an AppLifecycleObserver, the type AppMembersInjector writes into
 * App. get() pulls the listener from its provider, passes it to the module's
 * provideLifecycleCallbacks and returns the observer. The listener is fetched on every get(),
 * before the module is called, and a null observer throws instead of being returned.
 */
package com.elterel.app.telritro;

import com.elterel.app.telritro.ui.lifecycle.AppLifecycleObserver;
import com.elterel.app.telritro.ui.lifecycle.LifecycleListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideLifecycleFactory implements Factory<AppLifecycleObserver> {
  private final AppModule module;

  private final Provider<LifecycleListener> lifecycleListenerProvider;

  public ProvideLifecycleFactory(
      AppModule module, Provider<LifecycleListener> lifecycleListenerProvider) {
    this.module = module;
    this.lifecycleListenerProvider = lifecycleListenerProvider;
  }

  public static ProvideLifecycleFactory create(
      AppModule module, Provider<LifecycleListener> lifecycleListenerProvider) {
    return new ProvideLifecycleFactory(module, lifecycleListenerProvider);
  }

  /**
   * A caller that already holds a listener can call this directly and skip the provider.
   */
  public static AppLifecycleObserver provideInstance(
      AppModule module, LifecycleListener lifecycleListener) {
    return Preconditions.checkNotNullFromProvides(module.provideLifecycleCallbacks(lifecycleListener));
  }

  @Override
  public AppLifecycleObserver get() {
    return provideInstance(module, lifecycleListenerProvider.get());
  }
}
