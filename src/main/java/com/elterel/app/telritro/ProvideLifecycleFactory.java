package com.elterel.app.telritro;

import com.elterel.app.telritro.ui.lifecycle.AppLifecycleObserver;
import com.elterel.app.telritro.ui.lifecycle.LifecycleListener;

import gl.d_2;
import gl.g_2;

import nm.a_2;

/**
 * Wraps the listener from its provider in an AppLifecycleObserver through
 * module.provideLifecycleCallbacks.
 */
public final class ProvideLifecycleFactory implements d_2<AppLifecycleObserver> {
  private final AppModule module;

  private final a_2<LifecycleListener> lifecycleListenerProvider;

  public ProvideLifecycleFactory(
      AppModule module, a_2<LifecycleListener> lifecycleListenerProvider) {
    this.module = module;
    this.lifecycleListenerProvider = lifecycleListenerProvider;
  }

  public static ProvideLifecycleFactory create(
      AppModule module, a_2<LifecycleListener> lifecycleListenerProvider) {
    return new ProvideLifecycleFactory(module, lifecycleListenerProvider);
  }

  public static AppLifecycleObserver provideInstance(
      AppModule module, LifecycleListener lifecycleListener) {
    return g_2.d(module.provideLifecycleCallbacks(lifecycleListener));
  }

  @Override
  public AppLifecycleObserver get() {
    // The listener provider is asked again on every call.
    return provideInstance(module, lifecycleListenerProvider.get());
  }
}
