/*
 * Builds PayAtThePumpRepositoryImpl objects for Dagger from a service provider and a TokenStore
 * provider. Each call to get pulls both dependencies from their providers and hands them to
 * newInstance, which calls the constructor directly, while create wraps the two providers in a new
 * factory.
 */
package com.elterel.app.telritro.data.location.payAtThePump;

import messaging.TokenStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PayAtThePumpRepositoryFactory implements Factory<PayAtThePumpRepositoryImpl> {
  private final Provider<PayAtThePumpRepositoryImpl.PayAtThePumpService> serviceProvider;

  private final Provider<TokenStore> messagingServiceProvider;

  public PayAtThePumpRepositoryFactory(
      Provider<PayAtThePumpRepositoryImpl.PayAtThePumpService> serviceProvider,
      Provider<TokenStore> messagingServiceProvider) {
    this.serviceProvider = serviceProvider;
    this.messagingServiceProvider = messagingServiceProvider;
  }

  /**
   * Nothing is cached here, so every call constructs a new repository; whether the service and
   * TokenStore are shared depends only on how their providers are bound.
   */
  @Override
  public PayAtThePumpRepositoryImpl get() {
    return newInstance(serviceProvider.get(), messagingServiceProvider.get());
  }

  public static PayAtThePumpRepositoryFactory create(
      Provider<PayAtThePumpRepositoryImpl.PayAtThePumpService> serviceProvider,
      Provider<TokenStore> messagingServiceProvider) {
    return new PayAtThePumpRepositoryFactory(serviceProvider, messagingServiceProvider);
  }

  public static PayAtThePumpRepositoryImpl newInstance(
      PayAtThePumpRepositoryImpl.PayAtThePumpService service, TokenStore messagingService) {
    return new PayAtThePumpRepositoryImpl(service, messagingService);
  }
}
