package com.elterel.app.telritro.domain.presentation.offers.detail;

import com.elterel.app.telritro.domain.app.ImagePreloader;
import com.elterel.app.telritro.domain.coupon.CouponRepository;
import com.elterel.app.telritro.domain.presentation.base.PresenterMembersInjector;
import com.elterel.app.telritro.domain.presentation.util.SessionPresenterContract;
import com.elterel.app.telritro.domain.util.analytics.AnalyticsListener;

import gl.d_2;

import nm.a_2;

/**
 * Builds a RedeemPresenterImpl, despite the class name, from a coupon repository and an image
 * preloader, then injects analytics and the listener.
 */
public final class OfferDetailResourcePresenterFactory implements d_2<RedeemPresenterImpl> {
  private a_2<CouponRepository> couponInteractorProvider;

  private a_2<ImagePreloader> resourceInteractorProvider;

  private a_2<AnalyticsListener> analyticsProvider;

  private a_2<SessionPresenterContract> appEventsListenerProvider;

  /**
   * Only constructs; the two members injected in get() are not set here.
   */
  public static RedeemPresenterImpl create(CouponRepository couponInteractor,
      ImagePreloader resourceInteractor) {
    return new RedeemPresenterImpl(couponInteractor, resourceInteractor);
  }

  @Override
  public RedeemPresenterImpl get() {
    // A new presenter per call. The repository comes before the preloader, as the constructor
    // expects.
    RedeemPresenterImpl result = create(couponInteractorProvider.get(), resourceInteractorProvider.get());
    // Done after construction, so the constructor cannot use analytics or the listener.
    PresenterMembersInjector.<RedeemPresenterImpl>injectAnalytics(result, analyticsProvider.get());
    PresenterMembersInjector.<RedeemPresenterImpl>injectAppEventsListener(result, appEventsListenerProvider.get());
    return result;
  }
}
