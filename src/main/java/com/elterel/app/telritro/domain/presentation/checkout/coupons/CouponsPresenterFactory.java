package com.elterel.app.telritro.domain.presentation.checkout.coupons;

import com.elterel.app.telritro.domain.cart.CartRepository;
import com.elterel.app.telritro.domain.presentation.base.PresenterMembersInjector;
import com.elterel.app.telritro.domain.presentation.util.SessionPresenterContract;
import com.elterel.app.telritro.domain.util.analytics.AnalyticsListener;
import gl.d_2;
import nm.a_2;

/**
 * Each get() returns a new CouponsPresenterImpl whose only constructor dependency is the
 * CartRepository.
 */
public final class CouponsPresenterFactory implements d_2<CouponsPresenterImpl> {
  private a_2<AnalyticsListener> analyticsProvider;

  private a_2<CartRepository> cartInteractorProvider;

  private a_2<SessionPresenterContract> appEventsListenerProvider;

  public static CouponsPresenterImpl newInstance(CartRepository cartInteractor) {
    return new CouponsPresenterImpl(cartInteractor);
  }

  @Override
  public CouponsPresenterImpl get() {
    CouponsPresenterImpl couponsPresenterImpl = newInstance(cartInteractorProvider.get());
    // Base members are set after the constructor runs, so it must not read analytics or the
    // session listener.
    PresenterMembersInjector.injectAnalytics(couponsPresenterImpl, analyticsProvider.get());
    PresenterMembersInjector.injectAppEventsListener(couponsPresenterImpl, appEventsListenerProvider.get());
    return couponsPresenterImpl;
  }
}
