/*
 * Supplies AmenityRepositoryImpl instances to Dagger from two providers, one for
 * LocationRepository2 and one for RxCacheShelf. get reads both and hands them to newInstance,
 * which calls the AmenityRepositoryImpl constructor.
 */
package com.elterel.app.telritro.domain.find;

import com.elterel.app.telritro.data.util.RxCacheShelf;
import com.elterel.app.telritro.domain.location.LocationRepository2;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The produced type is AmenityRepositoryImpl even though the class name refers to a store shelf
 * interactor.
 */
public final class StoreShelfInteractorFactory implements Factory<AmenityRepositoryImpl> {
  private final Provider<LocationRepository2> storeLocationRepositoryProvider;

  private final Provider<RxCacheShelf> shelfProvider;

  public StoreShelfInteractorFactory(
      Provider<LocationRepository2> storeLocationRepositoryProvider,
      Provider<RxCacheShelf> shelfProvider) {
    this.storeLocationRepositoryProvider = storeLocationRepositoryProvider;
    this.shelfProvider = shelfProvider;
  }

  @Override
  public AmenityRepositoryImpl get() {
    // Repository first, shelf second, matching the constructor; each call returns a new object.
    return newInstance(storeLocationRepositoryProvider.get(), shelfProvider.get());
  }

  public static StoreShelfInteractorFactory create(
      Provider<LocationRepository2> storeLocationRepositoryProvider,
      Provider<RxCacheShelf> shelfProvider) {
    return new StoreShelfInteractorFactory(storeLocationRepositoryProvider, shelfProvider);
  }

  public static AmenityRepositoryImpl newInstance(LocationRepository2 storeLocationRepository,
      RxCacheShelf shelf) {
    return new AmenityRepositoryImpl(storeLocationRepository, shelf);
  }
}
