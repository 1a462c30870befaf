/*
 * Dagger factory for TokenizedPaymentService, which is built from the ACI and Payeezy payment
 * providers, two Google Pay processors, a PaymentProviderResolver, a RateLimiter and an
 * AnalyticsListener. create() or the constructor captures seven providers. get() resolves each one
 * once, left to right, and forwards the values to newInstance(), which calls the service
 * constructor. The static newInstance() can also build a service straight from existing objects.
 */
package com.elterel.app.telritro.domain.payment;

import com.elterel.app.telritro.domain.payment.googlePay.AciGooglePayProcessor;
import com.elterel.app.telritro.domain.payment.googlePay.FirstDataGooglePayProcessor;
import com.elterel.app.telritro.domain.payment.provider.AciPaymentProvider;
import com.elterel.app.telritro.domain.payment.provider.PayeezyPaymentProvider;
import com.elterel.app.telritro.domain.payment.provider.PaymentProviderResolver;
import com.elterel.app.telritro.domain.ratelimit.RateLimiter;
import com.elterel.app.telritro.domain.util.analytics.AnalyticsListener;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentProcessorFactory implements Factory<TokenizedPaymentService> {
  private final Provider<AciPaymentProvider> aciPaymentProvider;

  private final Provider<PayeezyPaymentProvider> payeezyPaymentProvider;

  /**
   * Holds the provider for AciGooglePayProcessor; the field below holds the one for
   * FirstDataGooglePayProcessor, and the two fill the third and fourth constructor slots.
   */
  private final Provider<AciGooglePayProcessor> aciGooglePayInteractorProvider;

  private final Provider<FirstDataGooglePayProcessor> payeezyGooglePayInteractorProvider;

  /**
   * Provider of the PaymentProviderResolver passed as the fifth constructor argument, named helper
   * in newInstance().
   */
  private final Provider<PaymentProviderResolver> helperProvider;

  private final Provider<RateLimiter> rateLimiterProvider;

  private final Provider<AnalyticsListener> analyticsProvider;

  public PaymentProcessorFactory(Provider<AciPaymentProvider> aciPaymentProvider,
      Provider<PayeezyPaymentProvider> payeezyPaymentProvider,
      Provider<AciGooglePayProcessor> aciGooglePayInteractorProvider,
      Provider<FirstDataGooglePayProcessor> payeezyGooglePayInteractorProvider,
      Provider<PaymentProviderResolver> helperProvider,
      Provider<RateLimiter> rateLimiterProvider, Provider<AnalyticsListener> analyticsProvider) {
    this.aciPaymentProvider = aciPaymentProvider;
    this.payeezyPaymentProvider = payeezyPaymentProvider;
    this.aciGooglePayInteractorProvider = aciGooglePayInteractorProvider;
    this.payeezyGooglePayInteractorProvider = payeezyGooglePayInteractorProvider;
    this.helperProvider = helperProvider;
    this.rateLimiterProvider = rateLimiterProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public TokenizedPaymentService get() {
    // Every provider is queried on each call, in the order the newInstance() parameters expect, so
    // an unscoped provider supplies a new dependency to each service built here.
    return newInstance(aciPaymentProvider.get(), payeezyPaymentProvider.get(), aciGooglePayInteractorProvider.get(), payeezyGooglePayInteractorProvider.get(), helperProvider.get(), rateLimiterProvider.get(), analyticsProvider.get());
  }

  public static PaymentProcessorFactory create(
      Provider<AciPaymentProvider> aciPaymentProvider,
      Provider<PayeezyPaymentProvider> payeezyPaymentProvider,
      Provider<AciGooglePayProcessor> aciGooglePayInteractorProvider,
      Provider<FirstDataGooglePayProcessor> payeezyGooglePayInteractorProvider,
      Provider<PaymentProviderResolver> helperProvider,
      Provider<RateLimiter> rateLimiterProvider, Provider<AnalyticsListener> analyticsProvider) {
    return new PaymentProcessorFactory(aciPaymentProvider, payeezyPaymentProvider, aciGooglePayInteractorProvider, payeezyGooglePayInteractorProvider, helperProvider, rateLimiterProvider, analyticsProvider);
  }

  /**
   * Each of the seven parameters has a different type, so the compiler rejects a call with the
   * arguments in the wrong order; the values go straight to the TokenizedPaymentService
   * constructor in the same order.
   */
  public static TokenizedPaymentService newInstance(AciPaymentProvider aciPaymentProvider,
      PayeezyPaymentProvider payeezyPaymentProvider,
      AciGooglePayProcessor aciGooglePayInteractor,
      FirstDataGooglePayProcessor payeezyGooglePayInteractor, PaymentProviderResolver helper,
      RateLimiter rateLimiter, AnalyticsListener analytics) {
    return new TokenizedPaymentService(aciPaymentProvider, payeezyPaymentProvider, aciGooglePayInteractor, payeezyGooglePayInteractor, helper, rateLimiter, analytics);
  }
}
