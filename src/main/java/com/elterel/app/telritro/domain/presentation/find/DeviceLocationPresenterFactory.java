/*
 * Creates a LocationFindPresenterImpl on each get(), passing the LocationService to its
 * constructor and then writing analytics and the session listener into it with
 * PresenterMembersInjector.
 */
package com.elterel.app.telritro.domain.presentation.find;

import com.elterel.app.telritro.domain.location.LocationService;
import com.elterel.app.telritro.domain.presentation.base.PresenterMembersInjector;
import com.elterel.app.telritro.domain.presentation.util.SessionPresenterContract;
import com.elterel.app.telritro.domain.util.analytics.AnalyticsListener;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DeviceLocationPresenterFactory implements Factory<LocationFindPresenterImpl> {
  private Provider<AnalyticsListener> analyticsProvider;

  private Provider<LocationService> deviceLocationInteractorProvider;

  private Provider<SessionPresenterContract> appEventsListenerProvider;

  /**
   * Only stores the providers; nothing is fetched here.
   */
  public DeviceLocationPresenterFactory(
      Provider<AnalyticsListener> analyticsProvider,
      Provider<LocationService> deviceLocationInteractorProvider,
      Provider<SessionPresenterContract> appEventsListenerProvider) {
    this.analyticsProvider = analyticsProvider;
    this.deviceLocationInteractorProvider = deviceLocationInteractorProvider;
    this.appEventsListenerProvider = appEventsListenerProvider;
  }

  /**
   * Can be used on its own to build the presenter with just its location dependency, leaving the
   * two injected members unset.
   */
  public static LocationFindPresenterImpl newInstance(LocationService deviceLocationInteractor) {
    return new LocationFindPresenterImpl(deviceLocationInteractor);
  }

  @Override
  public LocationFindPresenterImpl get() {
    // Construction comes first and member injection second, since the setters need an existing
    // presenter; each call returns a new one.
    LocationFindPresenterImpl locationFindPresenterImpl = newInstance(deviceLocationInteractorProvider.get());
    PresenterMembersInjector.injectAnalytics(locationFindPresenterImpl, analyticsProvider.get());
    PresenterMembersInjector.injectAppEventsListener(locationFindPresenterImpl, appEventsListenerProvider.get());
    return locationFindPresenterImpl;
  }
}
