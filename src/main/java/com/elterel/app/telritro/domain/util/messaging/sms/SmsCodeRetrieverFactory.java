/*
 * Builds SmsCodeRetriever objects for Dagger from a ReceiverRegistrar supplied by a provider.
 */
package com.elterel.app.telritro.domain.util.messaging.sms;

import receiver.ReceiverRegistrar;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class SmsCodeRetrieverFactory implements Factory<SmsCodeRetriever> {
  private final Provider<ReceiverRegistrar> observableReceiverFactoryProvider;

  public SmsCodeRetrieverFactory(Provider<ReceiverRegistrar> observableReceiverFactoryProvider) {
    this.observableReceiverFactoryProvider = observableReceiverFactoryProvider;
  }

  @Override public SmsCodeRetriever get() {
    // The registrar provider is asked on every call, and a new retriever is built each time.
    return new SmsCodeRetriever(observableReceiverFactoryProvider.get());
  }

  public static SmsCodeRetrieverFactory create(
      Provider<ReceiverRegistrar> observableReceiverFactoryProvider) {
    // Stores the provider without calling it; resolution is deferred to get().
    return new SmsCodeRetrieverFactory(observableReceiverFactoryProvider);
  }

  /** Proxies {@link SmsCodeRetriever#SmsCodeRetriever(ReceiverRegistrar)}. */
  public static SmsCodeRetriever newInstance(ReceiverRegistrar observableReceiverFactory) {
    // Used when the registrar is already at hand, skipping the provider.
    return new SmsCodeRetriever(observableReceiverFactory);
  }
}
