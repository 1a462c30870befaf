/*
 * Supplies BarcodeScannerSupportImpl instances, which take no dependencies. One factory object
 * lives in a holder class that the JVM initializes on the first call to getInstance, while each
 * get() constructs a new instance.
 */
package com.elterel.app.telritro.data.util;

import dagger.internal.Factory;

public final class DefaultHelperFactory implements Factory<BarcodeScannerSupportImpl> {
  private static final class SingletonHolder {
    private static final DefaultHelperFactory INSTANCE = new DefaultHelperFactory();
  }

  public static DefaultHelperFactory getInstance() {
    return DefaultHelperFactory.SingletonHolder.INSTANCE;
  }

  public static BarcodeScannerSupportImpl newInstance() {
    return new BarcodeScannerSupportImpl();
  }

  @Override
  public BarcodeScannerSupportImpl get() {
    return newInstance();
  }
}
