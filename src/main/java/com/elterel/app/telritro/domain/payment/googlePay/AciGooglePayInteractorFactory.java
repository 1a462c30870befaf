/*
 * Dagger factory that builds an AciGooglePayProcessor from an EnvironmentProvider and an
 * AciWrapper. get() reads both providers and passes the values to newInstance(), which calls the
 * constructor, so each call yields a new processor. create() only wraps the two providers.
 */
package com.elterel.app.telritro.domain.payment.googlePay;

import app.environment.EnvironmentProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AciGooglePayInteractorFactory implements Factory<AciGooglePayProcessor> {
  private final Provider<EnvironmentProvider> environmentInteractorProvider;

  /**
   * Provider of the AciWrapper passed as the second constructor argument.
   */
  private final Provider<AciWrapper> aciWrapperProvider;

  public AciGooglePayInteractorFactory(
      Provider<EnvironmentProvider> environmentInteractorProvider,
      Provider<AciWrapper> aciWrapperProvider) {
    this.environmentInteractorProvider = environmentInteractorProvider;
    this.aciWrapperProvider = aciWrapperProvider;
  }

  @Override
  public AciGooglePayProcessor get() {
    // Environment comes first and the wrapper second, matching the processor constructor.
    return newInstance(environmentInteractorProvider.get(), aciWrapperProvider.get());
  }

  public static AciGooglePayInteractorFactory create(
      Provider<EnvironmentProvider> environmentInteractorProvider,
      Provider<AciWrapper> aciWrapperProvider) {
    return new AciGooglePayInteractorFactory(environmentInteractorProvider, aciWrapperProvider);
  }

  public static AciGooglePayProcessor newInstance(EnvironmentProvider environmentInteractor,
      AciWrapper aciWrapper) {
    return new AciGooglePayProcessor(environmentInteractor, aciWrapper);
  }
}
