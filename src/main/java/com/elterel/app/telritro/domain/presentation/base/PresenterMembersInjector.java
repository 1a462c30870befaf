/*
 * Holds static setters that factories call after building a presenter to fill BasePresenter's
 * analytics and appEventsListener fields.
 */
package com.elterel.app.telritro.domain.presentation.base;

import com.elterel.app.telritro.domain.presentation.util.SessionPresenterContract;
import com.elterel.app.telritro.domain.util.analytics.AnalyticsListener;
import javax.inject.Provider;

// Writes injected members straight into the presenter's fields.
public final class PresenterMembersInjector<V extends MvpView> {
  private Provider<AnalyticsListener> analyticsProvider;

  private Provider<SessionPresenterContract> appEventsListenerProvider;

  /**
   * Assigns directly with no null check, so a null argument is stored as is and any earlier value
   * is replaced.
   */
  public static <V extends MvpView> void injectAnalytics(BasePresenter<V> basePresenter,
      AnalyticsListener analytics) {
    basePresenter.analytics = analytics;
  }

  public static <V extends MvpView> void injectAppEventsListener(BasePresenter<V> basePresenter,
      SessionPresenterContract appEventsListener) {
    basePresenter.appEventsListener = appEventsListener;
  }
}
