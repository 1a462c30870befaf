/*
 * Supplies ReceiverCallback by running an SmsRetrieverHandler from its provider through
 * DomainModule.provideSmsReceiverCallback; ReceiverProvider can consume that callback.
 */
package com.elterel.app.telritro.domain;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import receiver.ReceiverCallback;
import app.sms.SmsRetrieverHandler;

public final class SmsReceiverCallbackProvider implements Factory<ReceiverCallback> {
  private final DomainModule module;

  /**
   * Resolved on every get(); the constructor only stores it.
   */
  private final Provider<SmsRetrieverHandler> smsReceiverCallbackProvider;

  public SmsReceiverCallbackProvider(DomainModule module,
      Provider<SmsRetrieverHandler> smsReceiverCallbackProvider) {
    this.module = module;
    this.smsReceiverCallbackProvider = smsReceiverCallbackProvider;
  }

  public static SmsReceiverCallbackProvider create(DomainModule module,
      Provider<SmsRetrieverHandler> smsReceiverCallbackProvider) {
    return new SmsReceiverCallbackProvider(module, smsReceiverCallbackProvider);
  }

  public static ReceiverCallback provide(DomainModule instance,
      SmsRetrieverHandler smsReceiverCallback) {
    // A null from provideSmsReceiverCallback throws NullPointerException before any registrar can
    // receive it.
    return Preconditions.checkNotNullFromProvides(instance.provideSmsReceiverCallback(smsReceiverCallback));
  }

  @Override
  public ReceiverCallback get() {
    // Handler lookup first, then the module call, repeated in full for each request.
    return provide(module, smsReceiverCallbackProvider.get());
  }
}
