/*
 * Supplies a TokenStore by handing a MessagingRepository from its provider to
 * DomainModule.provideMessageService.
 */
package com.elterel.app.telritro.domain;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import messaging.MessagingRepository;
import messaging.TokenStore;

public final class ServiceProvider implements Factory<TokenStore> {
  private final DomainModule module;

  /**
   * Same input type PublisherProvider uses for MessageFlow, so one MessagingRepository binding can
   * back both TokenStore and MessageFlow.
   */
  private final Provider<MessagingRepository> serviceProvider;

  public ServiceProvider(DomainModule module, Provider<MessagingRepository> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  public static ServiceProvider create(DomainModule module,
      Provider<MessagingRepository> serviceProvider) {
    return new ServiceProvider(module, serviceProvider);
  }

  public static TokenStore provide(DomainModule instance, MessagingRepository service) {
    // Throws NullPointerException when provideMessageService returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideMessageService(service));
  }

  @Override
  public TokenStore get() {
    // Fresh lookup and module call on each get().
    return provide(module, serviceProvider.get());
  }
}
