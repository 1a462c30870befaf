/*
 * Creates a FavoriteLocationsPresenter whose only constructor dependency is a StoreDataSource,
 * then sets analytics and the session contract on it through PresenterMembersInjector. The
 * constructor stores the three providers. Every get() queries them again and returns a new
 * presenter each time.
 */
package com.elterel.app.telritro.domain.presentation.account;

import com.elterel.app.telritro.domain.find.StoreDataSource;
import com.elterel.app.telritro.domain.presentation.base.PresenterMembersInjector;
import com.elterel.app.telritro.domain.presentation.util.SessionPresenterContract;
import com.elterel.app.telritro.domain.util.analytics.AnalyticsListener;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FavoriteLocationsFactory implements Factory<FavoriteLocationsPresenter> {
  private Provider<StoreDataSource> favoriteLocationsInteractorProvider;

  private Provider<AnalyticsListener> analyticsProvider;

  private Provider<SessionPresenterContract> appEventsListenerProvider;

  public FavoriteLocationsFactory(
      Provider<StoreDataSource> favoriteLocationsInteractorProvider,
      Provider<AnalyticsListener> analyticsProvider,
      Provider<SessionPresenterContract> appEventsListenerProvider) {
    this.favoriteLocationsInteractorProvider = favoriteLocationsInteractorProvider;
    this.analyticsProvider = analyticsProvider;
    this.appEventsListenerProvider = appEventsListenerProvider;
  }

  @Override
  public FavoriteLocationsPresenter get() {
    // The store source is resolved first, so if that provider throws, neither injection runs.
    FavoriteLocationsPresenter instance = newInstance(favoriteLocationsInteractorProvider.get());
    PresenterMembersInjector.injectAnalytics(instance, analyticsProvider.get());
    PresenterMembersInjector.injectAppEventsListener(instance, appEventsListenerProvider.get());
    return instance;
  }

  /**
   * Skips members injection, so this path leaves analytics and the session contract unset.
   */
  public static FavoriteLocationsPresenter newInstance(
      StoreDataSource favoriteLocationsInteractor) {
    return new FavoriteLocationsPresenter(favoriteLocationsInteractor);
  }
}
