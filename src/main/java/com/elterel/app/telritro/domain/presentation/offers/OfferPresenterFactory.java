/*
 * Builds OffersPresenter2 objects for Dagger's Factory interface. Each get() call asks all five
 * providers for a value. Three of those values, the coupon repository, the item mapper and the
 * event bus, go into the constructor through the static create. The other two, analytics and the
 * app events listener, are handed to the finished presenter through PresenterMembersInjector.
 */
package com.elterel.app.telritro.domain.presentation.offers;

import com.elterel.app.telritro.domain.coupon.CouponRepository;
import com.elterel.app.telritro.domain.presentation.base.PresenterMembersInjector;
import com.elterel.app.telritro.domain.presentation.util.SessionPresenterContract;
import com.elterel.app.telritro.domain.util.analytics.AnalyticsListener;

import eventbus.EventBus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OfferPresenterFactory implements Factory<OffersPresenter2> {

    private Provider<CouponRepository> couponInteractorProvider;
    private Provider<OfferItemMapper> offerViewModelBuilderProvider;
    private Provider<EventBus> busProvider;
    private Provider<SessionPresenterContract> appEventsListenerProvider;
    private Provider<AnalyticsListener> analyticsProvider;

    public OfferPresenterFactory(Provider<CouponRepository> couponInteractorProvider, Provider<OfferItemMapper> offerViewModelBuilderProvider, Provider<EventBus> busProvider, Provider<SessionPresenterContract> appEventsListenerProvider, Provider<AnalyticsListener> analyticsProvider) {
        this.couponInteractorProvider = couponInteractorProvider;
        this.offerViewModelBuilderProvider = offerViewModelBuilderProvider;
        this.busProvider = busProvider;
        this.appEventsListenerProvider = appEventsListenerProvider;
        this.analyticsProvider = analyticsProvider;
    }

    /**
     * Uses only the constructor dependencies, so a caller that calls create directly gets a
     * presenter without the analytics or app events listener that get() adds afterwards.
     */
    public static OffersPresenter2 create(CouponRepository couponInteractor, OfferItemMapper offerViewModelBuilder, EventBus bus) {
        return new OffersPresenter2(couponInteractor, offerViewModelBuilder, bus);
    }

    @Override
    public OffersPresenter2 get() {
        // Java evaluates the arguments left to right, so the coupon repository provider is queried
        // first. The two injections below run only after the constructor has returned, so the
        // constructor can use neither value.
        OffersPresenter2 result = create(couponInteractorProvider.get(), offerViewModelBuilderProvider.get(), busProvider.get());
        PresenterMembersInjector.injectAnalytics(result, analyticsProvider.get());
        PresenterMembersInjector.injectAppEventsListener(result, appEventsListenerProvider.get());
        return result;
    }
}
