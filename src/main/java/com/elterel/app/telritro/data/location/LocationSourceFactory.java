/*
 * Supplies StoreMapper objects, which take no dependencies. create() returns the one shared
 * factory held by SingletonHolder, while get() and newInstance() build a new StoreMapper on each
 * call.
 */
package com.elterel.app.telritro.data.location;

import dagger.internal.Factory;

public final class LocationSourceFactory implements Factory<StoreMapper> {
  @Override
  public StoreMapper get() {
    return newInstance();
  }

  // Lazily created shared factory instance.
  private static final class SingletonHolder {
    private static final LocationSourceFactory INSTANCE = new LocationSourceFactory();
  }

  public static LocationSourceFactory create() {
    return SingletonHolder.INSTANCE;
  }

  public static StoreMapper newInstance() {
    return new StoreMapper();
  }
}
