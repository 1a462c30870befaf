/*
 * Parameterless Dagger factory for AciGooglePayWrapper: getInstance() returns one shared factory
 * that its holder class creates lazily, while get() and newInstance() build a new wrapper on every
 * call.
 */
package com.elterel.app.telritro.domain.payment.googlePay;

import dagger.internal.Factory;

public final class GooglePayHelperFactory implements Factory<AciGooglePayWrapper> {
  @Override
  public AciGooglePayWrapper get() {
    return newInstance();
  }

  public static GooglePayHelperFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static AciGooglePayWrapper newInstance() {
    return new AciGooglePayWrapper();
  }

  private static final class InstanceHolder {
    private static final GooglePayHelperFactory INSTANCE = new GooglePayHelperFactory();
  }
}
