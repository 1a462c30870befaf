/*
 * Builds LocationServiceImpl objects for Dagger from a LocationRepository provider and an EventBus
 * provider; get reads both and passes them to newInstance, which calls the LocationServiceImpl
 * constructor.
 */
package com.elterel.app.telritro.domain.location;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationInteractorFactory implements Factory<LocationServiceImpl> {
  private final Provider<LocationRepository> repositoryProvider;

  private final Provider<eventbus.EventBus> busProvider;

  public LocationInteractorFactory(Provider<LocationRepository> repositoryProvider,
      Provider<eventbus.EventBus> busProvider) {
    this.repositoryProvider = repositoryProvider;
    this.busProvider = busProvider;
  }

  @Override
  public LocationServiceImpl get() {
    // Repository then bus, in constructor order; a new LocationServiceImpl is returned on every
    // call, while the providers decide whether the repository and bus are shared.
    return newInstance(repositoryProvider.get(), busProvider.get());
  }

  public static LocationInteractorFactory create(Provider<LocationRepository> repositoryProvider,
      Provider<eventbus.EventBus> busProvider) {
    return new LocationInteractorFactory(repositoryProvider, busProvider);
  }

  public static LocationServiceImpl newInstance(LocationRepository repository, eventbus.EventBus bus) {
    return new LocationServiceImpl(repository, bus);
  }
}
