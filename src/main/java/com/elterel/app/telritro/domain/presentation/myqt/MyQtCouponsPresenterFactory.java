package com.elterel.app.telritro.domain.presentation.myqt;

import com.elterel.app.telritro.domain.coupon.CouponRepository;
import com.elterel.app.telritro.domain.presentation.base.PresenterMembersInjector;
import com.elterel.app.telritro.domain.presentation.util.SessionPresenterContract;
import com.elterel.app.telritro.domain.util.analytics.AnalyticsListener;

import gl.d_2;

import nm.a_2;

/**
 * Builds a new MyQtCouponPresenterImpl on each call to get(). It has one constructor dependency,
 * and two members are injected afterwards.
 */
public final class MyQtCouponsPresenterFactory implements d_2<MyQtCouponPresenterImpl> {
  private a_2<AnalyticsListener> analyticsProvider;

  private a_2<SessionPresenterContract> appEventsListenerProvider;

  private a_2<CouponRepository> couponInteractorProvider;

  /**
   * Only the coupon repository goes in here. Analytics and the app events listener are not set by
   * this method.
   */
  public static MyQtCouponPresenterImpl newInstance(CouponRepository couponRepository) {
    return new MyQtCouponPresenterImpl(couponRepository);
  }

  @Override
  public MyQtCouponPresenterImpl get() {
    MyQtCouponPresenterImpl instance = newInstance(couponInteractorProvider.get());
    PresenterMembersInjector.injectAnalytics(instance, analyticsProvider.get());
    PresenterMembersInjector.injectAppEventsListener(instance, appEventsListenerProvider.get());
    return instance;
  }
}
