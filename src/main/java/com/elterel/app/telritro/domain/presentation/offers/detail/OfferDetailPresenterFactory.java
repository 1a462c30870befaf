/*
 * Assembles OfferDetailPresenterImpl objects. get() fetches the form input binder and the deep
 * link resolver for the constructor through create. It then passes analytics and the app events
 * listener to the constructed presenter through PresenterMembersInjector. Every get() call queries
 * all four providers again.
 */
package com.elterel.app.telritro.domain.presentation.offers.detail;

import com.elterel.app.telritro.domain.presentation.base.PresenterMembersInjector;
import com.elterel.app.telritro.domain.presentation.util.SessionPresenterContract;
import com.elterel.app.telritro.domain.util.analytics.AnalyticsListener;
import com.elterel.app.telritro.domain.validation.FormInputBinder;

import deeplink.DeepLinkIntentResolver;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OfferDetailPresenterFactory implements Factory<OfferDetailPresenterImpl> {
  private Provider<FormInputBinder> validationProvider;

  private Provider<DeepLinkIntentResolver> deepLinkIntentFactoryProvider;

  private Provider<AnalyticsListener> analyticsProvider;

  private Provider<SessionPresenterContract> appEventsListenerProvider;

  public OfferDetailPresenterFactory(Provider<FormInputBinder> validationProvider,
      Provider<DeepLinkIntentResolver> deepLinkIntentFactoryProvider,
      Provider<AnalyticsListener> analyticsProvider,
      Provider<SessionPresenterContract> appEventsListenerProvider) {
    this.validationProvider = validationProvider;
    this.deepLinkIntentFactoryProvider = deepLinkIntentFactoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.appEventsListenerProvider = appEventsListenerProvider;
  }

  /**
   * Takes only the constructor dependencies, so the result lacks the two members that get()
   * injects.
   */
  public static OfferDetailPresenterImpl create(FormInputBinder validation,
      DeepLinkIntentResolver deepLinkIntentFactory) {
    return new OfferDetailPresenterImpl(validation, deepLinkIntentFactory);
  }

  @Override
  public OfferDetailPresenterImpl get() {
    // Construction comes first and injection after it, so the presenter's constructor cannot rely
    // on analytics or the app events listener.
    OfferDetailPresenterImpl result = create(validationProvider.get(), deepLinkIntentFactoryProvider.get());
    PresenterMembersInjector.injectAnalytics(result, analyticsProvider.get());
    PresenterMembersInjector.injectAppEventsListener(result, appEventsListenerProvider.get());
    return result;
  }
}
