/*
 * Creates FavoriteStoreService objects for Dagger from five stored providers, among them a
 * LocationRepository2, a LoginStatusChecker and an AirshipManager. create wraps the providers into
 * a factory without calling them; get asks each for a value in constructor order and passes the
 * results to newInstance, which invokes the FavoriteStoreService constructor.
 */
package com.elterel.app.telritro.domain.find;

import com.elterel.app.telritro.data.urbanairship.AirshipManager;
import com.elterel.app.telritro.domain.location.LocationService;
import com.elterel.app.telritro.domain.location.LocationViewModelMapper;
import com.elterel.app.telritro.domain.location.LocationRepository2;
import com.elterel.app.telritro.domain.login.LoginStatusChecker;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Although the class name speaks of a store finder interactor, the object it produces is a
 * FavoriteStoreService.
 */
public final class StoreFinderInteractorFactory implements Factory<FavoriteStoreService> {
  private final Provider<LocationRepository2> storeLocationRepositoryProvider;

  private final Provider<LocationViewModelMapper> storeLocationViewModelBuilderProvider;

  private final Provider<LoginStatusChecker> loginInteractorProvider;

  private final Provider<LocationService> deviceLocationInteractorProvider;

  /**
   * Supplies the AirshipManager given to the service as its last constructor argument.
   */
  private final Provider<AirshipManager> uaHelperProvider;

  public StoreFinderInteractorFactory(Provider<LocationRepository2> storeLocationRepositoryProvider,
      Provider<LocationViewModelMapper> storeLocationViewModelBuilderProvider,
      Provider<LoginStatusChecker> loginInteractorProvider,
      Provider<LocationService> deviceLocationInteractorProvider,
      Provider<AirshipManager> uaHelperProvider) {
    // Only references are stored here; no provider is called until get runs.
    this.storeLocationRepositoryProvider = storeLocationRepositoryProvider;
    this.storeLocationViewModelBuilderProvider = storeLocationViewModelBuilderProvider;
    this.loginInteractorProvider = loginInteractorProvider;
    this.deviceLocationInteractorProvider = deviceLocationInteractorProvider;
    this.uaHelperProvider = uaHelperProvider;
  }

  @Override
  public FavoriteStoreService get() {
    // Every call builds a new FavoriteStoreService, reading each of the five providers exactly
    // once in parameter order.
    return newInstance(storeLocationRepositoryProvider.get(), storeLocationViewModelBuilderProvider.get(), loginInteractorProvider.get(), deviceLocationInteractorProvider.get(), uaHelperProvider.get());
  }

  public static StoreFinderInteractorFactory create(
      Provider<LocationRepository2> storeLocationRepositoryProvider,
      Provider<LocationViewModelMapper> storeLocationViewModelBuilderProvider,
      Provider<LoginStatusChecker> loginInteractorProvider,
      Provider<LocationService> deviceLocationInteractorProvider,
      Provider<AirshipManager> uaHelperProvider) {
    return new StoreFinderInteractorFactory(storeLocationRepositoryProvider, storeLocationViewModelBuilderProvider, loginInteractorProvider, deviceLocationInteractorProvider, uaHelperProvider);
  }

  /**
   * Direct construction path for callers that already hold the dependencies; get routes through it
   * so the constructor call appears once.
   */
  public static FavoriteStoreService newInstance(
      LocationRepository2 storeLocationRepository,
      LocationViewModelMapper storeLocationViewModelBuilder,
      LoginStatusChecker loginInteractor, LocationService deviceLocationInteractor,
      AirshipManager uaHelper) {
    return new FavoriteStoreService(storeLocationRepository, storeLocationViewModelBuilder, loginInteractor, deviceLocationInteractor, uaHelper);
  }
}
