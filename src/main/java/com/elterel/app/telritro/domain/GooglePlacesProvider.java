/*
 * Makes a PlaceSearchRepository available for injection: on each get() it fetches a
 * PlacesLocationSource from its provider and returns DomainModule.provideGooglePlaces applied to
 * it.
 */
package com.elterel.app.telritro.domain;

import com.elterel.app.telritro.domain.find.PlaceSearchRepository;
import com.elterel.app.telritro.domain.find.PlacesLocationSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class GooglePlacesProvider implements Factory<PlaceSearchRepository> {
  private final DomainModule module;

  /**
   * Holds a provider rather than an instance, so the source is only created or looked up when
   * get() runs.
   */
  private final Provider<PlacesLocationSource> googlePlacesInteractorProvider;

  public GooglePlacesProvider(DomainModule module,
      Provider<PlacesLocationSource> googlePlacesInteractorProvider) {
    this.module = module;
    this.googlePlacesInteractorProvider = googlePlacesInteractorProvider;
  }

  public static GooglePlacesProvider create(DomainModule module,
      Provider<PlacesLocationSource> googlePlacesInteractorProvider) {
    return new GooglePlacesProvider(module, googlePlacesInteractorProvider);
  }

  public static PlaceSearchRepository provide(DomainModule instance,
      PlacesLocationSource googlePlacesInteractor) {
    // A null return from provideGooglePlaces is turned into a NullPointerException by the
    // precondition check.
    return Preconditions.checkNotNullFromProvides(instance.provideGooglePlaces(googlePlacesInteractor));
  }

  @Override
  public PlaceSearchRepository get() {
    return provide(module, googlePlacesInteractorProvider.get());
  }
}
