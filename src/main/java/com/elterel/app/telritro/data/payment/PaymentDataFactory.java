/*
 * Supplies HmacPaymentSigner instances, which need no dependencies; one shared factory lives in a
 * lazily loaded holder class, yet each get() still constructs a fresh signer.
 */
package com.elterel.app.telritro.data.payment;

import dagger.internal.Factory;

public final class PaymentDataFactory implements Factory<HmacPaymentSigner> {
  private static final class SingletonHolder {
    private static final PaymentDataFactory INSTANCE = new PaymentDataFactory();
  }

  public static PaymentDataFactory getInstance() {
    return PaymentDataFactory.SingletonHolder.INSTANCE;
  }

  public static HmacPaymentSigner newInstance() {
    return new HmacPaymentSigner();
  }

  @Override
  public HmacPaymentSigner get() {
    return newInstance();
  }
}
