/*
 * Builds the order tab presenter. It draws six constructor collaborators from their providers: the
 * menu data source, the cart, order history, location, login status and the event bus. It then
 * injects the analytics and session listeners after construction. Every get() call asks each of
 * the eight providers once and returns a newly created presenter.
 */
package com.elterel.app.telritro.domain.presentation.order.tab;

import com.elterel.app.telritro.domain.cart.CartRepository;
import com.elterel.app.telritro.domain.location.LocationService;
import com.elterel.app.telritro.domain.login.LoginStatusChecker;
import com.elterel.app.telritro.domain.orderHistory.OrderHistoryRepository;
import com.elterel.app.telritro.domain.presentation.base.PresenterMembersInjector;
import com.elterel.app.telritro.domain.presentation.util.SessionPresenterContract;
import com.elterel.app.telritro.domain.util.analytics.AnalyticsListener;
import eventbus.EventBus;
import dagger.internal.Factory;
import location.MenuDataSource;
import javax.inject.Provider;

public final class OrderTabFactory implements Factory<OrderTabPresenter2> {
  /**
   * Supplies the menu data source, which is the first create() argument even though its field name
   * suggests an order interactor.
   */
  private Provider<MenuDataSource> orderInteractorProvider;
  
  private Provider<CartRepository> cartInteractorProvider;
  
  private Provider<OrderHistoryRepository> orderHistoryInteractorProvider;
  
  private Provider<LocationService> locationServiceInteractorProvider;
  
  private Provider<AnalyticsListener> analyticsProvider;
  
  private Provider<SessionPresenterContract> appEventsListenerProvider;
  
  private Provider<LoginStatusChecker> loginInteractorProvider;
  
  private Provider<EventBus> busProvider;
  
  /**
   * Arguments are forwarded to the constructor in the same order they are received. All six types
   * are distinct, so a misplaced argument is caught at compile time.
   */
  public static OrderTabPresenter2 create(MenuDataSource paramMenuDataSource, CartRepository paramCartRepository, OrderHistoryRepository paramOrderHistoryRepository, LocationService paramLocationService, LoginStatusChecker paramLoginStatusChecker, EventBus paramEventBus) {
    return new OrderTabPresenter2(paramMenuDataSource, paramCartRepository, paramOrderHistoryRepository, paramLocationService, paramLoginStatusChecker, paramEventBus);
  }
  
  @Override
  public OrderTabPresenter2 get() {
    // The providers are asked left to right in create()'s parameter order, so any provider with
    // side effects on get() runs in that sequence.
    OrderTabPresenter2 orderTabPresenter2 = create(this.orderInteractorProvider.get(), this.cartInteractorProvider.get(), this.orderHistoryInteractorProvider.get(), this.locationServiceInteractorProvider.get(), this.loginInteractorProvider.get(), this.busProvider.get());
    // Analytics and the session listener are injected after construction, never through create().
    PresenterMembersInjector.injectAnalytics(orderTabPresenter2, this.analyticsProvider.get());
    PresenterMembersInjector.injectAppEventsListener(orderTabPresenter2, this.appEventsListenerProvider.get());
    return orderTabPresenter2;
  }
}
