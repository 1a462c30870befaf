/*
 * Produces NearbyStoreFinder objects for Dagger from nine providers, including a
 * LocationRepository2, a StoreDataSource, a FindFilterRepository, a DistanceCalculator and the
 * ApplicationCache. The factory leaves the providers untouched until get, which reads each one
 * once and forwards the values in the same order to newInstance, the single place that calls the
 * NearbyStoreFinder constructor. create and the public constructor are equivalent ways to build
 * the factory.
 */
package com.elterel.app.telritro.domain.find;

import com.elterel.app.telritro.data.util.ApplicationCache;
import com.elterel.app.telritro.data.util.DistanceCalculator;
import com.elterel.app.telritro.domain.account.FuelGradeProvider;
import com.elterel.app.telritro.domain.location.LocationService;
import com.elterel.app.telritro.domain.location.LocationViewModelMapper;
import com.elterel.app.telritro.domain.location.LocationRepository2;

import dagger.internal.Factory;

import javax.inject.Provider;

import settings.GlobalSettings;

/**
 * The class name says view model, but get returns a NearbyStoreFinder.
 */
public final class StoreFinderViewModelFactory implements Factory<NearbyStoreFinder> {
  private final Provider<LocationRepository2> storeLocationRepositoryProvider;

  private final Provider<LocationViewModelMapper> storeLocationViewModelBuilderProvider;

  /**
   * Typed as StoreDataSource and named for favorite stores; it fills the third constructor
   * argument.
   */
  private final Provider<StoreDataSource> favoriteStoresInteractorProvider;

  private final Provider<LocationService> deviceLocationInteractorProvider;

  private final Provider<FuelGradeProvider> fuelGradeInteractorProvider;

  /**
   * Supplies the FindFilterRepository, passed sixth, despite the amenity wording in its name.
   */
  private final Provider<FindFilterRepository> amenityInteractorProvider;

  /**
   * GlobalSettings here comes from the settings package, a different type from the
   * GlobalSettingsSource that the coupon factory uses.
   */
  private final Provider<GlobalSettings> settingsInteractorProvider;

  private final Provider<DistanceCalculator> geoUtilProvider;

  private final Provider<ApplicationCache> dataStoreProvider;

  public StoreFinderViewModelFactory(
      Provider<LocationRepository2> storeLocationRepositoryProvider,
      Provider<LocationViewModelMapper> storeLocationViewModelBuilderProvider,
      Provider<StoreDataSource> favoriteStoresInteractorProvider,
      Provider<LocationService> deviceLocationInteractorProvider,
      Provider<FuelGradeProvider> fuelGradeInteractorProvider,
      Provider<FindFilterRepository> amenityInteractorProvider,
      Provider<GlobalSettings> settingsInteractorProvider, Provider<DistanceCalculator> geoUtilProvider,
      Provider<ApplicationCache> dataStoreProvider) {
    // Assignments only; building this factory calls none of the nine providers.
    this.storeLocationRepositoryProvider = storeLocationRepositoryProvider;
    this.storeLocationViewModelBuilderProvider = storeLocationViewModelBuilderProvider;
    this.favoriteStoresInteractorProvider = favoriteStoresInteractorProvider;
    this.deviceLocationInteractorProvider = deviceLocationInteractorProvider;
    this.fuelGradeInteractorProvider = fuelGradeInteractorProvider;
    this.amenityInteractorProvider = amenityInteractorProvider;
    this.settingsInteractorProvider = settingsInteractorProvider;
    this.geoUtilProvider = geoUtilProvider;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public NearbyStoreFinder get() {
    // Each call yields a new NearbyStoreFinder; the providers decide whether its dependencies are
    // fresh or shared between calls.
    return newInstance(storeLocationRepositoryProvider.get(), storeLocationViewModelBuilderProvider.get(), favoriteStoresInteractorProvider.get(), deviceLocationInteractorProvider.get(), fuelGradeInteractorProvider.get(), amenityInteractorProvider.get(), settingsInteractorProvider.get(), geoUtilProvider.get(), dataStoreProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, taking the providers in the same order.
   */
  public static StoreFinderViewModelFactory create(
      Provider<LocationRepository2> storeLocationRepositoryProvider,
      Provider<LocationViewModelMapper> storeLocationViewModelBuilderProvider,
      Provider<StoreDataSource> favoriteStoresInteractorProvider,
      Provider<LocationService> deviceLocationInteractorProvider,
      Provider<FuelGradeProvider> fuelGradeInteractorProvider,
      Provider<FindFilterRepository> amenityInteractorProvider,
      Provider<GlobalSettings> settingsInteractorProvider, Provider<DistanceCalculator> geoUtilProvider,
      Provider<ApplicationCache> dataStoreProvider) {
    return new StoreFinderViewModelFactory(storeLocationRepositoryProvider, storeLocationViewModelBuilderProvider, favoriteStoresInteractorProvider, deviceLocationInteractorProvider, fuelGradeInteractorProvider, amenityInteractorProvider, settingsInteractorProvider, geoUtilProvider, dataStoreProvider);
  }

  /**
   * Argument order mirrors the NearbyStoreFinder constructor exactly, and get relies on this order
   * when forwarding provider values.
   */
  public static NearbyStoreFinder newInstance(LocationRepository2 storeLocationRepository,
      LocationViewModelMapper storeLocationViewModelBuilder,
      StoreDataSource favoriteStoresInteractor, LocationService deviceLocationInteractor,
      FuelGradeProvider fuelGradeInteractor, FindFilterRepository amenityInteractor,
      GlobalSettings settingsInteractor, DistanceCalculator geoUtil, ApplicationCache dataStore) {
    return new NearbyStoreFinder(storeLocationRepository, storeLocationViewModelBuilder, favoriteStoresInteractor, deviceLocationInteractor, fuelGradeInteractor, amenityInteractor, settingsInteractor, geoUtil, dataStore);
  }
}
