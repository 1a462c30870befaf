/*
 * Produces RedeemPresenterImpl objects for Dagger's Factory interface. get() asks the coupon
 * repository and image preloader providers for the two constructor arguments and builds the
 * presenter through create. It then injects analytics and the app events listener through
 * PresenterMembersInjector.
 */
package com.elterel.app.telritro.domain.presentation.offers.detail;

import com.elterel.app.telritro.domain.app.ImagePreloader;
import com.elterel.app.telritro.domain.coupon.CouponRepository;
import com.elterel.app.telritro.domain.presentation.base.PresenterMembersInjector;
import com.elterel.app.telritro.domain.presentation.util.SessionPresenterContract;
import com.elterel.app.telritro.domain.util.analytics.AnalyticsListener;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OfferDetailResourcePresenterFactory implements Factory<RedeemPresenterImpl> {
  private Provider<CouponRepository> couponInteractorProvider;

  private Provider<ImagePreloader> resourceInteractorProvider;

  private Provider<AnalyticsListener> analyticsProvider;

  private Provider<SessionPresenterContract> appEventsListenerProvider;

  public OfferDetailResourcePresenterFactory(Provider<CouponRepository> couponInteractorProvider,
      Provider<ImagePreloader> resourceInteractorProvider,
      Provider<AnalyticsListener> analyticsProvider,
      Provider<SessionPresenterContract> appEventsListenerProvider) {
    this.couponInteractorProvider = couponInteractorProvider;
    this.resourceInteractorProvider = resourceInteractorProvider;
    this.analyticsProvider = analyticsProvider;
    this.appEventsListenerProvider = appEventsListenerProvider;
  }

  /**
   * Takes only the constructor dependencies, so a presenter made here has neither injected member
   * set.
   */
  public static RedeemPresenterImpl create(CouponRepository couponInteractor,
      ImagePreloader resourceInteractor) {
    return new RedeemPresenterImpl(couponInteractor, resourceInteractor);
  }

  @Override
  public RedeemPresenterImpl get() {
    // The coupon repository is requested before the image preloader because of left-to-right
    // argument evaluation. Both injections follow construction.
    RedeemPresenterImpl result = create(couponInteractorProvider.get(), resourceInteractorProvider.get());
    PresenterMembersInjector.injectAnalytics(result, analyticsProvider.get());
    PresenterMembersInjector.injectAppEventsListener(result, appEventsListenerProvider.get());
    return result;
  }
}
