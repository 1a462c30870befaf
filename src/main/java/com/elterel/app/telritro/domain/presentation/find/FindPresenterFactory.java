/*
 * Supplies a FindResultsPresenterImpl, made with its no-argument constructor, and then sets its
 * analytics and session listener through PresenterMembersInjector.
 */
package com.elterel.app.telritro.domain.presentation.find;

import com.elterel.app.telritro.domain.presentation.base.PresenterMembersInjector;
import com.elterel.app.telritro.domain.presentation.util.SessionPresenterContract;
import com.elterel.app.telritro.domain.util.analytics.AnalyticsListener;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class FindPresenterFactory implements Factory<FindResultsPresenterImpl> {
  private Provider<AnalyticsListener> analyticsProvider;

  private Provider<SessionPresenterContract> appEventsListenerProvider;

  /**
   * Only the two member-injection providers are needed, since the presenter's constructor takes
   * nothing.
   */
  public FindPresenterFactory(
      Provider<AnalyticsListener> analyticsProvider,
      Provider<SessionPresenterContract> appEventsListenerProvider) {
    this.analyticsProvider = analyticsProvider;
    this.appEventsListenerProvider = appEventsListenerProvider;
  }

  public static FindResultsPresenterImpl newInstance() {
    return new FindResultsPresenterImpl();
  }

  @Override
  public FindResultsPresenterImpl get() {
    // Builds a new presenter on every call; both members are written after construction and before
    // it is returned.
    FindResultsPresenterImpl findResultsPresenterImpl = newInstance();
    PresenterMembersInjector.injectAnalytics(findResultsPresenterImpl, analyticsProvider.get());
    PresenterMembersInjector.injectAppEventsListener(findResultsPresenterImpl, appEventsListenerProvider.get());
    return findResultsPresenterImpl;
  }
}
