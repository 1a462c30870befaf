/*
 * Makes a CartCheckoutPresenter on each get() by passing four dependencies to its constructor,
 * then sets its analytics and session listener via PresenterMembersInjector. Every value comes
 * from one of the six provider fields, which are read only inside get().
 */
package com.elterel.app.telritro.domain.presentation.checkout;

import com.elterel.app.telritro.domain.app.ImagePreloader;
import com.elterel.app.telritro.domain.cart.CartRepository;
import com.elterel.app.telritro.domain.coupon.CouponRepository;
import com.elterel.app.telritro.domain.orderHistory.OrderHistoryRepository;
import com.elterel.app.telritro.domain.presentation.base.PresenterMembersInjector;
import com.elterel.app.telritro.domain.presentation.util.SessionPresenterContract;
import com.elterel.app.telritro.domain.util.analytics.AnalyticsListener;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CartCheckoutPresenterFactory implements Factory<CartCheckoutPresenter> {
  private Provider<AnalyticsListener> analyticsProvider;

  private Provider<CartRepository> cartInteractorProvider;

  private Provider<OrderHistoryRepository> orderHistoryInteractorProvider;

  private Provider<CouponRepository> couponInteractorProvider;

  private Provider<ImagePreloader> resourceInteractorProvider;

  private Provider<SessionPresenterContract> appEventsListenerProvider;

  /**
   * Argument order matches the presenter's constructor: cart, order history, coupon, then image
   * preloader. The result has no analytics or session listener yet.
   */
  public static CartCheckoutPresenter newInstance(CartRepository cartInteractor,
      OrderHistoryRepository orderHistoryInteractor, CouponRepository couponInteractor,
      ImagePreloader resourceInteractor) {
    return new CartCheckoutPresenter(cartInteractor, orderHistoryInteractor, couponInteractor, resourceInteractor);
  }

  @Override
  public CartCheckoutPresenter get() {
    CartCheckoutPresenter cartCheckoutPresenter = newInstance(cartInteractorProvider.get(), orderHistoryInteractorProvider.get(), couponInteractorProvider.get(), resourceInteractorProvider.get());
    // Runs only after construction because it writes into the presenter's fields.
    PresenterMembersInjector.injectAnalytics(cartCheckoutPresenter, analyticsProvider.get());
    PresenterMembersInjector.injectAppEventsListener(cartCheckoutPresenter, appEventsListenerProvider.get());
    return cartCheckoutPresenter;
  }
}
