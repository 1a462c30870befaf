/*
 * Binds the RateLimiter interface by passing a PaymentRateLimiter, fetched from its provider, to
 * DomainModule.provideRateLimiter.
 */
package com.elterel.app.telritro.domain;

import com.elterel.app.telritro.domain.ratelimit.PaymentRateLimiter;
import com.elterel.app.telritro.domain.ratelimit.RateLimiter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RateLimiterProvider implements Factory<RateLimiter> {
  private final DomainModule module;

  /**
   * Resolved each time get() runs; the factory holds no limiter of its own, so reuse of one
   * limiter across injections depends on this provider.
   */
  private final Provider<PaymentRateLimiter> rateLimiterProvider;

  public RateLimiterProvider(DomainModule module,
      Provider<PaymentRateLimiter> rateLimiterProvider) {
    this.module = module;
    this.rateLimiterProvider = rateLimiterProvider;
  }

  public static RateLimiterProvider create(DomainModule module,
      Provider<PaymentRateLimiter> rateLimiterProvider) {
    return new RateLimiterProvider(module, rateLimiterProvider);
  }

  public static RateLimiter provide(DomainModule instance, PaymentRateLimiter rateLimiter) {
    // Throws NullPointerException when provideRateLimiter returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideRateLimiter(rateLimiter));
  }

  @Override
  public RateLimiter get() {
    // The provider lookup precedes the module call.
    return provide(module, rateLimiterProvider.get());
  }
}
