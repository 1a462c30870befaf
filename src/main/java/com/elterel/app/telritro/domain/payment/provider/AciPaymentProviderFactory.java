/*
 * Dagger factory whose get() resolves the three providers in the order PaymentApi,
 * CheckoutService, Moshi and forwards the values to the static newInstance(). newInstance() calls
 * the AciPaymentProvider constructor in that same order. create() is a static wrapper around the
 * constructor, and newInstance() can be used directly when the three values are already in hand.
 */
package com.elterel.app.telritro.domain.payment.provider;

import com.elterel.app.telritro.data.payment.CheckoutService;
import com.elterel.app.telritro.data.payment.PaymentApi;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds an AciPaymentProvider from a PaymentApi, a CheckoutService and a Moshi value. A new
 * provider comes out of every get() call.
 */
public final class AciPaymentProviderFactory implements Factory<AciPaymentProvider> {
  private final Provider<PaymentApi> aciRepositoryProvider;

  /**
   * Provider of the CheckoutService passed as the second constructor argument; the field name
   * differs from its type, so match fields by type when editing.
   */
  private final Provider<CheckoutService> aciSdkProvider;

  private final Provider<Moshi> moshiProvider;

  public AciPaymentProviderFactory(Provider<PaymentApi> aciRepositoryProvider,
      Provider<CheckoutService> aciSdkProvider, Provider<Moshi> moshiProvider) {
    this.aciRepositoryProvider = aciRepositoryProvider;
    this.aciSdkProvider = aciSdkProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public AciPaymentProvider get() {
    return newInstance(aciRepositoryProvider.get(), aciSdkProvider.get(), moshiProvider.get());
  }

  public static AciPaymentProviderFactory create(Provider<PaymentApi> aciRepositoryProvider,
      Provider<CheckoutService> aciSdkProvider, Provider<Moshi> moshiProvider) {
    return new AciPaymentProviderFactory(aciRepositoryProvider, aciSdkProvider, moshiProvider);
  }

  public static AciPaymentProvider newInstance(PaymentApi aciRepository,
      CheckoutService aciSdk, Moshi moshi) {
    return new AciPaymentProvider(aciRepository, aciSdk, moshi);
  }
}
