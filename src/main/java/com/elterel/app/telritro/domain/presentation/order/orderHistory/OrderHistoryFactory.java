/*
 * Produces order history presenters whose only constructor dependency is the cart repository.
 * get() builds the presenter through create() and then attaches the analytics and session
 * listeners through PresenterMembersInjector, so every call returns a new, fully injected
 * instance.
 */
package com.elterel.app.telritro.domain.presentation.order.orderHistory;

import com.elterel.app.telritro.domain.cart.CartRepository;
import com.elterel.app.telritro.domain.presentation.base.PresenterMembersInjector;
import com.elterel.app.telritro.domain.presentation.util.SessionPresenterContract;
import com.elterel.app.telritro.domain.util.analytics.AnalyticsListener;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class OrderHistoryFactory implements Factory<OrderHistoryPresenterImpl> {
  private Provider<AnalyticsListener> analyticsProvider;
  
  private Provider<SessionPresenterContract> appEventsListenerProvider;
  
  private Provider<CartRepository> cartInteractorProvider;
  
  /**
   * Performs no member injection, so a presenter built directly through this method has no
   * analytics or session listener attached.
   */
  public static OrderHistoryPresenterImpl create(CartRepository paramCartRepository) {
    return new OrderHistoryPresenterImpl(paramCartRepository);
  }
  
  @Override
  public OrderHistoryPresenterImpl get() {
    OrderHistoryPresenterImpl orderHistoryPresenterImpl = create(this.cartInteractorProvider.get());
    // The order matters: the presenter must exist before its members can be injected.
    PresenterMembersInjector.injectAnalytics(orderHistoryPresenterImpl, this.analyticsProvider.get());
    PresenterMembersInjector.injectAppEventsListener(orderHistoryPresenterImpl, this.appEventsListenerProvider.get());
    return orderHistoryPresenterImpl;
  }
}
