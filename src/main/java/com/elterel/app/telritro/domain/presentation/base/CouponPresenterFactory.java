package com.elterel.app.telritro.domain.presentation.base;

import com.elterel.app.telritro.domain.app.ImagePreloader;
import com.elterel.app.telritro.domain.coupon.CouponRepository;
import com.elterel.app.telritro.domain.presentation.util.SessionPresenterContract;
import com.elterel.app.telritro.domain.util.analytics.AnalyticsListener;
import gl.d_2;
import nm.a_2;

/**
 * Creates a fresh CouponOfferPresenter per get(); only the repository and the preloader go through
 * the constructor.
 */
public final class CouponPresenterFactory implements d_2<CouponOfferPresenter> {
  private a_2<AnalyticsListener> analyticsProvider;

  private a_2<CouponRepository> couponInteractorProvider;

  private a_2<ImagePreloader> resourceInteractorProvider;

  private a_2<SessionPresenterContract> appEventsListenerProvider;

  public static CouponOfferPresenter newInstance(CouponRepository couponInteractor,
      ImagePreloader resourceInteractor) {
    return new CouponOfferPresenter(couponInteractor, resourceInteractor);
  }

  @Override
  public CouponOfferPresenter get() {
    CouponOfferPresenter couponOfferPresenter = newInstance(couponInteractorProvider.get(), resourceInteractorProvider.get());
    // Analytics and the session listener are set after the constructor returns, so the constructor
    // must not use them.
    PresenterMembersInjector.injectAnalytics(couponOfferPresenter, analyticsProvider.get());
    PresenterMembersInjector.injectAppEventsListener(couponOfferPresenter, appEventsListenerProvider.get());
    return couponOfferPresenter;
  }
}
