package com.elterel.app.telritro;

import android.content.Context;

import gl.d_2;
import gl.g_2;

import nm.a_2;

/**
 * The String provided here is the result of module.providePackageName.
 */
public final class ProvideStringFactory implements d_2<String> {
  private final AppModule module;

  private final a_2<Context> contextProvider;

  public ProvideStringFactory(AppModule module, a_2<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static ProvideStringFactory create(AppModule module, a_2<Context> contextProvider) {
    return new ProvideStringFactory(module, contextProvider);
  }

  public static String provideInstance(AppModule module, Context context) {
    return g_2.d(module.providePackageName(context));
  }

  @Override
  public String get() {
    // The Context provider is asked again on every call.
    return provideInstance(module, contextProvider.get());
  }
}
