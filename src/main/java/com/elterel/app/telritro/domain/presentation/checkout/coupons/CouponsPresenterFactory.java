/*
 * Creates a CouponsPresenterImpl on each get() from a cart repository, then fills in its analytics
 * and session listener through PresenterMembersInjector. The presenter is complete only once get()
 * returns.
 */
package com.elterel.app.telritro.domain.presentation.checkout.coupons;

import com.elterel.app.telritro.domain.cart.CartRepository;
import com.elterel.app.telritro.domain.presentation.base.PresenterMembersInjector;
import com.elterel.app.telritro.domain.presentation.util.SessionPresenterContract;
import com.elterel.app.telritro.domain.util.analytics.AnalyticsListener;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CouponsPresenterFactory implements Factory<CouponsPresenterImpl> {
  private Provider<AnalyticsListener> analyticsProvider;

  private Provider<CartRepository> cartInteractorProvider;

  private Provider<SessionPresenterContract> appEventsListenerProvider;

  /**
   * Returns a presenter with only its cart dependency; analytics and the session listener stay
   * unset.
   */
  public static CouponsPresenterImpl newInstance(CartRepository cartInteractor) {
    return new CouponsPresenterImpl(cartInteractor);
  }

  @Override
  public CouponsPresenterImpl get() {
    CouponsPresenterImpl couponsPresenterImpl = newInstance(cartInteractorProvider.get());
    // Must follow construction, as it writes fields on the built presenter.
    PresenterMembersInjector.injectAnalytics(couponsPresenterImpl, analyticsProvider.get());
    PresenterMembersInjector.injectAppEventsListener(couponsPresenterImpl, appEventsListenerProvider.get());
    return couponsPresenterImpl;
  }
}
