/*
 * Supplies PlacesLocationSource instances to Dagger by wrapping a single PlacesClient provider;
 * get reads the provider and passes its value to newInstance, which calls the PlacesLocationSource
 * constructor.
 */
package com.elterel.app.telritro.domain.find;

import com.google.android.libraries.places.api.net.PlacesClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlacesRepositoryFactory implements Factory<PlacesLocationSource> {
  private final Provider<PlacesClient> placesClientProvider;

  public PlacesRepositoryFactory(Provider<PlacesClient> placesClientProvider) {
    this.placesClientProvider = placesClientProvider;
  }

  @Override
  public PlacesLocationSource get() {
    // A new PlacesLocationSource is built on each call around whatever client the provider
    // returns.
    return newInstance(placesClientProvider.get());
  }

  public static PlacesRepositoryFactory create(Provider<PlacesClient> placesClientProvider) {
    return new PlacesRepositoryFactory(placesClientProvider);
  }

  public static PlacesLocationSource newInstance(PlacesClient placesClient) {
    return new PlacesLocationSource(placesClient);
  }
}
