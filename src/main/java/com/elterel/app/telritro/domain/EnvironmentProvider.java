/*
 * Binds the app.environment.EnvironmentProvider interface by passing an EnvironmentProviderImpl,
 * obtained from its provider, through DomainModule.provideEnvironment on each request.
 */
package com.elterel.app.telritro.domain;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.environment.EnvironmentProviderImpl;
import javax.inject.Provider;

/**
 * Shares its simple name with the interface it supplies, so that interface is written fully
 * qualified in the Factory type, in provide and in get.
 */
public final class EnvironmentProvider implements Factory<app.environment.EnvironmentProvider> {
  private final DomainModule module;

  private final Provider<EnvironmentProviderImpl> environmentInteractorProvider;

  public EnvironmentProvider(DomainModule module,
      Provider<EnvironmentProviderImpl> environmentInteractorProvider) {
    this.module = module;
    this.environmentInteractorProvider = environmentInteractorProvider;
  }

  public static EnvironmentProvider create(DomainModule module,
      Provider<EnvironmentProviderImpl> environmentInteractorProvider) {
    return new EnvironmentProvider(module, environmentInteractorProvider);
  }

  public static app.environment.EnvironmentProvider provide(
      DomainModule instance, EnvironmentProviderImpl environmentInteractor) {
    // checkNotNullFromProvides raises NullPointerException on a null result, turning a bad module
    // method into an immediate failure.
    return Preconditions.checkNotNullFromProvides(instance.provideEnvironment(environmentInteractor));
  }

  @Override
  public app.environment.EnvironmentProvider get() {
    // A fresh lookup on every call; any reuse of the impl depends on the injected provider.
    return provide(module, environmentInteractorProvider.get());
  }
}
