/*
 * Builds offer presenters: get() pulls an offer repository, a menu item mapper and a loading
 * status from their providers, passes them to create(), and then injects the analytics and session
 * listeners. Each get() call produces a new presenter.
 */
package com.elterel.app.telritro.domain.presentation.order.menu.offers;

import app.offers.OfferRepository2;
import com.elterel.app.telritro.domain.presentation.base.PresenterMembersInjector;
import com.elterel.app.telritro.domain.presentation.util.SessionPresenterContract;
import com.elterel.app.telritro.domain.util.analytics.AnalyticsListener;
import dagger.internal.Factory;
import javax.inject.Provider;
import order.menu.presenter.LoadingStatus;
import order.menu.presenter.MenuItemMapper;

public final class MenuOffersFactory implements Factory<OffersPresenter> {
  private Provider<AnalyticsListener> analyticsProvider;
  
  private Provider<SessionPresenterContract> appEventsListenerProvider;
  
  private Provider<LoadingStatus> menuProgressBarHandlerProvider;
  
  private Provider<MenuItemMapper> menuHelperProvider;
  
  private Provider<OfferRepository2> menuOfferInteractorProvider;
  
  /**
   * Forwards exactly the three collaborators to the constructor; the two listeners are not
   * constructor arguments and are attached separately.
   */
  public static OffersPresenter create(OfferRepository2 paramOfferRepository2, MenuItemMapper paramMenuItemMapper, LoadingStatus paramLoadingStatus) {
    return new OffersPresenter(paramOfferRepository2, paramMenuItemMapper, paramLoadingStatus);
  }
  
  @Override
  public OffersPresenter get() {
    OffersPresenter offersPresenter = create(this.menuOfferInteractorProvider.get(), this.menuHelperProvider.get(), this.menuProgressBarHandlerProvider.get());
    // Runs after construction, so the presenter's constructor cannot depend on these two values.
    PresenterMembersInjector.injectAnalytics(offersPresenter, this.analyticsProvider.get());
    PresenterMembersInjector.injectAppEventsListener(offersPresenter, this.appEventsListenerProvider.get());
    return offersPresenter;
  }
}
