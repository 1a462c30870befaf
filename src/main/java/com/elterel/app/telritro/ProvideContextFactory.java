/*
 * Supplies a Context for injection: get() asks appProvider for the App, passes it to the module's
 * provideContext and returns that result. checkNotNullFromProvides throws if the module returns
 * null, so a null fails at once instead of reaching the caller.
 */
package com.elterel.app.telritro;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideContextFactory implements Factory<Context> {
  private final AppModule module;

  private final Provider<App> appProvider;

  public ProvideContextFactory(AppModule module, Provider<App> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  public static ProvideContextFactory create(AppModule module, Provider<App> appProvider) {
    return new ProvideContextFactory(module, appProvider);
  }

  public static Context provideInstance(AppModule module, App app) {
    return Preconditions.checkNotNullFromProvides(module.provideContext(app));
  }

  @Override
  public Context get() {
    return provideInstance(module, appProvider.get());
  }
}
