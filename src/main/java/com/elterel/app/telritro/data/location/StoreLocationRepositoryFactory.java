package com.elterel.app.telritro.data.location;

import com.elterel.app.telritro.data.util.DistanceCalculator;
import com.elterel.app.telritro.data.util.RxCacheShelf;

import gl.d_2;

import nm.a_2;

/**
 * Builds StoreLocationRepositoryImpl from the cache shelf, the location service and the distance
 * calculator providers.
 */
public final class StoreLocationRepositoryFactory implements d_2<StoreLocationRepositoryImpl> {
  private final a_2<RxCacheShelf> rxShelfProvider;

  private final a_2<StoreLocationRepositoryImpl.LocationService> locationServiceProvider;

  private final a_2<DistanceCalculator> geoLocationUtilProvider;

  public StoreLocationRepositoryFactory(a_2<RxCacheShelf> rxShelfProvider,
      a_2<StoreLocationRepositoryImpl.LocationService> locationServiceProvider,
      a_2<DistanceCalculator> geoLocationUtilProvider) {
    this.rxShelfProvider = rxShelfProvider;
    this.locationServiceProvider = locationServiceProvider;
    this.geoLocationUtilProvider = geoLocationUtilProvider;
  }

  public static StoreLocationRepositoryFactory create(a_2<RxCacheShelf> rxShelfProvider,
      a_2<StoreLocationRepositoryImpl.LocationService> locationServiceProvider,
      a_2<DistanceCalculator> geoLocationUtilProvider) {
    return new StoreLocationRepositoryFactory(rxShelfProvider, locationServiceProvider,
        geoLocationUtilProvider);
  }

  /**
   * Passes the three dependencies through in constructor order, with no null checks.
   */
  public static StoreLocationRepositoryImpl newInstance(RxCacheShelf rxShelf,
      StoreLocationRepositoryImpl.LocationService locationService,
      DistanceCalculator geoLocationUtil) {
    return new StoreLocationRepositoryImpl(rxShelf, locationService, geoLocationUtil);
  }

  /**
   * Providers are read left to right on every call. If one throws, the later ones are never read
   * and no repository is built.
   */
  @Override
  public StoreLocationRepositoryImpl get() {
    return newInstance(rxShelfProvider.get(), locationServiceProvider.get(), geoLocationUtilProvider.get());
  }
}
