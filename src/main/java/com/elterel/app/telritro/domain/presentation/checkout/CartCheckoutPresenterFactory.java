package com.elterel.app.telritro.domain.presentation.checkout;

import com.elterel.app.telritro.domain.app.ImagePreloader;
import com.elterel.app.telritro.domain.cart.CartRepository;
import com.elterel.app.telritro.domain.coupon.CouponRepository;
import com.elterel.app.telritro.domain.orderHistory.OrderHistoryRepository;
import com.elterel.app.telritro.domain.presentation.base.PresenterMembersInjector;
import com.elterel.app.telritro.domain.presentation.util.SessionPresenterContract;
import com.elterel.app.telritro.domain.util.analytics.AnalyticsListener;
import gl.d_2;
import nm.a_2;

/**
 * Each get() builds a distinct CartCheckoutPresenter from four repositories, then injects the
 * base-presenter members.
 */
public final class CartCheckoutPresenterFactory implements d_2<CartCheckoutPresenter> {
  private a_2<AnalyticsListener> analyticsProvider;

  private a_2<CartRepository> cartInteractorProvider;

  private a_2<OrderHistoryRepository> orderHistoryInteractorProvider;

  private a_2<CouponRepository> couponInteractorProvider;

  private a_2<ImagePreloader> resourceInteractorProvider;

  private a_2<SessionPresenterContract> appEventsListenerProvider;

  /**
   * Parameter order must match the CartCheckoutPresenter constructor: cart, order history,
   * coupons, image preloader.
   */
  public static CartCheckoutPresenter newInstance(CartRepository cartInteractor,
      OrderHistoryRepository orderHistoryInteractor, CouponRepository couponInteractor,
      ImagePreloader resourceInteractor) {
    return new CartCheckoutPresenter(cartInteractor, orderHistoryInteractor, couponInteractor, resourceInteractor);
  }

  @Override
  public CartCheckoutPresenter get() {
    CartCheckoutPresenter cartCheckoutPresenter = newInstance(cartInteractorProvider.get(), orderHistoryInteractorProvider.get(), couponInteractorProvider.get(), resourceInteractorProvider.get());
    // Written only after the constructor returns, so constructor code sees neither analytics nor
    // the session listener.
    PresenterMembersInjector.injectAnalytics(cartCheckoutPresenter, analyticsProvider.get());
    PresenterMembersInjector.injectAppEventsListener(cartCheckoutPresenter, appEventsListenerProvider.get());
    return cartCheckoutPresenter;
  }
}
