/*
 * Dagger factory for FirstDataGooglePayProcessor, built from an EnvironmentProvider and a Moshi
 * JSON instance. The constructor or create() stores the two providers. get() resolves both and
 * hands them to newInstance(), which calls the processor constructor, so every get() returns a new
 * processor.
 */
package com.elterel.app.telritro.domain.payment.googlePay;

import app.environment.EnvironmentProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PayeezyGooglePayInteractorFactory implements Factory<FirstDataGooglePayProcessor> {
  private final Provider<EnvironmentProvider> environmentInteractorProvider;

  /**
   * Moshi is referenced by its full name here rather than imported; this provider supplies the
   * Moshi instance the processor receives.
   */
  private final Provider<com.squareup.moshi.Moshi> moshiProvider;

  public PayeezyGooglePayInteractorFactory(
      Provider<EnvironmentProvider> environmentInteractorProvider, Provider<com.squareup.moshi.Moshi> moshiProvider) {
    this.environmentInteractorProvider = environmentInteractorProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public FirstDataGooglePayProcessor get() {
    return newInstance(environmentInteractorProvider.get(), moshiProvider.get());
  }

  public static PayeezyGooglePayInteractorFactory create(
      Provider<EnvironmentProvider> environmentInteractorProvider, Provider<com.squareup.moshi.Moshi> moshiProvider) {
    return new PayeezyGooglePayInteractorFactory(environmentInteractorProvider, moshiProvider);
  }

  /**
   * Argument order matches the FirstDataGooglePayProcessor constructor: the environment first,
   * then the Moshi value.
   */
  public static FirstDataGooglePayProcessor newInstance(
      EnvironmentProvider environmentInteractor, com.squareup.moshi.Moshi moshi) {
    return new FirstDataGooglePayProcessor(environmentInteractor, moshi);
  }
}
