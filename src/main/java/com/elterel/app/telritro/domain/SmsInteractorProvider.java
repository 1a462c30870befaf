/*
 * Binds SmsSource by passing an SmsCodeRetriever from its provider to
 * DomainModule.provideSmsSource on each request.
 */
package com.elterel.app.telritro.domain;

import com.elterel.app.telritro.domain.util.messaging.sms.SmsCodeRetriever;
import com.elterel.app.telritro.domain.util.messaging.sms.SmsSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SmsInteractorProvider implements Factory<SmsSource> {
  private final DomainModule module;

  /**
   * The provider is asked for an SmsCodeRetriever only inside get().
   */
  private final Provider<SmsCodeRetriever> smsInteractorImplProvider;

  public SmsInteractorProvider(DomainModule module,
      Provider<SmsCodeRetriever> smsInteractorImplProvider) {
    this.module = module;
    this.smsInteractorImplProvider = smsInteractorImplProvider;
  }

  public static SmsInteractorProvider create(DomainModule module,
      Provider<SmsCodeRetriever> smsInteractorImplProvider) {
    // Equivalent to calling the constructor.
    return new SmsInteractorProvider(module, smsInteractorImplProvider);
  }

  public static SmsSource provide(DomainModule instance,
      SmsCodeRetriever smsInteractorImpl) {
    // Usable statically with an SmsCodeRetriever at hand; a null from provideSmsSource throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideSmsSource(smsInteractorImpl));
  }

  @Override
  public SmsSource get() {
    // Nothing is cached between calls.
    return provide(module, smsInteractorImplProvider.get());
  }
}
