/*
 * Creates RecentTransactionsPresenterImpl objects for Dagger in two stages. First the cart
 * repository is passed to the constructor, then analytics and the session contract are written in
 * through PresenterMembersInjector. Every get() call asks all three providers and builds a new
 * presenter.
 */
package com.elterel.app.telritro.domain.presentation.recentTransactions;

import com.elterel.app.telritro.domain.cart.CartRepository;
import com.elterel.app.telritro.domain.presentation.base.PresenterMembersInjector;
import com.elterel.app.telritro.domain.presentation.util.SessionPresenterContract;
import com.elterel.app.telritro.domain.util.analytics.AnalyticsListener;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class RecentTransactionsPresenterFactory
    implements Factory<RecentTransactionsPresenterImpl> {
  private Provider<AnalyticsListener> analyticsProvider;

  private Provider<SessionPresenterContract> appEventsListenerProvider;

  private Provider<CartRepository> cartInteractorProvider;

  public RecentTransactionsPresenterFactory(Provider<AnalyticsListener> analyticsProvider,
      Provider<SessionPresenterContract> appEventsListenerProvider,
      Provider<CartRepository> cartInteractorProvider) {
    this.analyticsProvider = analyticsProvider;
    this.appEventsListenerProvider = appEventsListenerProvider;
    this.cartInteractorProvider = cartInteractorProvider;
  }

  /**
   * Builds the presenter from the cart repository alone, leaving analytics and the app events
   * listener for the caller to inject, as get() does.
   */
  public static RecentTransactionsPresenterImpl newInstance(CartRepository cartInteractor) {
    return new RecentTransactionsPresenterImpl(cartInteractor);
  }

  @Override public RecentTransactionsPresenterImpl get() {
    RecentTransactionsPresenterImpl instance =
        newInstance(cartInteractorProvider.get());
    // Member injection runs only after the constructor returns, so the presenter's constructor
    // cannot rely on analytics or the app events listener being set.
    PresenterMembersInjector.injectAnalytics(instance,
        analyticsProvider.get());
    PresenterMembersInjector.injectAppEventsListener(instance,
        appEventsListenerProvider.get());
    return instance;
  }
}
