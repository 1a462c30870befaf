package com.elterel.app.telritro.data.location.payAtThePump;

import messaging.TokenStore;

import gl.d_2;

import nm.a_2;

/**
 * Builds a PayAtThePumpRepositoryImpl from two stored sources. Each get() reads both sources at
 * that moment and returns a new repository.
 */
public final class PayAtThePumpRepositoryFactory implements d_2<PayAtThePumpRepositoryImpl> {
  private final a_2<PayAtThePumpRepositoryImpl.PayAtThePumpService> serviceProvider;

  /**
   * Despite its name, this field supplies a TokenStore.
   */
  private final a_2<TokenStore> messagingServiceProvider;

  public PayAtThePumpRepositoryFactory(
      a_2<PayAtThePumpRepositoryImpl.PayAtThePumpService> serviceProvider,
      a_2<TokenStore> messagingServiceProvider) {
    this.serviceProvider = serviceProvider;
    this.messagingServiceProvider = messagingServiceProvider;
  }

  @Override
  public PayAtThePumpRepositoryImpl get() {
    return newInstance(serviceProvider.get(), messagingServiceProvider.get());
  }

  public static PayAtThePumpRepositoryFactory create(
      a_2<PayAtThePumpRepositoryImpl.PayAtThePumpService> serviceProvider,
      a_2<TokenStore> messagingServiceProvider) {
    return new PayAtThePumpRepositoryFactory(serviceProvider, messagingServiceProvider);
  }

  /**
   * Static path for callers that already hold both dependencies. The token store goes second,
   * matching the constructor call.
   */
  public static PayAtThePumpRepositoryImpl newInstance(
      PayAtThePumpRepositoryImpl.PayAtThePumpService service, TokenStore messagingService) {
    return new PayAtThePumpRepositoryImpl(service, messagingService);
  }
}
