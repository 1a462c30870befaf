/*
 * Creates a CouponOfferPresenter on each get(). The coupon repository and image preloader go into
 * its constructor through newInstance, after which PresenterMembersInjector sets analytics and the
 * session listener on it.
 */
package com.elterel.app.telritro.domain.presentation.base;

import com.elterel.app.telritro.domain.app.ImagePreloader;
import com.elterel.app.telritro.domain.coupon.CouponRepository;
import com.elterel.app.telritro.domain.presentation.util.SessionPresenterContract;
import com.elterel.app.telritro.domain.util.analytics.AnalyticsListener;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CouponPresenterFactory implements Factory<CouponOfferPresenter> {
  private Provider<AnalyticsListener> analyticsProvider;

  private Provider<CouponRepository> couponInteractorProvider;

  private Provider<ImagePreloader> resourceInteractorProvider;

  private Provider<SessionPresenterContract> appEventsListenerProvider;

  /**
   * Only keeps the four providers; none of them is called until get().
   */
  public CouponPresenterFactory(Provider<AnalyticsListener> analyticsProvider,
      Provider<CouponRepository> couponInteractorProvider,
      Provider<ImagePreloader> resourceInteractorProvider,
      Provider<SessionPresenterContract> appEventsListenerProvider) {
    this.analyticsProvider = analyticsProvider;
    this.couponInteractorProvider = couponInteractorProvider;
    this.resourceInteractorProvider = resourceInteractorProvider;
    this.appEventsListenerProvider = appEventsListenerProvider;
  }

  /**
   * Builds the presenter from its two constructor dependencies alone, so a presenter made here
   * lacks analytics and the session listener until they are injected.
   */
  public static CouponOfferPresenter newInstance(CouponRepository couponInteractor,
      ImagePreloader resourceInteractor) {
    return new CouponOfferPresenter(couponInteractor, resourceInteractor);
  }

  @Override
  public CouponOfferPresenter get() {
    // Constructor dependencies are fetched first and the two members are written in afterwards, so
    // the presenter returned is complete.
    CouponOfferPresenter couponOfferPresenter = newInstance(couponInteractorProvider.get(), resourceInteractorProvider.get());
    PresenterMembersInjector.injectAnalytics(couponOfferPresenter, analyticsProvider.get());
    PresenterMembersInjector.injectAppEventsListener(couponOfferPresenter, appEventsListenerProvider.get());
    return couponOfferPresenter;
  }
}
