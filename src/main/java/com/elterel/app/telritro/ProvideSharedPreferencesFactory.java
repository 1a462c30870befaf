/*
 * Supplies SharedPreferences built by the module's provideEncryptedPreferences from a Context and
 * a MasterKey. get() reads contextProvider before keyProvider and then passes both to the module.
 * The key can come from ProvideEncryptionKeyFactory, which needs a Context of its own, so a single
 * get() may ask for a Context twice. A null from the module throws.
 */
package com.elterel.app.telritro;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.security.crypto.MasterKey;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private final Provider<MasterKey> keyProvider;

  public ProvideSharedPreferencesFactory(
      AppModule module, Provider<Context> contextProvider, Provider<MasterKey> keyProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.keyProvider = keyProvider;
  }

  public static ProvideSharedPreferencesFactory create(
      AppModule module, Provider<Context> contextProvider, Provider<MasterKey> keyProvider) {
    return new ProvideSharedPreferencesFactory(module, contextProvider, keyProvider);
  }

  public static SharedPreferences provideInstance(
      AppModule module, Context context, MasterKey key) {
    return Preconditions.checkNotNullFromProvides(module.provideEncryptedPreferences(context, key));
  }

  @Override
  public SharedPreferences get() {
    return provideInstance(module, contextProvider.get(), keyProvider.get());
  }
}
