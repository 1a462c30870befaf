/*
 * Supplies a String, the module's providePackageName for the Context taken from contextProvider.
 * get() fetches the Context on each call and keeps no copy of the name; a null from the module
 * throws rather than reaching the caller.
 */
package com.elterel.app.telritro;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideStringFactory implements Factory<String> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public ProvideStringFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static ProvideStringFactory create(AppModule module, Provider<Context> contextProvider) {
    return new ProvideStringFactory(module, contextProvider);
  }

  public static String provideInstance(AppModule module, Context context) {
    return Preconditions.checkNotNullFromProvides(module.providePackageName(context));
  }

  @Override
  public String get() {
    return provideInstance(module, contextProvider.get());
  }
}
