/*
 * Creates OffersPresenterImpl objects for Dagger's Factory interface from six providers, all of
 * which get() reads on every call. The login status checker, account manager, coupon repository
 * and cache shelf go to the constructor through create. Analytics and then the app events listener
 * are set on the built presenter through PresenterMembersInjector. The class keeps no state apart
 * from the provider references.
 */
package com.elterel.app.telritro.domain.presentation.offers;

import com.elterel.app.telritro.data.util.RxCacheShelf;
import com.elterel.app.telritro.domain.account.AccountManager;
import com.elterel.app.telritro.domain.coupon.CouponRepository;
import com.elterel.app.telritro.domain.login.LoginStatusChecker;
import com.elterel.app.telritro.domain.presentation.base.PresenterMembersInjector;
import com.elterel.app.telritro.domain.presentation.util.SessionPresenterContract;
import com.elterel.app.telritro.domain.util.analytics.AnalyticsListener;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OffersPresenterFactory implements Factory<OffersPresenterImpl> {
  private Provider<LoginStatusChecker> loginInteractorProvider;

  private Provider<AccountManager> accountInteractorProvider;

  private Provider<CouponRepository> couponInteractorProvider;

  private Provider<RxCacheShelf> rxShelfProvider;

  private Provider<AnalyticsListener> analyticsProvider;

  private Provider<SessionPresenterContract> appEventsListenerProvider;

  /**
   * Only stores the providers and calls none of them, so no dependency is resolved until get()
   * runs.
   */
  public OffersPresenterFactory(Provider<LoginStatusChecker> loginInteractorProvider, Provider<AccountManager> accountInteractorProvider, Provider<CouponRepository> couponInteractorProvider, Provider<RxCacheShelf> rxShelfProvider, Provider<AnalyticsListener> analyticsProvider, Provider<SessionPresenterContract> appEventsListenerProvider) {
    this.loginInteractorProvider = loginInteractorProvider;
    this.accountInteractorProvider = accountInteractorProvider;
    this.couponInteractorProvider = couponInteractorProvider;
    this.rxShelfProvider = rxShelfProvider;
    this.analyticsProvider = analyticsProvider;
    this.appEventsListenerProvider = appEventsListenerProvider;
  }

  /**
   * Builds the presenter without analytics or the app events listener, because only get() supplies
   * those two.
   */
  public static OffersPresenterImpl create(LoginStatusChecker loginInteractor, AccountManager accountInteractor, CouponRepository couponInteractor, RxCacheShelf rxShelf) {
    return new OffersPresenterImpl(loginInteractor, accountInteractor, couponInteractor, rxShelf);
  }

  @Override
  public OffersPresenterImpl get() {
    // The four providers are queried left to right, in the constructor's parameter order, before
    // the presenter exists. If one of them throws, get() stops before either injection.
    OffersPresenterImpl result = create(loginInteractorProvider.get(), accountInteractorProvider.get(), couponInteractorProvider.get(), rxShelfProvider.get());
    PresenterMembersInjector.injectAnalytics(result, analyticsProvider.get());
    PresenterMembersInjector.injectAppEventsListener(result, appEventsListenerProvider.get());
    return result;
  }
}
