/*
 * Supplies DistanceCalculatorImpl instances, which need no dependencies. getInstance returns one
 * shared factory, created when the holder class is first loaded, but get() constructs a new
 * calculator on each call.
 */
package com.elterel.app.telritro.data.util;

import dagger.internal.Factory;

public final class ApplicationHelperFactory implements Factory<DistanceCalculatorImpl> {
  private static final class SingletonHolder {
    private static final ApplicationHelperFactory INSTANCE = new ApplicationHelperFactory();
  }

  public static ApplicationHelperFactory getInstance() {
    return ApplicationHelperFactory.SingletonHolder.INSTANCE;
  }

  public static DistanceCalculatorImpl newInstance() {
    return new DistanceCalculatorImpl();
  }

  @Override
  public DistanceCalculatorImpl get() {
    return newInstance();
  }
}
