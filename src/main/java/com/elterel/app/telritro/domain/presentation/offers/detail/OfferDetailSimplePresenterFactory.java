/*
 * Produces BrightnessPresenterImpl, which takes no constructor arguments. The only providers held
 * here are for analytics and the app events listener, and get() applies both after construction.
 */
package com.elterel.app.telritro.domain.presentation.offers.detail;

import com.elterel.app.telritro.domain.presentation.base.PresenterMembersInjector;
import com.elterel.app.telritro.domain.presentation.util.SessionPresenterContract;
import com.elterel.app.telritro.domain.util.analytics.AnalyticsListener;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OfferDetailSimplePresenterFactory implements Factory<BrightnessPresenterImpl> {
  private Provider<AnalyticsListener> analyticsProvider;

  private Provider<SessionPresenterContract> appEventsListenerProvider;

  public OfferDetailSimplePresenterFactory(
      Provider<AnalyticsListener> analyticsProvider,
      Provider<SessionPresenterContract> appEventsListenerProvider) {
    this.analyticsProvider = analyticsProvider;
    this.appEventsListenerProvider = appEventsListenerProvider;
  }

  /**
   * Returns a presenter with neither analytics nor the app events listener set.
   */
  public static BrightnessPresenterImpl create() {
    return new BrightnessPresenterImpl();
  }

  @Override
  public BrightnessPresenterImpl get() {
    // The two members are injected into this object only after create returns.
    BrightnessPresenterImpl result = create();
    PresenterMembersInjector.injectAnalytics(result, analyticsProvider.get());
    PresenterMembersInjector.injectAppEventsListener(result, appEventsListenerProvider.get());
    return result;
  }
}
