/*
 * Supplies a MessageFlow by handing a MessagingRepository from its provider to
 * DomainModule.provideMessagePublisher.
 */
package com.elterel.app.telritro.domain;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import messaging.MessageFlow;
import messaging.MessagingRepository;

public final class PublisherProvider implements Factory<MessageFlow> {
  private final DomainModule module;

  /**
   * Same MessagingRepository type that ServiceProvider feeds to provideMessageService; whether
   * both receive one instance depends on the providers passed in.
   */
  private final Provider<MessagingRepository> publisherProvider;

  public PublisherProvider(DomainModule module,
      Provider<MessagingRepository> publisherProvider) {
    this.module = module;
    this.publisherProvider = publisherProvider;
  }

  public static PublisherProvider create(DomainModule module,
      Provider<MessagingRepository> publisherProvider) {
    return new PublisherProvider(module, publisherProvider);
  }

  public static MessageFlow provide(DomainModule instance,
      MessagingRepository publisher) {
    // A null from the module method throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideMessagePublisher(publisher));
  }

  @Override
  public MessageFlow get() {
    // Recomputed on each call, with nothing cached.
    return provide(module, publisherProvider.get());
  }
}
