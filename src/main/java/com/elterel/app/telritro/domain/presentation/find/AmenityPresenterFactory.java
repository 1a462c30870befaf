/*
 * Builds a FindAmenityPresenter on each get() call from a FindFilterRepository given to its
 * constructor, then sets its analytics and session listener via PresenterMembersInjector.
 */
package com.elterel.app.telritro.domain.presentation.find;

import com.elterel.app.telritro.domain.find.FindFilterRepository;
import com.elterel.app.telritro.domain.presentation.base.PresenterMembersInjector;
import com.elterel.app.telritro.domain.presentation.util.SessionPresenterContract;
import com.elterel.app.telritro.domain.util.analytics.AnalyticsListener;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AmenityPresenterFactory implements Factory<FindAmenityPresenter> {
  private Provider<AnalyticsListener> analyticsProvider;

  /**
   * Typed FindFilterRepository despite the amenity name; StoreSearchPresenterFactory uses the same
   * type under the same field name.
   */
  private Provider<FindFilterRepository> amenityInteractorProvider;

  private Provider<SessionPresenterContract> appEventsListenerProvider;

  /**
   * Keeps the three providers unresolved until get().
   */
  public AmenityPresenterFactory(
      Provider<AnalyticsListener> analyticsProvider,
      Provider<FindFilterRepository> amenityInteractorProvider,
      Provider<SessionPresenterContract> appEventsListenerProvider) {
    this.analyticsProvider = analyticsProvider;
    this.amenityInteractorProvider = amenityInteractorProvider;
    this.appEventsListenerProvider = appEventsListenerProvider;
  }

  public static FindAmenityPresenter newInstance(FindFilterRepository amenityInteractor) {
    return new FindAmenityPresenter(amenityInteractor);
  }

  @Override
  public FindAmenityPresenter get() {
    // One value is fetched from each provider on every call, and the two members are written only
    // after the constructor returns.
    FindAmenityPresenter findAmenityPresenter = newInstance(amenityInteractorProvider.get());
    PresenterMembersInjector.injectAnalytics(findAmenityPresenter, analyticsProvider.get());
    PresenterMembersInjector.injectAppEventsListener(findAmenityPresenter, appEventsListenerProvider.get());
    return findAmenityPresenter;
  }
}
