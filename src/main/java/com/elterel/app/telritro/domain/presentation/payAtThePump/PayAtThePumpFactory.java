/*
 * Wires the pay-at-the-pump presenter. It takes six collaborators for constructing it: the pump
 * interactor, saved payment methods, payment submission, notification sending, the message flow
 * and deep-link parsing. It also takes two listeners that are attached only after construction.
 * The constructor stores all eight providers. get() then resolves the six constructor
 * dependencies, builds the presenter through create(), and injects analytics and the session
 * listener through PresenterMembersInjector. Each get() call yields a separate presenter.
 */
package com.elterel.app.telritro.domain.presentation.payAtThePump;

import app.notification.NotificationSender;
import com.elterel.app.telritro.domain.location.payAtThePump.PayAtThePumpInteractor;
import com.elterel.app.telritro.domain.payment.PaymentMethodStore;
import com.elterel.app.telritro.domain.payment.PaymentSubmitter;
import com.elterel.app.telritro.domain.presentation.base.PresenterMembersInjector;
import com.elterel.app.telritro.domain.presentation.util.SessionPresenterContract;
import com.elterel.app.telritro.domain.util.analytics.AnalyticsListener;
import deeplink.DeepLinkParser;
import dagger.internal.Factory;
import messaging.MessageFlow;
import javax.inject.Provider;

public final class PayAtThePumpFactory implements Factory<PayAtThePumpPresenterImpl> {
  private Provider<AnalyticsListener> analyticsProvider;
  
  private Provider<SessionPresenterContract> appEventsListenerProvider;
  
  private Provider<DeepLinkParser> deepLinkParserProvider;
  
  private Provider<MessageFlow> messagingPublisherProvider;
  
  private Provider<NotificationSender> notificationsProvider;
  
  private Provider<PayAtThePumpInteractor> payAtThePumpInteractorProvider;
  
  private Provider<PaymentMethodStore> paymentInteractorProvider;
  
  private Provider<PaymentSubmitter> paymentProviderFacadeProvider;
  
  /**
   * Here the constructor takes the six constructor dependencies first and the two injected
   * listeners last, matching the order get() uses them in.
   */
  public PayAtThePumpFactory(Provider<PayAtThePumpInteractor> payAtThePumpInteractorProvider, Provider<PaymentMethodStore> paymentInteractorProvider, Provider<PaymentSubmitter> paymentProviderFacadeProvider, Provider<NotificationSender> notificationsProvider, Provider<MessageFlow> messagingPublisherProvider, Provider<DeepLinkParser> deepLinkParserProvider, Provider<AnalyticsListener> analyticsProvider, Provider<SessionPresenterContract> appEventsListenerProvider) {
    this.payAtThePumpInteractorProvider = payAtThePumpInteractorProvider;
    this.paymentInteractorProvider = paymentInteractorProvider;
    this.paymentProviderFacadeProvider = paymentProviderFacadeProvider;
    this.notificationsProvider = notificationsProvider;
    this.messagingPublisherProvider = messagingPublisherProvider;
    this.deepLinkParserProvider = deepLinkParserProvider;
    this.analyticsProvider = analyticsProvider;
    this.appEventsListenerProvider = appEventsListenerProvider;
  }
  
  /**
   * Passes its arguments straight through in the same order; the two listeners are not part of
   * this signature and must be injected separately.
   */
  public static PayAtThePumpPresenterImpl create(PayAtThePumpInteractor paramPayAtThePumpInteractor, PaymentMethodStore paramPaymentMethodStore, PaymentSubmitter paramPaymentSubmitter, NotificationSender paramNotificationSender, MessageFlow paramMessageFlow, DeepLinkParser paramDeepLinkParser) {
    return new PayAtThePumpPresenterImpl(paramPayAtThePumpInteractor, paramPaymentMethodStore, paramPaymentSubmitter, paramNotificationSender, paramMessageFlow, paramDeepLinkParser);
  }
  
  @Override
  public PayAtThePumpPresenterImpl get() {
    // The providers are asked in order from the pump interactor to the deep-link parser, and only
    // then for the two listeners.
    PayAtThePumpPresenterImpl payAtThePumpPresenterImpl = create(this.payAtThePumpInteractorProvider.get(), this.paymentInteractorProvider.get(), this.paymentProviderFacadeProvider.get(), this.notificationsProvider.get(), this.messagingPublisherProvider.get(), this.deepLinkParserProvider.get());
    // The presenter is fully built before these calls, so its constructor sees neither listener.
    PresenterMembersInjector.injectAnalytics(payAtThePumpPresenterImpl, this.analyticsProvider.get());
    PresenterMembersInjector.injectAppEventsListener(payAtThePumpPresenterImpl, this.appEventsListenerProvider.get());
    return payAtThePumpPresenterImpl;
  }
}
