package com.elterel.app.telritro.domain.payment.googlePay;

import app.environment.EnvironmentProvider;

import gl.d_2;

import nm.a_2;

/**
 * Builds an AciGooglePayProcessor from an EnvironmentProvider and an AciWrapper, asking both
 * providers again on each get() call.
 */
public final class AciGooglePayInteractorFactory implements d_2<AciGooglePayProcessor> {
  private final a_2<EnvironmentProvider> environmentInteractorProvider;

  private final a_2<AciWrapper> aciWrapperProvider;

  public AciGooglePayInteractorFactory(
      a_2<EnvironmentProvider> environmentInteractorProvider,
      a_2<AciWrapper> aciWrapperProvider) {
    this.environmentInteractorProvider = environmentInteractorProvider;
    this.aciWrapperProvider = aciWrapperProvider;
  }

  @Override
  public AciGooglePayProcessor get() {
    return newInstance(environmentInteractorProvider.get(), aciWrapperProvider.get());
  }

  public static AciGooglePayInteractorFactory create(
      a_2<EnvironmentProvider> environmentInteractorProvider,
      a_2<AciWrapper> aciWrapperProvider) {
    return new AciGooglePayInteractorFactory(environmentInteractorProvider, aciWrapperProvider);
  }

  /**
   * Used directly when both dependencies are already at hand. No null check happens here.
   */
  public static AciGooglePayProcessor newInstance(EnvironmentProvider environmentInteractor,
      AciWrapper aciWrapper) {
    return new AciGooglePayProcessor(environmentInteractor, aciWrapper);
  }
}
