package com.elterel.app.telritro.domain.payment.provider;

import com.elterel.app.telritro.data.payment.CheckoutService;
import com.elterel.app.telritro.data.payment.PaymentApi;

import dg.o_2;

import gl.d_2;

import nm.a_2;

/**
 * Builds an AciPaymentProvider from a PaymentApi, a CheckoutService and an o_2 value. A new
 * provider comes out of every get() call.
 */
public final class AciPaymentProviderFactory implements d_2<AciPaymentProvider> {
  private final a_2<PaymentApi> aciRepositoryProvider;

  private final a_2<CheckoutService> aciSdkProvider;

  private final a_2<o_2> moshiProvider;

  public AciPaymentProviderFactory(a_2<PaymentApi> aciRepositoryProvider,
      a_2<CheckoutService> aciSdkProvider, a_2<o_2> moshiProvider) {
    this.aciRepositoryProvider = aciRepositoryProvider;
    this.aciSdkProvider = aciSdkProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public AciPaymentProvider get() {
    return newInstance(aciRepositoryProvider.get(), aciSdkProvider.get(), moshiProvider.get());
  }

  public static AciPaymentProviderFactory create(a_2<PaymentApi> aciRepositoryProvider,
      a_2<CheckoutService> aciSdkProvider, a_2<o_2> moshiProvider) {
    return new AciPaymentProviderFactory(aciRepositoryProvider, aciSdkProvider, moshiProvider);
  }

  /**
   * Passes its three arguments straight through in constructor order, so a null dependency is
   * caught, if at all, only by AciPaymentProvider.
   */
  public static AciPaymentProvider newInstance(PaymentApi aciRepository,
      CheckoutService aciSdk, o_2 moshi) {
    return new AciPaymentProvider(aciRepository, aciSdk, moshi);
  }
}
