package com.elterel.app.telritro;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.security.crypto.MasterKey;

import gl.d_2;
import gl.g_2;

import nm.a_2;

/**
 * Depends on both a Context and a MasterKey, so both providers must be resolvable before
 * preferences can be built.
 */
public final class ProvideSharedPreferencesFactory implements d_2<SharedPreferences> {
  private final AppModule module;

  private final a_2<Context> contextProvider;

  private final a_2<MasterKey> keyProvider;

  public ProvideSharedPreferencesFactory(
      AppModule module, a_2<Context> contextProvider, a_2<MasterKey> keyProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.keyProvider = keyProvider;
  }

  public static ProvideSharedPreferencesFactory create(
      AppModule module, a_2<Context> contextProvider, a_2<MasterKey> keyProvider) {
    return new ProvideSharedPreferencesFactory(module, contextProvider, keyProvider);
  }

  public static SharedPreferences provideInstance(
      AppModule module, Context context, MasterKey key) {
    return g_2.d(module.provideEncryptedPreferences(context, key));
  }

  @Override
  public SharedPreferences get() {
    // Context is fetched before the key, following Java's left-to-right argument order.
    return provideInstance(module, contextProvider.get(), keyProvider.get());
  }
}
