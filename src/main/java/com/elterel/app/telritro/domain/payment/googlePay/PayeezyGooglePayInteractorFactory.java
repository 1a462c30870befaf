package com.elterel.app.telritro.domain.payment.googlePay;

import app.environment.EnvironmentProvider;

import gl.d_2;

import nm.a_2;

/**
 * Each get() builds a new FirstDataGooglePayProcessor and queries both providers again.
 */
public final class PayeezyGooglePayInteractorFactory implements d_2<FirstDataGooglePayProcessor> {
  private final a_2<EnvironmentProvider> environmentInteractorProvider;

  private final a_2<dg.o_2> moshiProvider;

  public PayeezyGooglePayInteractorFactory(
      a_2<EnvironmentProvider> environmentInteractorProvider, a_2<dg.o_2> moshiProvider) {
    this.environmentInteractorProvider = environmentInteractorProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public FirstDataGooglePayProcessor get() {
    return newInstance(environmentInteractorProvider.get(), moshiProvider.get());
  }

  public static PayeezyGooglePayInteractorFactory create(
      a_2<EnvironmentProvider> environmentInteractorProvider, a_2<dg.o_2> moshiProvider) {
    return new PayeezyGooglePayInteractorFactory(environmentInteractorProvider, moshiProvider);
  }

  /**
   * Argument order matches the FirstDataGooglePayProcessor constructor: the environment first,
   * then the dg.o_2 value.
   */
  public static FirstDataGooglePayProcessor newInstance(
      EnvironmentProvider environmentInteractor, dg.o_2 moshi) {
    return new FirstDataGooglePayProcessor(environmentInteractor, moshi);
  }
}
