/*
 * Produces the FindPresenter used for store search from seven dependencies: nearby stores, fuel
 * grades, find filters, store data, login status, place search and device location. get() reads
 * one value from each of the nine providers and passes seven of them to the constructor through
 * newInstance. It then writes analytics and the session listener into the new presenter with
 * PresenterMembersInjector. Each call yields a separate presenter.
 */
package com.elterel.app.telritro.domain.presentation.find;

import com.elterel.app.telritro.domain.account.FuelGradeProvider;
import com.elterel.app.telritro.domain.find.FindFilterRepository;
import com.elterel.app.telritro.domain.find.NearbyStoreRepository;
import com.elterel.app.telritro.domain.find.PlaceSearchRepository;
import com.elterel.app.telritro.domain.find.StoreDataSource;
import com.elterel.app.telritro.domain.location.LocationService;
import com.elterel.app.telritro.domain.login.LoginStatusChecker;
import com.elterel.app.telritro.domain.presentation.base.PresenterMembersInjector;
import com.elterel.app.telritro.domain.presentation.util.SessionPresenterContract;
import com.elterel.app.telritro.domain.util.analytics.AnalyticsListener;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class StoreSearchPresenterFactory implements Factory<FindPresenter> {
  private Provider<AnalyticsListener> analyticsProvider;

  private Provider<NearbyStoreRepository> storeLocationInteractorProvider;

  private Provider<FuelGradeProvider> fuelGradeInteractorProvider;

  /**
   * Uses the same FindFilterRepository type under the same name as the field in
   * AmenityPresenterFactory.
   */
  private Provider<FindFilterRepository> amenityInteractorProvider;

  /**
   * Named for favorites but typed StoreDataSource; newInstance receives it as its fourth argument.
   */
  private Provider<StoreDataSource> favoritesInteractorProvider;

  private Provider<LoginStatusChecker> loginInteractorProvider;

  private Provider<PlaceSearchRepository> searchInteractorProvider;

  private Provider<LocationService> deviceLocationInteractorProvider;

  private Provider<SessionPresenterContract> appEventsListenerProvider;

  /**
   * Stores all nine providers without calling any of them; resolution happens on each get().
   */
  public StoreSearchPresenterFactory(Provider<AnalyticsListener> analyticsProvider,
      Provider<NearbyStoreRepository> storeLocationInteractorProvider,
      Provider<FuelGradeProvider> fuelGradeInteractorProvider,
      Provider<FindFilterRepository> amenityInteractorProvider,
      Provider<StoreDataSource> favoritesInteractorProvider,
      Provider<LoginStatusChecker> loginInteractorProvider,
      Provider<PlaceSearchRepository> searchInteractorProvider,
      Provider<LocationService> deviceLocationInteractorProvider,
      Provider<SessionPresenterContract> appEventsListenerProvider) {
    this.analyticsProvider = analyticsProvider;
    this.storeLocationInteractorProvider = storeLocationInteractorProvider;
    this.fuelGradeInteractorProvider = fuelGradeInteractorProvider;
    this.amenityInteractorProvider = amenityInteractorProvider;
    this.favoritesInteractorProvider = favoritesInteractorProvider;
    this.loginInteractorProvider = loginInteractorProvider;
    this.searchInteractorProvider = searchInteractorProvider;
    this.deviceLocationInteractorProvider = deviceLocationInteractorProvider;
    this.appEventsListenerProvider = appEventsListenerProvider;
  }

  /**
   * Builds the presenter without analytics or the session listener. Callers that use it directly
   * must set those through PresenterMembersInjector.
   */
  public static FindPresenter newInstance(NearbyStoreRepository storeLocationInteractor,
      FuelGradeProvider fuelGradeInteractor, FindFilterRepository amenityInteractor,
      StoreDataSource favoritesInteractor, LoginStatusChecker loginInteractor,
      PlaceSearchRepository searchInteractor, LocationService deviceLocationInteractor) {
    return new FindPresenter(storeLocationInteractor, fuelGradeInteractor, amenityInteractor, favoritesInteractor, loginInteractor, searchInteractor, deviceLocationInteractor);
  }

  @Override
  public FindPresenter get() {
    // Each provider is called once, in the constructor's argument order, so the seven dependencies
    // come from a single fetch per get().
    FindPresenter findPresenter = newInstance(storeLocationInteractorProvider.get(), fuelGradeInteractorProvider.get(), amenityInteractorProvider.get(), favoritesInteractorProvider.get(), loginInteractorProvider.get(), searchInteractorProvider.get(), deviceLocationInteractorProvider.get());
    // The two member writes follow construction because they set fields on the existing presenter;
    // until then both fields are unset.
    PresenterMembersInjector.injectAnalytics(findPresenter, analyticsProvider.get());
    PresenterMembersInjector.injectAppEventsListener(findPresenter, appEventsListenerProvider.get());
    return findPresenter;
  }
}
