/*
 * Hands out an AciWrapper by passing an AciGooglePayWrapper from its provider to
 * DomainModule.provideGooglePay.
 */
package com.elterel.app.telritro.domain;

import com.elterel.app.telritro.domain.payment.googlePay.AciGooglePayWrapper;
import com.elterel.app.telritro.domain.payment.googlePay.AciWrapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class GooglePayProvider implements Factory<AciWrapper> {
  private final DomainModule module;

  private final Provider<AciGooglePayWrapper> wrapperProvider;

  public GooglePayProvider(DomainModule module,
      Provider<AciGooglePayWrapper> wrapperProvider) {
    this.module = module;
    this.wrapperProvider = wrapperProvider;
  }

  public static GooglePayProvider create(DomainModule module,
      Provider<AciGooglePayWrapper> wrapperProvider) {
    return new GooglePayProvider(module, wrapperProvider);
  }

  /**
   * Usable without a factory instance when the AciGooglePayWrapper is already at hand; a null from
   * the module raises NullPointerException.
   */
  public static AciWrapper provide(DomainModule instance,
      AciGooglePayWrapper wrapper) {
    return Preconditions.checkNotNullFromProvides(instance.provideGooglePay(wrapper));
  }

  @Override
  public AciWrapper get() {
    // No caching here, so each call yields whatever a fresh module call returns.
    return provide(module, wrapperProvider.get());
  }
}
