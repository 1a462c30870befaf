/*
 * Produces a GuestCheckoutPresenter, which takes no constructor arguments, and then sets its
 * analytics and session listener through PresenterMembersInjector.
 */
package com.elterel.app.telritro.domain.presentation.checkout;

import com.elterel.app.telritro.domain.presentation.base.PresenterMembersInjector;
import com.elterel.app.telritro.domain.presentation.util.SessionPresenterContract;
import com.elterel.app.telritro.domain.util.analytics.AnalyticsListener;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CheckoutPresenterFactory implements Factory<GuestCheckoutPresenter> {
  private Provider<AnalyticsListener> analyticsProvider;

  private Provider<SessionPresenterContract> appEventsListenerProvider;

  public static GuestCheckoutPresenter newInstance() {
    return new GuestCheckoutPresenter();
  }

  @Override
  public GuestCheckoutPresenter get() {
    // The presenter starts with neither injected member; the next two lines supply them from the
    // providers before it is returned.
    GuestCheckoutPresenter guestCheckoutPresenter = newInstance();
    PresenterMembersInjector.injectAnalytics(guestCheckoutPresenter, analyticsProvider.get());
    PresenterMembersInjector.injectAppEventsListener(guestCheckoutPresenter, appEventsListenerProvider.get());
    return guestCheckoutPresenter;
  }
}
