package com.elterel.app.telritro.domain.menu;

import com.elterel.app.telritro.domain.util.analytics.AnalyticsListener;

import gl.d_2;

import nm.a_2;

/**
 * Produces a MenuInteractor from a MenuRepository source and an AnalyticsListener source.
 */
public final class MenuInteractorFactory implements d_2<MenuInteractor> {
  private final a_2<MenuRepository> menuRepositoryProvider;

  private final a_2<AnalyticsListener> analyticsProvider;

  public MenuInteractorFactory(a_2<MenuRepository> menuRepositoryProvider,
      a_2<AnalyticsListener> analyticsProvider) {
    this.menuRepositoryProvider = menuRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Asks both a_2 on every call, repository first, and returns a new MenuInteractor each time. A
   * null field fails here.
   */
  @Override
  public MenuInteractor get() {
    return newInstance(menuRepositoryProvider.get(), analyticsProvider.get());
  }

  public static MenuInteractorFactory create(a_2<MenuRepository> menuRepositoryProvider,
      a_2<AnalyticsListener> analyticsProvider) {
    return new MenuInteractorFactory(menuRepositoryProvider, analyticsProvider);
  }

  public static MenuInteractor newInstance(MenuRepository menuRepository,
      AnalyticsListener analytics) {
    return new MenuInteractor(menuRepository, analytics);
  }
}
