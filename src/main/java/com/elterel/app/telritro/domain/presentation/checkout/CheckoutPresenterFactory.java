package com.elterel.app.telritro.domain.presentation.checkout;

import com.elterel.app.telritro.domain.presentation.base.PresenterMembersInjector;
import com.elterel.app.telritro.domain.presentation.util.SessionPresenterContract;
import com.elterel.app.telritro.domain.util.analytics.AnalyticsListener;
import gl.d_2;
import nm.a_2;

/**
 * GuestCheckoutPresenter takes no constructor dependencies; get() returns a new one each time with
 * only the two base members set.
 */
public final class CheckoutPresenterFactory implements d_2<GuestCheckoutPresenter> {
  private a_2<AnalyticsListener> analyticsProvider;

  private a_2<SessionPresenterContract> appEventsListenerProvider;

  public static GuestCheckoutPresenter newInstance() {
    return new GuestCheckoutPresenter();
  }

  @Override
  public GuestCheckoutPresenter get() {
    GuestCheckoutPresenter guestCheckoutPresenter = newInstance();
    // Set after construction; the presenter's constructor cannot rely on them.
    PresenterMembersInjector.injectAnalytics(guestCheckoutPresenter, analyticsProvider.get());
    PresenterMembersInjector.injectAppEventsListener(guestCheckoutPresenter, appEventsListenerProvider.get());
    return guestCheckoutPresenter;
  }
}
