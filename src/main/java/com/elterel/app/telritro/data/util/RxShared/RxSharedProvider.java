/*
 * Dagger factory that returns a new OffersObservableSharer on every get call, while the factory
 * itself is one lazily created instance held in InstanceHolder.
 */
package com.elterel.app.telritro.data.util.RxShared;

import dagger.internal.Factory;

public final class RxSharedProvider implements Factory<OffersObservableSharer> {
  public static RxSharedProvider getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static OffersObservableSharer newInstance() {
    return new OffersObservableSharer();
  }

  @Override
  public OffersObservableSharer get() {
    return newInstance();
  }

  private static final class InstanceHolder {
    private static final RxSharedProvider INSTANCE = new RxSharedProvider();
  }
}
