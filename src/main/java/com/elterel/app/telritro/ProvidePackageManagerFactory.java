package com.elterel.app.telritro;

import android.content.Context;
import android.content.pm.PackageManager;

import gl.d_2;
import gl.g_2;

import nm.a_2;

/**
 * Obtains the PackageManager through the module from whatever Context the provider yields.
 */
public final class ProvidePackageManagerFactory implements d_2<PackageManager> {
  private final AppModule module;

  private final a_2<Context> contextProvider;

  public ProvidePackageManagerFactory(AppModule module, a_2<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static ProvidePackageManagerFactory create(
      AppModule module, a_2<Context> contextProvider) {
    return new ProvidePackageManagerFactory(module, contextProvider);
  }

  public static PackageManager provideInstance(AppModule module, Context context) {
    return g_2.d(module.providePackageManager(context));
  }

  @Override
  public PackageManager get() {
    // The Context provider is asked again on every call.
    return provideInstance(module, contextProvider.get());
  }
}
