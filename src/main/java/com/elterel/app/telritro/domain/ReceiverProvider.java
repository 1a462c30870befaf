/*
 * Builds a ReceiverRegistrar from two dependencies: get() resolves an Android Context and a
 * ReceiverCallback from their providers and passes both to DomainModule.provideSmsReceiver.
 */
package com.elterel.app.telritro.domain;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import receiver.ReceiverCallback;
import receiver.ReceiverRegistrar;

public final class ReceiverProvider implements Factory<ReceiverRegistrar> {
  private final DomainModule module;

  private final Provider<Context> contextProvider;

  /**
   * The callback can come from SmsReceiverCallbackProvider, which wraps an SmsRetrieverHandler,
   * when that factory is the provider passed in here.
   */
  private final Provider<ReceiverCallback> receiverCallbackProvider;

  public ReceiverProvider(DomainModule module, Provider<Context> contextProvider,
      Provider<ReceiverCallback> receiverCallbackProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.receiverCallbackProvider = receiverCallbackProvider;
  }

  public static ReceiverProvider create(DomainModule module, Provider<Context> contextProvider,
      Provider<ReceiverCallback> receiverCallbackProvider) {
    return new ReceiverProvider(module, contextProvider, receiverCallbackProvider);
  }

  public static ReceiverRegistrar provide(DomainModule instance, Context context,
      ReceiverCallback receiverCallback) {
    // Arguments go to the module in the order context, callback; a null result throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideSmsReceiver(context, receiverCallback));
  }

  @Override
  public ReceiverRegistrar get() {
    // Both providers are queried on every call, context first, then callback.
    return provide(module, contextProvider.get(), receiverCallbackProvider.get());
  }
}
