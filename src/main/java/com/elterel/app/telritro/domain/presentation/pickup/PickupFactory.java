/*
 * Creates pickup presenters from the car colour and car type lists, the cart repository and the
 * application cache. It then injects the analytics and session listeners afterwards. The
 * constructor only stores the providers. get() resolves four of them for create() and the
 * remaining two for member injection, returning a new presenter per call.
 */
package com.elterel.app.telritro.domain.presentation.pickup;

import app.cart.CarColor;
import app.cart.CarType;
import com.elterel.app.telritro.data.util.ApplicationCache;
import com.elterel.app.telritro.domain.cart.CartRepository;
import com.elterel.app.telritro.domain.presentation.base.PresenterMembersInjector;
import com.elterel.app.telritro.domain.presentation.util.SessionPresenterContract;
import com.elterel.app.telritro.domain.util.analytics.AnalyticsListener;
import dagger.internal.Factory;
import java.util.ArrayList;
import javax.inject.Provider;

public final class PickupFactory implements Factory<PickupPresenter> {
  private Provider<AnalyticsListener> analyticsProvider;
  
  private Provider<ApplicationCache> dataStoreProvider;
  
  private Provider<SessionPresenterContract> appEventsListenerProvider;
  
  /**
   * The two list providers differ only in their generic element type. Because of that, swapping
   * them in get() still fails to compile.
   */
  private Provider<ArrayList<CarColor>> carColorsProvider;
  
  private Provider<ArrayList<CarType>> carTypesProvider;
  
  private Provider<CartRepository> cartInteractorProvider;
  
  public PickupFactory(Provider<AnalyticsListener> analyticsProvider, Provider<ApplicationCache> dataStoreProvider, Provider<SessionPresenterContract> appEventsListenerProvider, Provider<ArrayList<CarColor>> carColorsProvider, Provider<ArrayList<CarType>> carTypesProvider, Provider<CartRepository> cartInteractorProvider) {
    this.analyticsProvider = analyticsProvider;
    this.dataStoreProvider = dataStoreProvider;
    this.appEventsListenerProvider = appEventsListenerProvider;
    this.carColorsProvider = carColorsProvider;
    this.carTypesProvider = carTypesProvider;
    this.cartInteractorProvider = cartInteractorProvider;
  }
  
  /**
   * The argument order here (colours, types, cart, cache) differs from the constructor's provider
   * order, which starts with analytics and the data store.
   */
  public static PickupPresenter create(ArrayList<CarColor> paramCarColors, ArrayList<CarType> paramCarTypes, CartRepository paramCartRepository, ApplicationCache paramApplicationCache) {
    return new PickupPresenter(paramCarColors, paramCarTypes, paramCartRepository, paramApplicationCache);
  }
  
  @Override
  public PickupPresenter get() {
    // The application cache comes from the provider stored as the data store provider and is
    // passed last, even though that provider is stored second.
    PickupPresenter pickupPresenter = create(this.carColorsProvider.get(), this.carTypesProvider.get(), this.cartInteractorProvider.get(), this.dataStoreProvider.get());
    PresenterMembersInjector.injectAnalytics(pickupPresenter, this.analyticsProvider.get());
    PresenterMembersInjector.injectAppEventsListener(pickupPresenter, this.appEventsListenerProvider.get());
    return pickupPresenter;
  }
}
