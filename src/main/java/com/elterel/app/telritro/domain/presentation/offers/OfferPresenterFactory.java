package com.elterel.app.telritro.domain.presentation.offers;

import com.elterel.app.telritro.domain.coupon.CouponRepository;
import com.elterel.app.telritro.domain.presentation.base.PresenterMembersInjector;
import com.elterel.app.telritro.domain.presentation.util.SessionPresenterContract;
import com.elterel.app.telritro.domain.util.analytics.AnalyticsListener;

import eventbus.EventBus;

import gl.d_2;

import nm.a_2;

/**
 * Builds an OffersPresenter2 from a repository, a mapper and a bus, then injects analytics and the
 * app-events listener.
 */
public final class OfferPresenterFactory implements d_2<OffersPresenter2> {

    private a_2<CouponRepository> couponInteractorProvider;
    private a_2<OfferItemMapper> offerViewModelBuilderProvider;
    private a_2<EventBus> busProvider;
    private a_2<SessionPresenterContract> appEventsListenerProvider;
    private a_2<AnalyticsListener> analyticsProvider;

    /**
     * Arguments are positional and must follow the constructor order: repository, mapper, then
     * bus.
     */
    public static OffersPresenter2 create(CouponRepository couponInteractor, OfferItemMapper offerViewModelBuilder, EventBus bus) {
        return new OffersPresenter2(couponInteractor, offerViewModelBuilder, bus);
    }

    @Override
    public OffersPresenter2 get() {
        // A new presenter is built on every call, so callers needing one shared instance must keep
        // it themselves.
        OffersPresenter2 result = create(couponInteractorProvider.get(), offerViewModelBuilderProvider.get(), busProvider.get());
        // Runs after construction, so the constructor cannot see analytics or the listener yet.
        PresenterMembersInjector.injectAnalytics(result, analyticsProvider.get());
        PresenterMembersInjector.injectAppEventsListener(result, appEventsListenerProvider.get());
        return result;
    }
}
