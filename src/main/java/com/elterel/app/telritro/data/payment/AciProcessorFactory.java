/*
 * Supplies AciPaymentRepository instances to Dagger. get() pulls an AciService from the held
 * provider and passes it to newInstance, which calls the constructor, so each get() call builds a
 * new repository.
 */
package com.elterel.app.telritro.data.payment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AciProcessorFactory implements Factory<AciPaymentRepository> {
  private final Provider<AciService> aciServiceProvider;

  public AciProcessorFactory(Provider<AciService> aciServiceProvider) {
    this.aciServiceProvider = aciServiceProvider;
  }

  public static AciProcessorFactory create(Provider<AciService> aciServiceProvider) {
    return new AciProcessorFactory(aciServiceProvider);
  }

  public static AciPaymentRepository newInstance(AciService aciService) {
    return new AciPaymentRepository(aciService);
  }

  @Override
  public AciPaymentRepository get() {
    return newInstance(aciServiceProvider.get());
  }
}
