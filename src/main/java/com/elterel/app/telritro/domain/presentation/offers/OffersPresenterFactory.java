package com.elterel.app.telritro.domain.presentation.offers;

import com.elterel.app.telritro.data.util.RxCacheShelf;
import com.elterel.app.telritro.domain.account.AccountManager;
import com.elterel.app.telritro.domain.coupon.CouponRepository;
import com.elterel.app.telritro.domain.login.LoginStatusChecker;
import com.elterel.app.telritro.domain.presentation.base.PresenterMembersInjector;
import com.elterel.app.telritro.domain.presentation.util.SessionPresenterContract;
import com.elterel.app.telritro.domain.util.analytics.AnalyticsListener;

import gl.d_2;

import nm.a_2;

/**
 * Builds an OffersPresenterImpl from four constructor arguments. Analytics and the app-events
 * listener are set as members afterwards, not passed to the constructor.
 */
public final class OffersPresenterFactory implements d_2<OffersPresenterImpl> {
  private a_2<LoginStatusChecker> loginInteractorProvider;

  private a_2<AccountManager> accountInteractorProvider;

  private a_2<CouponRepository> couponInteractorProvider;

  private a_2<RxCacheShelf> rxShelfProvider;

  private a_2<AnalyticsListener> analyticsProvider;

  private a_2<SessionPresenterContract> appEventsListenerProvider;

  /**
   * This only constructs the presenter. One made here alone has neither analytics nor the
   * app-events listener set, unless the caller injects them.
   */
  public static OffersPresenterImpl create(LoginStatusChecker loginInteractor, AccountManager accountInteractor, CouponRepository couponInteractor, RxCacheShelf rxShelf) {
    return new OffersPresenterImpl(loginInteractor, accountInteractor, couponInteractor, rxShelf);
  }

  @Override
  public OffersPresenterImpl get() {
    // Each call builds a new presenter and calls get() once on each field. Nothing is shared
    // unless those objects hand back shared instances.
    OffersPresenterImpl result = create(loginInteractorProvider.get(), accountInteractorProvider.get(), couponInteractorProvider.get(), rxShelfProvider.get());
    // Injection runs only after the constructor returns, so nothing the constructor does can rely
    // on analytics or the listener being set.
    PresenterMembersInjector.<OffersPresenterImpl>injectAnalytics(result, analyticsProvider.get());
    PresenterMembersInjector.<OffersPresenterImpl>injectAppEventsListener(result, appEventsListenerProvider.get());
    return result;
  }
}
