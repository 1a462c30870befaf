/*
 * Binds LocationService by feeding a LocationServiceImpl from its provider into
 * DomainModule.provideLocation and returning the result as a LocationService.
 */
package com.elterel.app.telritro.domain;

import com.elterel.app.telritro.domain.location.LocationService;
import com.elterel.app.telritro.domain.location.LocationServiceImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LocationProvider implements Factory<LocationService> {
  private final DomainModule module;

  private final Provider<LocationServiceImpl> interactorProvider;

  /**
   * Only stores the module and the provider; nothing is resolved until get() is called.
   */
  public LocationProvider(DomainModule module, Provider<LocationServiceImpl> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  public static LocationProvider create(DomainModule module,
      Provider<LocationServiceImpl> interactorProvider) {
    return new LocationProvider(module, interactorProvider);
  }

  public static LocationService provide(DomainModule instance,
      LocationServiceImpl interactor) {
    // Throws NullPointerException if provideLocation gives back null.
    return Preconditions.checkNotNullFromProvides(instance.provideLocation(interactor));
  }

  @Override
  public LocationService get() {
    // Each call fetches the impl again and reruns the module method.
    return provide(module, interactorProvider.get());
  }
}
