package com.elterel.app.telritro.domain.payment;

import com.elterel.app.telritro.domain.payment.googlePay.AciGooglePayProcessor;
import com.elterel.app.telritro.domain.payment.googlePay.FirstDataGooglePayProcessor;
import com.elterel.app.telritro.domain.payment.provider.AciPaymentProvider;
import com.elterel.app.telritro.domain.payment.provider.PayeezyPaymentProvider;
import com.elterel.app.telritro.domain.payment.provider.PaymentProviderResolver;
import com.elterel.app.telritro.domain.ratelimit.RateLimiter;
import com.elterel.app.telritro.domain.util.analytics.AnalyticsListener;

import gl.d_2;

import nm.a_2;

/**
 * Builds a TokenizedPaymentService that receives both the ACI and Payeezy providers, both Google
 * Pay processors, a PaymentProviderResolver, a RateLimiter and analytics. get() never reuses an
 * earlier service.
 */
public final class PaymentProcessorFactory implements d_2<TokenizedPaymentService> {
  private final a_2<AciPaymentProvider> aciPaymentProvider;

  private final a_2<PayeezyPaymentProvider> payeezyPaymentProvider;

  private final a_2<AciGooglePayProcessor> aciGooglePayInteractorProvider;

  private final a_2<FirstDataGooglePayProcessor> payeezyGooglePayInteractorProvider;

  private final a_2<PaymentProviderResolver> helperProvider;

  private final a_2<RateLimiter> rateLimiterProvider;

  private final a_2<AnalyticsListener> analyticsProvider;

  public PaymentProcessorFactory(a_2<AciPaymentProvider> aciPaymentProvider,
      a_2<PayeezyPaymentProvider> payeezyPaymentProvider,
      a_2<AciGooglePayProcessor> aciGooglePayInteractorProvider,
      a_2<FirstDataGooglePayProcessor> payeezyGooglePayInteractorProvider,
      a_2<PaymentProviderResolver> helperProvider,
      a_2<RateLimiter> rateLimiterProvider, a_2<AnalyticsListener> analyticsProvider) {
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
    // All seven providers are queried on every call, even if the built service later takes only
    // one payment path.
    return newInstance(aciPaymentProvider.get(), payeezyPaymentProvider.get(), aciGooglePayInteractorProvider.get(), payeezyGooglePayInteractorProvider.get(), helperProvider.get(), rateLimiterProvider.get(), analyticsProvider.get());
  }

  public static PaymentProcessorFactory create(
      a_2<AciPaymentProvider> aciPaymentProvider,
      a_2<PayeezyPaymentProvider> payeezyPaymentProvider,
      a_2<AciGooglePayProcessor> aciGooglePayInteractorProvider,
      a_2<FirstDataGooglePayProcessor> payeezyGooglePayInteractorProvider,
      a_2<PaymentProviderResolver> helperProvider,
      a_2<RateLimiter> rateLimiterProvider, a_2<AnalyticsListener> analyticsProvider) {
    return new PaymentProcessorFactory(aciPaymentProvider, payeezyPaymentProvider, aciGooglePayInteractorProvider, payeezyGooglePayInteractorProvider, helperProvider, rateLimiterProvider, analyticsProvider);
  }

  /**
   * Parameter order mirrors the TokenizedPaymentService constructor. The two provider types
   * differ, as do the two Google Pay types, so swapping a pair fails to compile instead of wiring
   * the wrong one.
   */
  public static TokenizedPaymentService newInstance(AciPaymentProvider aciPaymentProvider,
      PayeezyPaymentProvider payeezyPaymentProvider,
      AciGooglePayProcessor aciGooglePayInteractor,
      FirstDataGooglePayProcessor payeezyGooglePayInteractor, PaymentProviderResolver helper,
      RateLimiter rateLimiter, AnalyticsListener analytics) {
    return new TokenizedPaymentService(aciPaymentProvider, payeezyPaymentProvider, aciGooglePayInteractor, payeezyGooglePayInteractor, helper, rateLimiter, analytics);
  }
}
