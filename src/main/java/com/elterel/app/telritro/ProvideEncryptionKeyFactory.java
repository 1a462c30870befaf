package com.elterel.app.telritro;

import android.content.Context;

import androidx.security.crypto.MasterKey;

import gl.d_2;
import gl.g_2;

import nm.a_2;

/**
 * The key is built from a Context, so its provider must be resolvable first.
 */
public final class ProvideEncryptionKeyFactory implements d_2<MasterKey> {
  private final AppModule module;

  private final a_2<Context> contextProvider;

  public ProvideEncryptionKeyFactory(AppModule module, a_2<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static ProvideEncryptionKeyFactory create(
      AppModule module, a_2<Context> contextProvider) {
    return new ProvideEncryptionKeyFactory(module, contextProvider);
  }

  public static MasterKey provideInstance(AppModule module, Context context) {
    return g_2.d(module.provideMasterKey(context));
  }

  @Override
  public MasterKey get() {
    // Each call requests a new key from the module; this class keeps none.
    return provideInstance(module, contextProvider.get());
  }
}
