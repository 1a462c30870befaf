/*
 * Supplies a PackageManager by taking a Context from contextProvider and passing it to the
 * module's providePackageManager. The provider given at construction can be a
 * ProvideContextFactory, so one get() then runs from App to Context to PackageManager. A null from
 * the module throws rather than being returned.
 */
package com.elterel.app.telritro;

import android.content.Context;
import android.content.pm.PackageManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvidePackageManagerFactory implements Factory<PackageManager> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public ProvidePackageManagerFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static ProvidePackageManagerFactory create(
      AppModule module, Provider<Context> contextProvider) {
    return new ProvidePackageManagerFactory(module, contextProvider);
  }

  public static PackageManager provideInstance(AppModule module, Context context) {
    return Preconditions.checkNotNullFromProvides(module.providePackageManager(context));
  }

  @Override
  public PackageManager get() {
    return provideInstance(module, contextProvider.get());
  }
}
