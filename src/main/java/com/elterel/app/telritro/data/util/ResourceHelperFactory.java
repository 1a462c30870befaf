/*
 * Supplies DateTimeHelperImpl instances, which need no dependencies. getInstance hands out one
 * shared factory held in a lazily initialized holder class, and get() builds a new helper on every
 * call.
 */
package com.elterel.app.telritro.data.util;

import dagger.internal.Factory;

public final class ResourceHelperFactory implements Factory<DateTimeHelperImpl> {
  private static final class SingletonHolder {
    private static final ResourceHelperFactory INSTANCE = new ResourceHelperFactory();
  }

  public static ResourceHelperFactory getInstance() {
    return ResourceHelperFactory.SingletonHolder.INSTANCE;
  }

  public static DateTimeHelperImpl newInstance() {
    return new DateTimeHelperImpl();
  }

  @Override
  public DateTimeHelperImpl get() {
    return newInstance();
  }
}
