/*
 * Builds StoreLocationRepositoryImpl from an RxCacheShelf, a LocationService and a
 * DistanceCalculator, each held behind its own provider. The constructor and create() only store
 * the providers. get() resolves them in that order and hands the three values to newInstance,
 * which calls the repository constructor. No repository is cached, so each get() returns a
 * distinct object.
 */
package com.elterel.app.telritro.data.location;

import com.elterel.app.telritro.data.util.DistanceCalculator;
import com.elterel.app.telritro.data.util.RxCacheShelf;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoreLocationRepositoryFactory implements Factory<StoreLocationRepositoryImpl> {
  private final Provider<RxCacheShelf> rxShelfProvider;

  private final Provider<StoreLocationRepositoryImpl.LocationService> locationServiceProvider;

  private final Provider<DistanceCalculator> geoLocationUtilProvider;

  public StoreLocationRepositoryFactory(Provider<RxCacheShelf> rxShelfProvider,
      Provider<StoreLocationRepositoryImpl.LocationService> locationServiceProvider,
      Provider<DistanceCalculator> geoLocationUtilProvider) {
    this.rxShelfProvider = rxShelfProvider;
    this.locationServiceProvider = locationServiceProvider;
    this.geoLocationUtilProvider = geoLocationUtilProvider;
  }

  public static StoreLocationRepositoryFactory create(Provider<RxCacheShelf> rxShelfProvider,
      Provider<StoreLocationRepositoryImpl.LocationService> locationServiceProvider,
      Provider<DistanceCalculator> geoLocationUtilProvider) {
    return new StoreLocationRepositoryFactory(rxShelfProvider, locationServiceProvider,
        geoLocationUtilProvider);
  }

  /**
   * Lets a caller pass ready-made dependencies directly. The order (shelf, service, calculator)
   * must match the repository constructor, because arguments are forwarded positionally.
   */
  public static StoreLocationRepositoryImpl newInstance(RxCacheShelf rxShelf,
      StoreLocationRepositoryImpl.LocationService locationService,
      DistanceCalculator geoLocationUtil) {
    return new StoreLocationRepositoryImpl(rxShelf, locationService, geoLocationUtil);
  }

  /**
   * A null provider is never checked and would fail here with NullPointerException.
   */
  @Override
  public StoreLocationRepositoryImpl get() {
    return newInstance(rxShelfProvider.get(), locationServiceProvider.get(), geoLocationUtilProvider.get());
  }
}
