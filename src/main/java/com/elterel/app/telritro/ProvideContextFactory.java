package com.elterel.app.telritro;

import android.content.Context;

import gl.d_2;
import gl.g_2;

import nm.a_2;

/**
 * The Context comes from the App instance the provider yields, passed through
 * module.provideContext.
 */
public final class ProvideContextFactory implements d_2<Context> {
  private final AppModule module;

  private final a_2<App> appProvider;

  public ProvideContextFactory(AppModule module, a_2<App> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  public static ProvideContextFactory create(AppModule module, a_2<App> appProvider) {
    return new ProvideContextFactory(module, appProvider);
  }

  public static Context provideInstance(AppModule module, App app) {
    return g_2.d(module.provideContext(app));
  }

  @Override
  public Context get() {
    // The App provider is asked again on every call.
    return provideInstance(module, appProvider.get());
  }
}
