/*
 * Supplies a MasterKey: get() first obtains a Context from contextProvider, then hands it to the
 * module's provideMasterKey and returns the key. A null result from the module throws at once.
 * This class caches no key, so each get() goes back to the module, and any reuse depends on how
 * the provider is wrapped.
 */
package com.elterel.app.telritro;

import android.content.Context;

import androidx.security.crypto.MasterKey;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideEncryptionKeyFactory implements Factory<MasterKey> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public ProvideEncryptionKeyFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static ProvideEncryptionKeyFactory create(
      AppModule module, Provider<Context> contextProvider) {
    return new ProvideEncryptionKeyFactory(module, contextProvider);
  }

  public static MasterKey provideInstance(AppModule module, Context context) {
    return Preconditions.checkNotNullFromProvides(module.provideMasterKey(context));
  }

  @Override
  public MasterKey get() {
    return provideInstance(module, contextProvider.get());
  }
}
