/*
 * Supplies a new MenuInteractor on each get() by pulling a MenuRepository and an AnalyticsListener
 * from two stored Provider values and passing them to newInstance in that order. Nothing is
 * cached, so interactors share those objects only if the Provider values return shared ones.
 */
package com.elterel.app.telritro.domain.menu;

import com.elterel.app.telritro.domain.util.analytics.AnalyticsListener;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MenuInteractorFactory implements Factory<MenuInteractor> {
  private final Provider<MenuRepository> menuRepositoryProvider;

  private final Provider<AnalyticsListener> analyticsProvider;

  /**
   * Only stores the Provider values; neither is asked until get() runs.
   */
  public MenuInteractorFactory(Provider<MenuRepository> menuRepositoryProvider,
      Provider<AnalyticsListener> analyticsProvider) {
    this.menuRepositoryProvider = menuRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Asks both Provider on every call, repository first, and returns a new MenuInteractor each time. A
   * null field fails here.
   */
  @Override
  public MenuInteractor get() {
    return newInstance(menuRepositoryProvider.get(), analyticsProvider.get());
  }

  public static MenuInteractorFactory create(Provider<MenuRepository> menuRepositoryProvider,
      Provider<AnalyticsListener> analyticsProvider) {
    return new MenuInteractorFactory(menuRepositoryProvider, analyticsProvider);
  }

  /**
   * Skips the Provider fields entirely and passes both arguments straight to the MenuInteractor
   * constructor.
   */
  public static MenuInteractor newInstance(MenuRepository menuRepository,
      AnalyticsListener analytics) {
    return new MenuInteractor(menuRepository, analytics);
  }
}
