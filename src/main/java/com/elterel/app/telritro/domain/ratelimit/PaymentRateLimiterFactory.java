/*
 * Builds PaymentRateLimiter objects for Dagger from a global settings source and a rate limiter,
 * each taken from its own provider. create() only stores the two providers, and nothing is
 * resolved until get() is called.
 */
package com.elterel.app.telritro.domain.ratelimit;

import com.elterel.app.telritro.data.global.GlobalSettingsSource;

import ratelimit.RateLimiter;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class PaymentRateLimiterFactory implements Factory<PaymentRateLimiter> {
  private final Provider<GlobalSettingsSource> globalRepositoryProvider;

  private final Provider<RateLimiter> rateLimitRepositoryProvider;

  public PaymentRateLimiterFactory(Provider<GlobalSettingsSource> globalRepositoryProvider,
      Provider<RateLimiter> rateLimitRepositoryProvider) {
    this.globalRepositoryProvider = globalRepositoryProvider;
    this.rateLimitRepositoryProvider = rateLimitRepositoryProvider;
  }

  @Override public PaymentRateLimiter get() {
    // Both providers are queried on every call, so each call yields a new PaymentRateLimiter over
    // whatever instances the providers return at that moment.
    return new PaymentRateLimiter(globalRepositoryProvider.get(),
        rateLimitRepositoryProvider.get());
  }

  public static PaymentRateLimiterFactory create(
      Provider<GlobalSettingsSource> globalRepositoryProvider,
      Provider<RateLimiter> rateLimitRepositoryProvider) {
    return new PaymentRateLimiterFactory(globalRepositoryProvider, rateLimitRepositoryProvider);
  }

  /** Proxies {@link PaymentRateLimiter#PaymentRateLimiter(GlobalSettingsSource, RateLimiter)}. */
  public static PaymentRateLimiter newInstance(GlobalSettingsSource globalRepository,
      RateLimiter rateLimitRepository) {
    // Direct path for callers that already hold both dependencies; no provider is involved.
    return new PaymentRateLimiter(globalRepository, rateLimitRepository);
  }
}
