/*
 * Assembles a MyQtCouponPresenterImpl for Dagger. get() builds it from the coupon repository
 * through newInstance, then sets the analytics listener and session contract through
 * PresenterMembersInjector. It reads each of the three providers once per call and returns a new
 * presenter each time.
 */
package com.elterel.app.telritro.domain.presentation.myqt;

import com.elterel.app.telritro.domain.coupon.CouponRepository;
import com.elterel.app.telritro.domain.presentation.base.PresenterMembersInjector;
import com.elterel.app.telritro.domain.presentation.util.SessionPresenterContract;
import com.elterel.app.telritro.domain.util.analytics.AnalyticsListener;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyQtCouponsPresenterFactory implements Factory<MyQtCouponPresenterImpl> {
  private Provider<AnalyticsListener> analyticsProvider;

  private Provider<SessionPresenterContract> appEventsListenerProvider;

  private Provider<CouponRepository> couponInteractorProvider;

  public MyQtCouponsPresenterFactory(
      Provider<CouponRepository> couponInteractorProvider,
      Provider<AnalyticsListener> analyticsProvider,
      Provider<SessionPresenterContract> appEventsListenerProvider) {
    this.couponInteractorProvider = couponInteractorProvider;
    this.analyticsProvider = analyticsProvider;
    this.appEventsListenerProvider = appEventsListenerProvider;
  }

  public static MyQtCouponPresenterImpl newInstance(CouponRepository couponRepository) {
    return new MyQtCouponPresenterImpl(couponRepository);
  }

  @Override
  public MyQtCouponPresenterImpl get() {
    MyQtCouponPresenterImpl instance = newInstance(couponInteractorProvider.get());
    // Member injection comes after construction, so the constructor cannot see these values; a
    // provider that throws here discards the new presenter.
    PresenterMembersInjector.injectAnalytics(instance, analyticsProvider.get());
    PresenterMembersInjector.injectAppEventsListener(instance, appEventsListenerProvider.get());
    return instance;
  }
}
