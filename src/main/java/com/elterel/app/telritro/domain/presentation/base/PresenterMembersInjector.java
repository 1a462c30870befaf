package com.elterel.app.telritro.domain.presentation.base;

import com.elterel.app.telritro.domain.presentation.util.SessionPresenterContract;
import com.elterel.app.telritro.domain.util.analytics.AnalyticsListener;
import nm.a_2;

// Writes injected members straight into the presenter's fields.
public final class PresenterMembersInjector<V extends MvpView> {
  private a_2<AnalyticsListener> analyticsProvider;

  private a_2<SessionPresenterContract> appEventsListenerProvider;

  /**
   * No null check: a null argument is stored and replaces any earlier value.
   */
  public static <V extends MvpView> void injectAnalytics(BasePresenter<V> basePresenter,
      AnalyticsListener analytics) {
    basePresenter.analytics = analytics;
  }

  /**
   * Independent of injectAnalytics, so the two calls may run in either order.
   */
  public static <V extends MvpView> void injectAppEventsListener(BasePresenter<V> basePresenter,
      SessionPresenterContract appEventsListener) {
    basePresenter.appEventsListener = appEventsListener;
  }
}
